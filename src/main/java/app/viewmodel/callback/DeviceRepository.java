/*
 * Wraps three device requests on the inherited api client, cast to YFRetrofitApi. Each passes the
 * caller's map, plus the inherited navigation value as its last argument, and hands the resulting
 * Observable and the observer to RequestHelper.subscribe. The constructor prefixes the inherited
 * logPrefix with this class's simple name. api must be set before any request, since each request
 * checks it first.
 */
package app.viewmodel.callback;

import app.net.BaseObserver;
import app.net.ApiServiceManager;
import app.net.RequestHelper;
import app.net2.ApiHolder;

import com.google.gson.Gson;
import com.ww.commonlibrary.utils.YFRetrofitApi;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData;


import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.QueryMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Device calls share one pattern: check the inputs, then hand the api observable and the observer
 * to RequestHelper.subscribe.
 */
public final class DeviceRepository extends ApiHolder {
    public DeviceRepository() {
        super(1);
        // String concatenation turns a null logPrefix into the text "null", so name is never null
        // and the check that follows cannot fail.
        String name = DeviceRepository.class.getSimpleName() + (String) logPrefix;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        logPrefix = name;
    }

    /** The lang query parameter that every request of DeviceAboutViewModel sends. */
    public final String getToken() {
        // Returns the same navigation value that each request below passes to the api.
        return navigation;
    }

    public final void deleteCityFence(@QueryMap @NotNull Map<String, String> map, @NotNull BaseObserver observer) {

        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(observer, "observer");
        String json = new Gson().toJson(map);
        Intrinsics.checkNotNull(json);
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody.create(json, mediaType);
        // checkNotNull throws before the request is made if api is null.
        Intrinsics.checkNotNull(api);
        Observable<BaseData<String>> observable = ((YFRetrofitApi) api).deleteCityFence(map, (String) navigation);
        Lazy lazy = ApiServiceManager.instance;
        RequestHelper.subscribe(observable, observer);
    }

    public final void queryDeviceList(HashMap map, BaseObserver observer) {
        Intrinsics.checkNotNullParameter(map, "map");
        map.toString();
        Intrinsics.checkNotNull(api);
        Lazy lazy = ApiServiceManager.instance;
        RequestHelper.subscribe(
                ((YFRetrofitApi) api).deviceListCommon(map, (String) navigation)
                , observer);
    }

    /**
     * deviceId goes to the api unchecked; only map is null-checked here.
     */
    public final void queryTrackList(String deviceId, HashMap map, BaseObserver observer) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNull(api);
        Lazy lazy = ApiServiceManager.instance;
        RequestHelper.subscribe(
                ((YFRetrofitApi) api).getTrackList(deviceId, map,
                        (String) navigation), observer);
    }
}
