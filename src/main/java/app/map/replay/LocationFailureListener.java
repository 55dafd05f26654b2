/*
 * Logs a failed location-services task for a LocationHelper under the LocationUtils tag, prefixing
 * the helper's context hashCode so entries from different contexts can be told apart. Mode 0
 * appends the exception's message; every other mode logs a fixed note without it.
 */
package app.map.replay;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFailureListener implements OnFailureListener {
    public final int mode;
    public final LocationHelper helper;

    public LocationFailureListener(LocationHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void onFailure(Exception error) {
        // Both branches return right after logging; nothing is retried and the helper's listener
        // is not told.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(error, "e");
                Log.e("LocationUtils", helper.context.hashCode() + "Error requesting location updates: " + error.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                Log.e("LocationUtils", helper.context.hashCode() + "addOnFailureListener: ");
                return;
        }
    }
}
