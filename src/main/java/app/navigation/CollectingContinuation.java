/*
 * Resume state for a suspending collector call. When it is resumed it stores the result, sets the
 * sign bit of the label, and calls EmittingCollector.emit again with itself so the suspended call
 * can carry on.
 */
package app.navigation;

import collector.EmittingCollector;
import coroutines.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public final EmittingCollector collector;
    public int resultLabel;

    public CollectingContinuation(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
