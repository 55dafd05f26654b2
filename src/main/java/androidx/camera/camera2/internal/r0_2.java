/*
 * Runs one of seven actions on the held object, with the integer kind fixed at construction
 * choosing which one. Each case casts the object to the type it needs, so a kind paired with the
 * wrong target throws ClassCastException when run.
 */
package androidx.camera.camera2.internal;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class r0_2 implements Runnable {
    /** Selects which body {@link #run()} executes. */
    public final int a;
    /**
     * The action's target. Its runtime type must match the cast in the case that a selects.
     */
    public final Object b;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public r0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                ((Camera2CapturePipeline$PipelineTask) obj).postCapture();
                return;
            case 1:
                ((androidx.camera.core.impl.o_2) obj).a();
                return;
            case 2:
                d0_2 pipelineState = (d0_2) obj;
                // When flag b is already true, the task returns without doing anything.
                if (!pipelineState.b) {
                    // The check receives whether f.E equals 7 before either branch runs.
                    androidx.camera.core.impl.utils.executor.h_2.C(((e0_2) pipelineState.d).f.E == 7, null);
                    // The result of c() chooses between calling v(true) and w(true) on the same f.
                    if (((e0_2) pipelineState.d).c()) {
                        ((e0_2) pipelineState.d).f.v(true);
                        return;
                    } else {
                        ((e0_2) pipelineState.d).f.w(true);
                        return;
                    }
                }
                return;
            case 3:
                Set sessions = (LinkedHashSet) obj;
                int unused = k1_2.c;
                // The object must be a LinkedHashSet, so sessions are notified in the order they
                // were added.
                Iterator it = sessions.iterator();
                while (it.hasNext()) {
                    SynchronizedCaptureSession synchronizedCaptureSession = (SynchronizedCaptureSession) it.next();
                    synchronizedCaptureSession.getStateCallback().c(synchronizedCaptureSession);
                }
                return;
            case 4:
                androidx.camera.core.impl.r0_2 activeRequest = (androidx.camera.core.impl.r0_2) obj;
                v2_2.p.remove(activeRequest);
                return;
            case 5:
                g3_2 resultListener = (g3_2) obj;
                // The listener is passed as its own argument.
                resultListener.g(resultListener);
                return;
            // Every kind other than 0 through 5 lands here.
            default:
                i3_2.m((i3_2) obj);
                return;
        }
    }
}
