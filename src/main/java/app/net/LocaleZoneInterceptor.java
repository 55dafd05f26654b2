package app.net;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import kc.g0_2;
import kc.k0_2;
import kc.m0_2;
import kc.t_2;
import kc.u_2;
import kc.v_2;
import kc.w_2;

import kotlin.collections.y_2;

import okhttp3.Interceptor;
import okhttp3.internal.Util;

import o4.AppEvents;
import app.navigation.k_2;

/**
 * Each request is rebuilt with "lang" and "zoneId" query parameters. Method, headers, body and
 * tags are copied unchanged.
 */
public final class LocaleZoneInterceptor implements Interceptor {
    @Override
    public final m0_2 intercept(Interceptor.Chain chain) throws IOException {
        k_2.G(chain, "chain");
        g0_2 request = chain.request();
        w_2 url = request.b;
        String method = request.c;
        k0_2 body = request.e;
        Map tags = request.f;
        // Tags are copied into a mutable map so the rebuilt request gets its own immutable copy.
        LinkedHashMap tagMap = tags.isEmpty() ? new LinkedHashMap<>() : y_2.M1(tags);
        t_2 headersBuilder = request.d.c();
        String language = AppEvents.getLanguage();
        // Append language and time zone as query parameters
        try {
            v_2 urlBuilder = url.f();
            urlBuilder.f("lang", language);
            urlBuilder.f("zoneId", TimeZone.getDefault().getID());
            url = urlBuilder.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        u_2 headers = headersBuilder.d();
        Map immutableTags = Util.toImmutableMap(tagMap);
        return chain.proceed(new g0_2(url, method, headers, body, immutableTags));
    }
}
