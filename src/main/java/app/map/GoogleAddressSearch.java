/*
 * Sends address text searches to Google's place services over OkHttp and hands the parsing of the
 * reply to a callback. init must run first: it stores the Application and creates the
 * HttpCallHolder, and searchText builds no request while either is missing. searchText picks one
 * of two request styles by process name. A listed process sends a JSON POST to the Places v1
 * searchText endpoint; any other process sends a GET with query parameters to the legacy
 * textsearch endpoint. Both styles cancel the previous call still held for the same endpoint, then
 * record and enqueue the new one.
 */
package app.map;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ww.mapllibrary.service.AddressSearchInterface;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import network.HttpCallHolder;
import network.ResponseCallback;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import meta.ManifestMetaUtils;
import logging.LogUtils;
import process.ProcessUtils;

public final class GoogleAddressSearch implements AddressSearchInterface {

    /**
     * Where Google's two search services are reached: a setting (system properties
     * "app.placesUrl" and "app.mapsApiUrl"), which runs and tests point at the stand-in server.
     */
    public static String placesUrl = System.getProperty("app.placesUrl", "https://places.googleapis.com/");
    /**
     * Both base URLs end with a slash because endpoint paths such as "v1/places:searchText" are
     * appended to them directly.
     */
    public static String mapsApiUrl = System.getProperty("app.mapsApiUrl", "https://maps.googleapis.com/");

    /**
     * Set by init. While it is null, searchText sends its request without the API key.
     */
    public Application application;

    /**
     * Created in init. owner maps an endpoint URL to the last call made to it, and extra creates
     * the calls. While it is null, searchText builds no request and never hands result on.
     */
    public HttpCallHolder httpHelper;

    @Override
    public void init(Application application) {
        // Throws at once on a null application instead of storing it.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.httpHelper = new HttpCallHolder();
    }

