package app.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kc.g0_2;
import kc.k0_2;
import kc.m0_2;
import kc.t_2;
import kc.u_2;
import kc.w_2;

import kotlin.collections.y_2;

import okhttp3.Interceptor;
import okhttp3.internal.Util;

import app.navigation.k_2;
import y4.PreferenceStore;

/**
 * Sends the stored "cookie" preference as a cookie header. An empty or missing value leaves the
 * headers as they were.
 */
public final class CookieInterceptor implements Interceptor {
    @Override
    public final m0_2 intercept(Interceptor.Chain chain) throws IOException {
        k_2.G(chain, "chain");
        g0_2 request = chain.request();
        String method = request.c;
        k0_2 body = request.e;
        Map tags = request.f;
        LinkedHashMap tagMap = tags.isEmpty() ? new LinkedHashMap<>() : y_2.M1(tags);
        t_2 headersBuilder = request.d.c();
        String token = PreferenceStore.getString("cookie", "");
        if (!TextUtils.isEmpty(token)) {
            // "USER_TOKEN=" is prefixed to the stored value here as well.
            headersBuilder.a("cookie", "USER_TOKEN=" + token);
        }
        w_2 url = request.b;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        u_2 headers = headersBuilder.d();
        Map immutableTags = Util.toImmutableMap(tagMap);
        m0_2 response = chain.proceed(new g0_2(url, method, headers, body, immutableTags));
        return response;
    }
}
