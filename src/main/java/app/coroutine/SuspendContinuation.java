/*
 * Suspend lambda that passes its resume value to ScreenUtils.throwOnFailure, then returns that
 * same value unchanged.
 */
package app.coroutine;

import common.ScreenUtils;

import coroutines.SuspendLambda;

public final class SuspendContinuation extends SuspendLambda {

    protected SuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenUtils.throwOnFailure(obj);
        return obj;
    }
}
