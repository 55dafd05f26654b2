/*
 * Adds client metadata to every request: content type, time zone ID and GMT offset, app version,
 * package, platform, app type, app name and a user agent. It also appends the zone ID as a query
 * parameter. After the response arrives, it reads the first Set-Cookie header and stores that
 * header's first segment, prefixed with USER_TOKEN=, under the cookie preference key that
 * CookieInterceptor reads.
 */
package app.net;

import android.os.Build;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.blankj.utilcode.util.AppUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import prefs.PreferenceStore;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder reqBuilder = request.newBuilder();
        reqBuilder.addHeader("Content-Type", "application/json");
        String zoneId = TimeZone.getDefault().getID();
        reqBuilder.addHeader("zoneId", zoneId);
        // getOffset at the current time includes daylight saving, so the header reflects the
        // offset in effect now rather than the zone's standard offset.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Example: 19800000 ms gives hour 19800000 / 3600000 = 5 and minute (19800000 / 60000) %
        // 60 = 330 % 60 = 30, so the header is GMT+05:30. Using abs keeps negative offsets in the
        // same form, with the sign supplied separately.
        int hour = (int) (Math.abs(offset) / (1000 * 60 * 60));
        int minute = (int) ((Math.abs(offset) / (1000 * 60)) % 60);
        String operation = offset >= 0 ? "+" : "-";
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        String zoneOffset = "GMT" + String.format(Locale.ENGLISH, "%s%02d:%02d", operation, hour, minute);
        reqBuilder.addHeader("zoneOffset", zoneOffset);
        String getPackageName = AppUtils.getAppPackageName();
        int getVersionCode = AppUtils.getAppVersionCode();
        String getAppName = AppUtils.getAppName();
        // If any call here throws, such as addHeader rejecting a value with characters a header
        // cannot carry, the remaining headers are skipped but the request still goes out.
        try {
            reqBuilder.addHeader("appVersion", getVersionCode + "");
            reqBuilder.addHeader("packageName", getPackageName);
            reqBuilder.addHeader("platForm", "android");
            reqBuilder.addHeader("appType", "57");
            // URL-encoding lets an app name with non-ASCII characters pass as a header value.
            reqBuilder.addHeader("appName", URLEncoder.encode(getAppName, "UTF-8"));
            reqBuilder.addHeader("User-Agent", AppUtils.getAppName() + "/" + AppUtils.getAppVersionName() + "(Android;" + Build.VERSION.RELEASE + ";SDK " + Build.VERSION.SDK_INT + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.addQueryParameter("zoneId", zoneId);
        reqBuilder.url(urlBuilder.build());
        Response originalResponse = chain.proceed(reqBuilder.build());
        List<String> cookies = originalResponse.headers("set-cookie");
        if (!cookies.isEmpty()) {
            // Only the first Set-Cookie header is used. For "a=1; Path=/" the stored value is
            // "USER_TOKEN=a=1".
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
