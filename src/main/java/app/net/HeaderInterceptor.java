package app.net;

import android.os.Build;

import i0.j1_2;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kc.f0_2;
import kc.g0_2;
import kc.m0_2;
import kc.v_2;

import okhttp3.Interceptor;

import s.c_2;
import y4.PreferenceStore;

/**
 * Adds device, time zone and app headers, adds "zoneId" to the query, and stores a token from the
 * response cookie.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public final m0_2 intercept(Interceptor.Chain chain) throws IOException {
        g0_2 request = chain.request();
        f0_2 reqBuilder = new f0_2(request);
        reqBuilder.a("Content-Type", "application/json");
        String zoneId = TimeZone.getDefault().getID();
        reqBuilder.a("zoneId", zoneId);
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Example: an offset of 19800000 ms gives hour 5 and minute 30, so "GMT+05:30". An offset
        // of -12600000 gives "GMT-03:30".
        int hour = (int) (Math.abs(offset) / (1000 * 60 * 60));
        int minute = (int) ((Math.abs(offset) / (1000 * 60)) % 60);
        String operation = offset >= 0 ? "+" : "-";
        String zoneOffset = "GMT" + String.format(Locale.ENGLISH, "%s%02d:%02d", operation, hour, minute);
        reqBuilder.a("zoneOffset", zoneOffset);
        String getPackageName = c_2.d0();
        int getVersionCode = c_2.e0();
        String getAppName = c_2.c0();
        // If any header here throws, the headers after it are skipped but the request still
        // proceeds.
        try {
            reqBuilder.a("appVersion", getVersionCode + "");
            reqBuilder.a("packageName", getPackageName);
            reqBuilder.a("platForm", "android");
            reqBuilder.a("appType", "57");
            // URLEncoder uses form encoding, so spaces in the app name become "+".
            reqBuilder.a("appName", URLEncoder.encode(getAppName, "UTF-8"));
            reqBuilder.a("User-Agent", c_2.c0() + "/" + c_2.f0() + "(Android;" + j1_2.T() + ";SDK " + Build.VERSION.SDK_INT + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The query is built from the original request URL, and the result replaces the builder's
        // URL.
        v_2 urlBuilder = request.b.f();
        urlBuilder.f("zoneId", zoneId);
        reqBuilder.a = urlBuilder.b();
        m0_2 originalResponse = chain.proceed(reqBuilder.b());
        // Only the first set-cookie header is read. Its text before the first ";" is stored with a
        // "USER_TOKEN=" prefix.
        List<String> cookies = originalResponse.g.e("set-cookie");
        if (!cookies.isEmpty()) {
            String userToken = cookies.get(0);
            ArrayList<String> list = new ArrayList();
            for (String str : userToken.split(";")) {
                list.add(str);
            }
            PreferenceStore.putString("cookie", "USER_TOKEN=" + list.get(0));
        }
        return originalResponse;
    }
}
