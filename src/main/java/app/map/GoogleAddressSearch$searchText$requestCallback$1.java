package app.map;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

/**
 * What GoogleAddressSearch's two searches do with their reply (written from its caller): the
 * reply is read and handed to the search's result on the main thread ([SearchResultTask] in
 * [mode] 0 for the Places API, 1 for the text search); a failed call reads as no reply.
 */
public final class GoogleAddressSearch$searchText$requestCallback$1 implements Function2<Response, IOException, Unit> {
    private final Function2 result;
    private final GoogleAddressSearch search;
    private final int mode;

    public GoogleAddressSearch$searchText$requestCallback$1(Function2 result, GoogleAddressSearch search, int mode) {
        this.result = result;
        this.search = search;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Response response, IOException e) {
        new Handler(Looper.getMainLooper()).post(new SearchResultTask(response, result, search, mode));
        return Unit.INSTANCE;
    }
}
