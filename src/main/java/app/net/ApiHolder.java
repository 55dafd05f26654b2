package app.net;

import android.content.Context;

import androidx.compose.ui.platform.w0_2;

import com.google.gson.Gson;

import i0.j1_2;

import java.util.HashMap;

import kc.c0_2;

import kotlin.Lazy;

public final class ApiHolder {
    /**
     * One shared holder, built on first access. The retrofit, gson and context fields stay null
     * until assigned.
     */
    public static final Lazy lazyInstance = j1_2.f0(
            ab.g_2.SYNCHRONIZED, w0_2.m);
    public c0_2 retrofit;
    public Gson gson;

    public final HashMap services;

    public Context context;

    public ApiHolder() {
        this.services = new HashMap<>();
    }
}
