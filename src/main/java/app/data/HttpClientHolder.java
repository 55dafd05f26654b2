/*
 * Shared OkHttp client with 60-second connect, read and write timeouts, built once when the class
 * loads.
 */
package app.data;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS));
}
