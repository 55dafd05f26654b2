// Google Maps SDK stand-in (the SDK is not served): there is no renderer to load, so the legacy
// one is reported, as the SDK does where the latest one is unavailable.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {}

    public static int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LEGACY));
        return 0;
    }
}
