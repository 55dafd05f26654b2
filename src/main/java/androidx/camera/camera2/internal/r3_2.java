/*
 * Hands each TotalCaptureResult to the ZoomControl$ZoomImpl held in field f of the stored j3_2,
 * and returns false every time.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class r3_2 implements Camera2CameraControlImpl$CaptureResultListener {
    public final j3_2 a;

    public r3_2(j3_2 zoomControl) {
        this.a = zoomControl;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl$CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        ((ZoomControl$ZoomImpl) this.a.f).onCaptureResult(totalCaptureResult);
        return false;
    }
}
