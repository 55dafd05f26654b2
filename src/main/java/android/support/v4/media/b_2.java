/*
 * Connection callback that, once a media browser connects, builds a media controller from the
 * browser's session token and sends it the key event carried by the holder's intent. Each of the
 * three connection outcomes first forwards to the holder's optional internal callback and then
 * calls finish on the holder. The holder is therefore released after connection, suspension or
 * failure alike. The holder passed to the constructor is the only state, and all three callbacks
 * share it.
 */
package android.support.v4.media;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.util.Log;
import android.view.KeyEvent;

import java.util.HashSet;

public final class b_2 implements MediaBrowserCompatApi21$ConnectionCallback {

    public final v3.BrowserHolder holder;

    public b_2(v3.BrowserHolder browserHolder) {
        holder = browserHolder;
    }

    @Override // android.support.v4.media.MediaBrowserCompatApi21$ConnectionCallback
    public final void onConnected() {
        v3.BrowserHolder holder = this.holder;
        // The internal callback is optional; a null one is skipped, but the rest of the method
        // still runs.
        MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal connectionCallbackInternal = holder.callbackInternal;
        if (connectionCallbackInternal != null) {
            connectionCallbackInternal.onConnected();
        }

        try {
            // Keeps the RemoteException handler below reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            Context context = holder.context;
            MediaSessionCompat$Token token = holder.mediaBrowser.a.getSessionToken();
            new HashSet<>();
            // A null token here, or a missing key event below, throws IllegalArgumentException,
            // which the RemoteException handler does not catch, so holder.finish at the end is not
            // reached in those cases.
            if (token == null) {
                throw new IllegalArgumentException("sessionToken must not be null");
            }

            int sdkVersion = Build.VERSION.SDK_INT;
            android.support.v4.media.session.f_2 mediaController;
            // SDK 24 and above use session.h_2, lower levels session.g_2; for example SDK 23 takes
            // the g_2 branch.
            if (sdkVersion >= 24) {
                mediaController = new android.support.v4.media.session.h_2(context, token);
            } else {
                mediaController = new android.support.v4.media.session.g_2(context, token);
            }

            KeyEvent keyEvent = (KeyEvent) holder.intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            }
            mediaController.dispatchMediaButtonEvent(keyEvent);
        } catch (RemoteException remoteException) {
            Log.e("MediaButtonReceiver", "Failed to create a media controller", remoteException);
        }

        // Reached after a successful dispatch or after a logged RemoteException.
        this.holder.finish();
    }

    @Override // android.support.v4.media.MediaBrowserCompatApi21$ConnectionCallback
    public final void onConnectionSuspended() {
        v3.BrowserHolder holder = this.holder;
        MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal connectionCallbackInternal = holder.callbackInternal;
        if (connectionCallbackInternal != null) {
            connectionCallbackInternal.onConnectionSuspended();
        }
        this.holder.finish();
    }

    @Override // android.support.v4.media.MediaBrowserCompatApi21$ConnectionCallback
    public final void onConnectionFailed() {
        v3.BrowserHolder holder = this.holder;
        MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal connectionCallbackInternal = holder.callbackInternal;
        if (connectionCallbackInternal != null) {
            connectionCallbackInternal.onConnectionFailed();
        }
        this.holder.finish();
    }
}
