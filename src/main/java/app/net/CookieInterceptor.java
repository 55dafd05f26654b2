/*
 * An OkHttp interceptor that rebuilds each outgoing request with an extra cookie header built from
 * the stored cookie preference. It keeps the original URL, method and body and passes the rebuilt
 * request down the chain. When the stored value is empty, the headers are left unchanged.
 */
package app.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class CookieInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String method = request.method();
        RequestBody body = request.body();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String token = PreferenceStore.getString("cookie", "");
        if (!TextUtils.isEmpty(token)) {
            // add appends rather than replaces, so any cookie header already on the request stays
            // alongside this one.
            headersBuilder.add("cookie", "USER_TOKEN=" + token);
        }
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        // newBuilder carries the request's tags over to the rebuilt request.
        Response response = chain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());
        return response;
    }
}
