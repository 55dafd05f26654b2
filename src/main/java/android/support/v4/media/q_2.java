/*
 * Picks the browser implementation by platform level at construction: h_2 on API 26 and later, g_2
 * below, both built from the same context, service component and callback.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import playback.BrowserHolder;

public final class q_2 {
    /**
     * Level 3 is Log.DEBUG; the flag is evaluated once, when the class loads.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final g_2 impl;

    public q_2(Context context, ComponentName serviceComponent, BrowserHolder callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new h_2(context, serviceComponent, callback);
        } else {
            this.impl = new g_2(context, serviceComponent, callback);
        }
    }
}
