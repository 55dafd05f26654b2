package app.map.replay;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;

/**
 * The end of the camera move to a tapped replay marker (kind 0 stay, 1 end, 2 start, 3 other):
 * logged, as the marker click itself is.
 */
public final class RxSubscriber implements GoogleMap.CancelableCallback {
    private final ReplayHelper helper;
    private final int kind;

    public RxSubscriber(ReplayHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onFinish() {
        Log.d("ReplayHelper", "camera at marker " + kind);
    }

    @Override
    public void onCancel() {
    }
}
