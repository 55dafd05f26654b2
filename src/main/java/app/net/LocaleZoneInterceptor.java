/*
 * Rebuilds each request with the app language and the default time zone ID appended as lang and
 * zoneId query parameters. The method, body and headers are kept as they were. If building the new
 * URL throws, the request goes out with its original URL.
 */
package app.net;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import common.AppEvents;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleZoneInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Tags are carried over by newBuilder, so the rebuilt request gets its own copy.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String language = AppEvents.getLanguage();
        // Append language and time zone as query parameters
        try {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            // addQueryParameter appends, so a URL that already carries lang or zoneId keeps its
            // old value and gains a second one.
            urlBuilder.addQueryParameter("lang", language);
            urlBuilder.addQueryParameter("zoneId", TimeZone.getDefault().getID());
            url = urlBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        return chain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());
    }
}
