package app.callback;


import com.ww.instructlibrary.InstructionOptActivity;

import app.binding.callback.ItemClickDispatcher;
import app.instruct.ui.InstructRuleDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a time picked in DatePickerHelper. Kind 2: the time of the instruction screen's rule row
 * whose picker was opened (clickedIndex), shown again at once.
 */
public final class PickResultCallback implements Function1<Long, Unit> {
    public final Object target;
    public final int kind;

    public PickResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long time) {
        if (kind == 2) {
            InstructionOptActivity activity = ((InstructRuleDelegate) ((ItemClickDispatcher) target).__targetObj).activity;
            activity.timeMap.put(activity.clickedIndex, time);
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
