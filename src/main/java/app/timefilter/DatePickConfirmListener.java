/*
 * Confirm handler for a date picker dialog. It dismisses the dialog, then reports the picker's
 * current time in milliseconds to the listener, if there is one. Both kind branches do the same
 * thing, so kind does not change the behavior.
 */
package app.timefilter;

import android.view.View;

import app.listeners2.BaseDialog;

import com.ww.datepicklibrary.interfaces.OnDateSelectListener;
import com.ww.datepicklibrary.widget.DatePickView;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickConfirmListener implements View.OnClickListener {

    public final BaseDialog dialog;

    public final OnDateSelectListener listener;

    public final DatePickView pickView;

    /**
     * Stored and switched on, but both branches act the same way for every value.
     */
    public final int kind;

    public DatePickConfirmListener(BaseDialog dialog, OnDateSelectListener listener, DatePickView pickView, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
        this.pickView = pickView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        OnDateSelectListener listener = this.listener;
        DatePickView pickView = this.pickView;
        BaseDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(pickView, "$pickView");
                // Dismissal comes before the callback, so a null listener still closes the dialog.
                dialog.dismiss();
                if (listener != null) {
                    // The reported value is whatever `getCurrentMills` returns at click time, not
                    // a value saved when the picker opened.
                    listener.onSelectDate(pickView.getCurrentMills());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(pickView, "$pickView");
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelectDate(pickView.getCurrentMills());
                    return;
                }
                return;
        }
    }
}
