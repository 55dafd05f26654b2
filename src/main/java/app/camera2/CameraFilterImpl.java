/*
 * A camera filter whose behaviour depends on kind. Kind 0 treats payload as a camera id string and
 * returns only the first CameraInfo whose Camera2 implementation carries that id, and throws
 * IllegalArgumentException when none does. Any other kind hands payload, cast to
 * CameraInfoInternal, and the list to c0_2.c. getIdentifier returns
 * FilterIdentifiers.identifierOf(this) for every kind.
 */
package app.camera2;

import androidx.camera.camera2.internal.b0_2;
import androidx.camera.camera2.internal.j0_2;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.utils.executor.h_2;
import androidx.camera.core.impl.x0_2;

import java.util.Collections;
import java.util.List;

import app.camerafilter.FilterIdentifiers;

public final class CameraFilterImpl implements CameraFilter {
    public final int kind;
    /**
     * A String for kind 0 and a CameraInfoInternal otherwise; the unchecked casts in filter throw
     * ClassCastException on a mismatch.
     */
    public final Object payload;

    public CameraFilterImpl(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final x0_2 getIdentifier() {
        // Both branches give the same identifier, so kind does not change it.
        switch (this.kind) {
            case 0:
            default:
                return FilterIdentifiers.identifierOf(this);
        }
    }

    @Override
    public final List<CameraInfo> filter(List<CameraInfo> list) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Scanning stops at the first match, so when ids repeat, input order decides which
                // camera wins.
                for (CameraInfo cameraInfo : list) {
                    CameraInfoInternal cameraInfoInternal = (CameraInfoInternal) cameraInfo;
                    CameraInfoInternal implementation = cameraInfoInternal.getImplementation();
                    h_2.w(implementation instanceof j0_2, "CameraInfo doesn't contain Camera2 implementation.");
                    if (str.equals(((j0_2) ((j0_2) implementation).c.b).a)) {
                        return Collections.singletonList(cameraInfo);
                    }
                }
                // An empty input list also ends here.
                throw new IllegalArgumentException(b0_2.e("No camera can be find for id: ", str));
            default:
                return c0_2.c((CameraInfoInternal) obj, list);
        }
    }
}
