/*
 * Turns one search HTTP response into a list of AddressBean objects and passes it to result with a
 * success flag. Mode 0 reads the v1 shape: a "places" array with formattedAddress,
 * displayName.text and location.latitude/longitude. Any other mode reads the legacy shape: a
 * "results" array with formatted_address, name and geometry.location.lat/lng. A null or non-200
 * response, or a body read error, gives an empty list and false. Every other case gives true.
 */
package app.map;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ww.mapllibrary.bean.AddressBean;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SearchResultTask implements Runnable {
    /**
     * 0 selects the v1 parser; any other value selects the legacy parser.
     */
    public final int mode;
    /**
     * May be null, which is handled as a failed request.
     */
    public final Response response;
    public final Function2 result;
    public final GoogleAddressSearch search;

    public SearchResultTask(Response httpResponse, Function2 function2, GoogleAddressSearch googleAddressSearch, int i) {
        this.mode = i;
        this.response = httpResponse;
        this.result = function2;
        this.search = googleAddressSearch;
    }

    @Override
    public final void run() {
        try {
            int i = this.mode;
            int i2 = 0;
            String str = null;
            int i3 = 1;
            Response httpResponse = this.response;
            GoogleAddressSearch googleAddressSearch2 = this.search;
            Function2 function22 = this.result;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(function22, "$result");
                    Intrinsics.checkNotNullParameter(googleAddressSearch2, "this$0");
                    Log.e("TAG", "================searchText: " + httpResponse);
                    // Only exactly 200 counts as success. Other 2xx codes, such as 204, take the
                    // failure path.
                    if (httpResponse != null && httpResponse.code() == 200) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        ResponseBody body = httpResponse.body();
                        // With no body, str stays null and Gson returns null for it. The next call
                        // then throws NullPointerException, the catch below swallows it, and an
                        // empty list is still reported with true.
                        if (body != null) {
                            try {
                                // string() reads the whole body in one go. A read failure reports
                                // an empty list with false and stops.
                                str = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                function22.invoke(new ArrayList(), Boolean.FALSE);
                                return;
                            }
                        }
                        ArrayList arrayList = new ArrayList();
                        // A parse error keeps the entries already added. For example, if the third
                        // place lacks displayName, the first two come back with true.
                        try {
                            JsonArray asJsonArray = new Gson().fromJson(str, JsonObject.class).getAsJsonArray("places");
                            Log.e("", "results: " + asJsonArray);
                            Iterator<JsonElement> it2 = asJsonArray.iterator();
                            while (it2.hasNext()) {
                                JsonElement jsonElement = it2.next();
                                String asString7 = jsonElement.getAsJsonObject().get("formattedAddress").getAsString();
                                String asString8 = jsonElement.getAsJsonObject().getAsJsonObject("displayName").get("text").getAsString();
                                JsonObject asJsonObject = jsonElement.getAsJsonObject().getAsJsonObject("location");
                                // Coordinates are taken with getAsString, so a JSON number such as
                                // 22.5 reaches LatLngCommon as "22.5".
                                arrayList.add(new AddressBean(asString8, asString7, new LatLngCommon(asJsonObject.get("latitude").getAsString(), asJsonObject.get("longitude").getAsString())));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // true is sent even when an exception cut the list short or left it empty.
                        function22.invoke(arrayList, Boolean.TRUE);
                    } else {
                        function22.invoke(new ArrayList(), Boolean.FALSE);
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(function22, "$result");
                    Intrinsics.checkNotNullParameter(googleAddressSearch2, "this$0");
                    // Uses the same 200-only success rule as mode 0.
                    if (httpResponse == null || httpResponse.code() != 200) {
                        i3 = 0;
                    }
                    if (i3 != 0) {
                        ResponseBody body2 = httpResponse.body();
                        if (body2 != null) {
                            try {
                                str = body2.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                function22.invoke(new ArrayList(), Boolean.FALSE);
                                return;
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        try {
                            // Legacy replies nest coordinates one level deeper, under
                            // geometry.location with lat and lng keys.
                            JsonArray asJsonArray = new Gson().fromJson(str, JsonObject.class).getAsJsonArray("results");
                            Log.e("", "results: " + asJsonArray);
                            Iterator<JsonElement> it3 = asJsonArray.iterator();
                            while (it3.hasNext()) {
                                JsonElement jsonElement = it3.next();
                                String asString = jsonElement.getAsJsonObject().get("formatted_address").getAsString();
                                String asString2 = jsonElement.getAsJsonObject().get("name").getAsString();
                                JsonObject asJsonObject = jsonElement.getAsJsonObject().getAsJsonObject("geometry").getAsJsonObject("location");
                                arrayList2.add(new AddressBean(asString2, asString, new LatLngCommon(asJsonObject.get("lat").getAsString(), asJsonObject.get("lng").getAsString())));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        function22.invoke(arrayList2, Boolean.TRUE);
                    } else {
                        function22.invoke(new ArrayList(), Boolean.FALSE);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Anything the inner catches miss, such as an exception thrown by result itself, is
            // rethrown without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
