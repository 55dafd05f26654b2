package app.binding.callback;

import com.ww.instructlibrary.InstructionOptActivity;

import app.callback.PickResultCallback;
import app.datepick.DatePickerHelper;
import app.instruct.ui.InstructRuleDelegate;
import app.picker.Pickers;
import app.recycler.HeaderFooterAdapter;

/**
 * The two click kinds of ViewClickDispatcher whose targets are not data bindings: 3, an
 * instruction rule row opening the date picker, and any other value, a list item click.
 */
public final class ItemClickDispatcher implements android.view.View.OnClickListener {
    public final int __methodId;
    public final Object __targetObj;
    public final int __viewId;

    public ItemClickDispatcher(int viewId, int methodId, Object targetObj) {
        this.__methodId = methodId;
        this.__targetObj = targetObj;
        this.__viewId = viewId;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(this.__methodId) {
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
            // Any other __methodId lands here. Only __viewId is passed on and the clicked
            // view is dropped.
            default: {
                ((HeaderFooterAdapter)this.__targetObj).itemClickListener.onClick(this.__viewId);
            }
        }
    }
}
