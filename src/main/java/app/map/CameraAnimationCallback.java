/*
 * Runs an optional no-argument function when a Maps camera animation finishes, and does nothing
 * when the animation is cancelled.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {

    public final Function0 callback;

    public CameraAnimationCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        Function0 function0 = this.callback;
        // A null function makes finishing a no-op.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
