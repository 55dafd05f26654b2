/*
 * Subclass of g_2 overriding subscription calls; unsubscribe goes to the superclass only when g is
 * set and f is at least 2, otherwise straight to b.
 */
package android.support.v4.media;

import android.os.Bundle;

public final class h_2 extends g_2 {

    @Override
    public final void subscribe(String parentId, Bundle options, p_2 callback) {
        if (g != null && f >= 2) {
            super.subscribe(parentId, options, null);
            throw null;
        }
        options.getClass();
        throw null;
    }

    @Override
    public final void unsubscribe(String parentId, p_2 callback) {
        if (g != null && f >= 2) {
            super.unsubscribe(parentId, null);
        } else {
            b.unsubscribe(parentId);
        }
    }
}
