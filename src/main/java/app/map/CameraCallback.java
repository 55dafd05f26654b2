/*
 * Ends one camera animation for a CameraMover. Both outcomes clear its moving flag, but only a
 * finished animation calls runNext so that the mover can start further work.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

public final class CameraCallback implements GoogleMap.CancelableCallback {
    public final CameraMover cameraMover;

    public CameraCallback(CameraMover cameraMover) {
        this.cameraMover = cameraMover;
    }

    @Override
    public final void onCancel() {
        // Cancelling clears the flag without calling runNext, so nothing more is started from
        // here.
        this.cameraMover.moving = false;
    }

    @Override
    public final void onFinish() {
        CameraMover cameraMover = this.cameraMover;
        cameraMover.moving = false;
        cameraMover.runNext();
    }
}
