/*
 * Keeps two index-aligned lists, with filters[i] paired to callbacks[i]. On dispatch, only the
 * callback of the first filter that w3.k_2.q matches against the bundle is passed to i_2.x; later
 * matches are ignored.
 */
package android.support.v4.media;

import android.os.Bundle;

import java.util.ArrayList;

public final class o_2 {
    /**
     * Aligned by index with filters, so adding to one list without the other breaks the pairing.
     */
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList filters = new ArrayList();

    public final void dispatchToMatchingCallback(Bundle bundle) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.filters;
            if (i < arrayList.size()) {
                if (w3.k_2.q((Bundle) arrayList.get(i), bundle)) {
                    i_2.x(this.callbacks.get(i));
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
