/*
 * Runnable that invokes a stored Function1 with one fixed argument: kind 0 passes Boolean.TRUE and
 * every other kind passes null.
 */
package app.report;

import app.data.ClassTags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallTask implements Runnable {
    public final int kind;
    public final Function1 function;

    public FunctionCallTask(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    public final void run() {
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$loading");
                // Boxed Boolean.TRUE is the only non-null argument any kind sends.
                function.invoke(Boolean.TRUE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$result");
                function.invoke((Object) null);
                return;
            default:
                // Reading ClassTags.TAG loads that class; apart from that, this branch matches
                // kind 1.
                String tag = ClassTags.TAG;
                Intrinsics.checkNotNullParameter(function, "$result");
                function.invoke((Object) null);
                return;
        }
    }
}