    /**
     * Returns before any response arrives. result is not called here but passed into the response
     * callback. query, location and countryCode may each be null, and the matching parameter is
     * then left out.
     */
    @Override
    public void searchText(String query, LatLngCommon location, String countryCode, Function2 result) {
        // Checked exceptions, such as a JSONException from new JSONObject, reach sneakyThrow and
        // leave unchanged without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(result, "result");
            // Application.getProcessName needs API 28. Membership in ProcessUtils.processNames
            // alone chooses between the POST and GET styles.
            if (ProcessUtils.processNames.contains(Application.getProcessName())) {
                HashMap<String, String> mapOf = new HashMap<>();
                // This field mask limits the reply to the address, the display name text and the
                // location of each place, which are the fields read back from a "places" reply.
                mapOf.put("fields", "places.formattedAddress,places.displayName.text,places.location");
                mapOf.put("alt", "json");
                Application application = this.application;
                if (application != null) {
                    Context applicationContext = application.getApplicationContext();
                    if (applicationContext != null) {
                        // In the POST style the key goes in the URL as a query parameter, not in
                        // the JSON body.
                        mapOf.put("key", ManifestMetaUtils.getMetaData(applicationContext, "com.ww.google.search.key"));
                    }
                }
                // Gson turns this into a body such as
                // {"text_query":"cafe","locationBias":{"circle":{"center":{"latitude":..,"longitude":..},"radius":50000}}}.
                // Key order is not fixed because this is a HashMap.
                Map linkedHashMap = new HashMap();
                if (query != null) {
                    linkedHashMap.put("text_query", query);
                }
                if (location != null) {
                    Pair pair = new Pair("center", MapsKt.mapOf(new Pair("latitude", location.getLat()), new Pair("longitude", location.getLng())));
                    // The Places API reads the bias circle radius in metres, so this gives a 50 km
                    // circle.
                    Integer valueOf = 50000;
                    linkedHashMap.put("locationBias", MapsKt.mapOf(new Pair("circle", MapsKt.mapOf(pair, new Pair("radius", valueOf)))));
                }
                Map<String, String> emptyMap = new HashMap<>();
                HttpCallHolder helper = this.httpHelper;
                if (helper != null) {
                    // The last argument separates the two styles: 0 for this POST and 1 for the
                    // GET branch.
                    GoogleAddressSearch$searchText$requestCallback$1 requestCallback = new GoogleAddressSearch$searchText$requestCallback$1(result, this, 0);
                    HttpUrl httpUrl = HttpUrl.parse(placesUrl + "v1/places:searchText");
                    HttpUrl.Builder builder = null;
                    // HttpUrl.parse returns null for a malformed base URL. The query parameters
                    // are then dropped, and the bare endpoint string is used.
                    if (httpUrl != null) builder = httpUrl.newBuilder();
                    for (Map.Entry<String, String> entry : mapOf.entrySet()) {
                        String str = entry.getKey();
                        String str2 = entry.getValue();
                        // Null values, such as a missing key, are skipped instead of added.
                        if (str2 != null && builder != null) {
                            builder.addQueryParameter(str, str2);
                        }
                    }
                    String url;
                    if (builder != null) {
                        url = builder.build().toString();
                    } else {
                        url = null;
                    }
                    if (url == null) {
                        url = placesUrl + "v1/places:searchText";
                    }
                    String requestUrl = url;
                    // The key is the endpoint without parameters, so any pending search to it is
                    // found whatever its query was.
                    String url2 = placesUrl + "v1/places:searchText";
                    // Cancelling the earlier call leaves only the newest search to this endpoint
                    // in flight.
                    Call previousCall = helper.owner.get(url2);
                    if (previousCall != null) {
                        Log.e("TAG", "post: 取消了 " + url2 + " 的请求");
                        previousCall.cancel();
                    }
                    String json = new Gson().toJson(linkedHashMap);
                    JSONObject jsonObject = new JSONObject(json);
                    String bodyText = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
                    MediaType mediaType = MediaType.parse("application/json");
                    RequestBody create = RequestBody.create(bodyText, mediaType);
                    // The full URL carries the API key, so only the endpoint is logged
                    Log.e("TAG", "post: url = " + url2 + ", body = " + json + ", header = " + emptyMap);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(requestUrl);
                    requestBuilder.method("POST", create);
                    String str6 = "Content-Type";
                    String str7 = "application/json";
                    requestBuilder.header(str6, str7);
                    // header() replaces a header of the same name, so an entry here would override
                    // the Content-Type above. As built, emptyMap adds nothing.
                    for (Map.Entry<String, String> entry2 : emptyMap.entrySet()) {
                        String headerName = entry2.getKey();
                        String headerValue = entry2.getValue();
                        requestBuilder.header(headerName, headerValue);
                    }
                    Request request = requestBuilder.build();
                    Call call = helper.extra.newCall(request);
                    // The call is recorded before enqueue, so a search started while this one is
                    // pending finds it and cancels it.
                    helper.owner.put(url2, call);
                    // ResponseCallback gets the helper and the endpoint key with the request
                    // callback. Its last argument is 1 here and 0 for the GET.
                    call.enqueue(new ResponseCallback(helper, url2, requestCallback, 1));
                }
            } else {
                // Every legacy search parameter is a URL query parameter.
                HashMap<String, String> hashMap2 = new HashMap<>();
                if (query != null) {
                    hashMap2.put("query", query);
                }
                // A location for which isNullLocation() is true is left out. Any other location is
                // sent as "lat,lng", for example "22.5,114.1".
                if (location != null && (location.isNullLocation() ^ true)) {
                    hashMap2.put("location", location.getLat() + "," + location.getLng());
                }
                if (countryCode != null) {
                    // countryCode is sent only in this style, as the language parameter.
                    hashMap2.put("language", countryCode);
                }
                Application application2 = this.application;
                if (application2 != null) {
                    Context applicationContext2 = application2.getApplicationContext();
                    if (applicationContext2 != null) {
                        hashMap2.put("key", ManifestMetaUtils.getMetaData(applicationContext2, "com.ww.google.search.key"));
                    }
                }
                HttpCallHolder helper = this.httpHelper;
                if (helper != null) {
                    GoogleAddressSearch$searchText$requestCallback$1 requestCallback2 = new GoogleAddressSearch$searchText$requestCallback$1(result, this, 1);
                    HttpUrl httpUrl = HttpUrl.parse(mapsApiUrl + "maps/api/place/textsearch/json");
                    HttpUrl.Builder queryBuilder = null;
                    if (httpUrl != null) {
                        queryBuilder = httpUrl.newBuilder();
                    }
                    String url3 = mapsApiUrl + "maps/api/place/textsearch/json";
                    Call previousCall = helper.owner.get(url3);
                    // The earlier call is logged and then cancelled, as in the POST branch.
                    if (previousCall != null) {
                        Log.e("TAG", "get: 取消了" + url3 + " 的请求");
                    }
                    if (previousCall != null) {
                        previousCall.cancel();
                    }
                    for (Map.Entry<String, String> entry3 : hashMap2.entrySet()) {
                        String str = entry3.getKey();
                        String str7 = entry3.getValue();
                        if (queryBuilder != null) {
                            queryBuilder.addQueryParameter(str, str7);
                        }
                    }
                    HttpUrl builtUrl = null;
                    if (queryBuilder != null) {
                        builtUrl = queryBuilder.build();
                    }
                    if (LogUtils.isDebug) {
                        // The full URL carries the API key, so only the endpoint is logged
                        Log.e("TAG", "get: " + url3);
                    }
                    Request.Builder builder3 = new Request.Builder();
                    builder3.url(String.valueOf(builtUrl));
                    Request request2 = builder3.build();
                    Call call2 = helper.extra.newCall(request2);
                    // As in the POST branch, the call is recorded under its endpoint before
                    // enqueue so that the next search can cancel it.
                    helper.owner.put(url3, call2);
                    call2.enqueue(new ResponseCallback(helper, url3, requestCallback2, 0));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getMapType() {
        // Returns the same constant as GoogleMapInitializer.getMapType.
        return 0;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
