/*
 * Keeps one ApiHolder, created lazily on first access. Its public client builder, Gson, context
 * and services fields stay unset until a caller assigns them. Only the map is created by the
 * constructor.
 */
package app.net;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiHolder {
    /**
     * SYNCHRONIZED mode builds the instance only once, even when several threads read it first.
     */
    public static final Lazy<ApiHolder> lazyInstance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, ApiHolder::new);
    public OkHttpClient.Builder retrofit;
    public Gson gson;

    public final HashMap services;

    public Context context;

    public ApiHolder() {
        this.services = new HashMap<>();
    }
}
