/*
 * Runnable whose only kept state is the integer kind; the id and bundle passed to the constructor
 * are discarded.
 */
package android.support.v4.media;

import android.os.Bundle;

public final class e_2 implements Runnable {
    public final int type;

    public e_2(String id, Bundle bundle, int kind) {
        type = kind;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
