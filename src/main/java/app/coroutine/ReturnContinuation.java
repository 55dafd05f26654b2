package app.coroutine;

import common.ScreenUtils;

import coroutines.ContinuationImpl;

public final class ReturnContinuation extends ContinuationImpl {

    protected ReturnContinuation() {
        super(null);
    }


    @Override
    public final Object invokeSuspend(Object object) {
        // The result is returned as given once throwOnFailure returns normally.
        ScreenUtils.throwOnFailure(object);
        return object;
    }
}
