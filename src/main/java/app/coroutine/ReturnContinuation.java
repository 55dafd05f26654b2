/*
 * Continuation whose resume step rethrows a failed result and otherwise hands back the value it
 * was resumed with, unchanged.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnContinuation extends ContinuationImpl {

    protected ReturnContinuation() {
        super(null);
    }


    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        return object;
    }
}
