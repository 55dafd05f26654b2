package app.binding.callback;

import com.ww.instructlibrary.InstructionOptActivity;

import app.callback.PickResultCallback;
import app.datepick.DatePickerHelper;
import app.instruct.ui.InstructRuleDelegate;
import app.picker.Pickers;
import app.recycler.ItemClickHolder;

/**
 * Routes one click to a target whose type depends on __methodId. Each case casts __targetObj, so a
 * target of the wrong type throws ClassCastException at click time, not at construction.
 */
public final class ViewClickDispatcher implements android.view.View.OnClickListener {
    // __methodId selects the kind of target; __viewId is handed on to it
    public final int __methodId;
    public final Object __targetObj;
    public final int __viewId;

    public ViewClickDispatcher(int viewId, int methodId, Object targetObj) {
        this.__methodId = methodId;
        this.__targetObj = targetObj;
        this.__viewId = viewId;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(this.__methodId) {
            case 0: {
                ((com.ww.commonlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 1: {
                ((com.ww.datepicklibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 2: {
                ((com.ww.deviceaboutlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 3: {
                // Case 3 stores __viewId in clickedIndex before the date picker opens, seeded with
                // the current time.
                InstructionOptActivity optActivity = ((InstructRuleDelegate)this.__targetObj).activity;
                optActivity.clickedIndex = this.__viewId;
                DatePickerHelper helper = Pickers.datePicker;
                InstructionOptActivity host = optActivity.activity;
                // The picker callback keeps this dispatcher and kind 2.
                PickResultCallback callback = new PickResultCallback(this, 2);
                DatePickerHelper.show(host, System.currentTimeMillis(), true, true, true, true, true, true, callback, true);
                return;
            }
            case 4: {
                ((com.ww.loginlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 5: {
                ((com.ww.mainlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 6: {
                ((com.ww.minelibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            case 7: {
                ((com.ww.renewlibrary.generated.callback.OnClickListener.Listener)this.__targetObj)._internalCallbackOnClick(this.__viewId, view);
                return;
            }
            // Any __methodId outside 0 to 7 lands here. Only __viewId is passed on and the clicked
            // view is dropped.
            default: {
                ((ItemClickHolder)this.__targetObj).itemClickListener.onClick(this.__viewId);
            }
        }
    }
}
