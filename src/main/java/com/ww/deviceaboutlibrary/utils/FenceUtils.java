package com.ww.deviceaboutlibrary.utils;

import java.util.HashMap;

/** Fence helpers: the answer of the save-fence dialog (FenceDialog). */
public final class FenceUtils {
    private FenceUtils() {
    }

    /** Told the dialog's values (fenceName, triggerType, oneTime, all as text) once it is confirmed. */
    public interface DialogClickListener {
        void result(HashMap<String, String> fence);
    }
}
