/*
 * Walks the list in field e of the held config and calls one method on every element, with the
 * kind choosing which method. Kind 0 and every kind without a case call b with a new
 * androidx.activity.b_2(12). Kinds 1 and 2 call c with a new p_2.
 */
package androidx.camera.camera2.internal;

import java.util.Iterator;
import java.util.List;

public final class r2_2 implements Runnable {
    /** Selects which body {@link #run()} executes. */
    public final int a;
    /**
     * Shared by all kinds. Its field e must hold a List of o_2, or the cast fails.
     */
    public final androidx.camera.core.impl.k0_2 b;

    public r2_2(androidx.camera.core.impl.k0_2 captureSessionConfig, int kind) {
        this.a = kind;
        this.b = captureSessionConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        androidx.camera.core.impl.k0_2 captureSessionConfig = this.b;
        switch (kind) {
            case 0:
                Iterator<androidx.camera.core.impl.o_2> it = ((List<androidx.camera.core.impl.o_2>) captureSessionConfig.e).iterator();
                while (it.hasNext()) {
                    // A fresh argument object is built for each element, so no two elements share
                    // one.
                    it.next().b(new androidx.activity.b_2(12));
                }
                return;
            case 1:
                Iterator<androidx.camera.core.impl.o_2> it2 = ((List<androidx.camera.core.impl.o_2>) captureSessionConfig.e).iterator();
                while (it2.hasNext()) {
                    // Kind 2 below repeats this loop exactly.
                    it2.next().c(new androidx.camera.core.impl.p_2());
                }
                return;
            case 2:
                Iterator<androidx.camera.core.impl.o_2> it3 = ((List<androidx.camera.core.impl.o_2>) captureSessionConfig.e).iterator();
                while (it3.hasNext()) {
                    it3.next().c(new androidx.camera.core.impl.p_2());
                }
                return;
            // Covers kind 3 and any other value, including negatives, and behaves the same as kind
            // 0.
            default:
                Iterator<androidx.camera.core.impl.o_2> it4 = ((List<androidx.camera.core.impl.o_2>) captureSessionConfig.e).iterator();
                while (it4.hasNext()) {
                    it4.next().b(new androidx.activity.b_2(12));
                }
                return;
        }
    }
}
