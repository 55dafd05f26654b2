/*
 * Adapts framework MediaBrowser connection callbacks by forwarding each of the three events
 * unchanged to the wrapped callback, with no state of its own.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

public final class r_2 extends MediaBrowser.ConnectionCallback {
    public final MediaBrowserCompatApi21$ConnectionCallback callback;

    public r_2(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnected() {
        this.callback.onConnected();
    }

    @Override
    public final void onConnectionSuspended() {
        this.callback.onConnectionSuspended();
    }

    @Override
    public final void onConnectionFailed() {
        this.callback.onConnectionFailed();
    }
}
