/*
 * Builds and shows the time picker: it inflates the picker layout, sets which wheels appear and
 * the starting time, anchors the dialog full-width at the bottom, and returns the shown dialog.
 * Cancel only dismisses it. Sure dismisses it first and then passes the view's current time to the
 * callback, if one was given.
 */
package app.datepick;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ww.datepicklibrary.R;
import com.ww.datepicklibrary.widget.DatePickView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom time picker (layout by_date_pick_view): wheels for the chosen fields of the time,
 * starting at the given time; "sure" hands the picked time in milliseconds to the callback.
 */
public final class DatePickerHelper {

    public static Dialog show(Context host, long time, boolean year, boolean month, boolean day,
                              boolean hour, boolean minute, boolean second,
                              Function1<Long, Unit> callback, boolean cancelable) {
        View view = LayoutInflater.from(host).inflate(R.layout.by_date_pick_view, null);
        DatePickView pickView = view.findViewById(R.id.pick_view);
        pickView.setupWheels(year, month, day, hour, minute, second);
        pickView.setDefaultDate(time);
        Dialog dialog = new Dialog(host);
        dialog.setContentView(view);
        // With cancelable false, neither the back key nor a touch outside closes the dialog, so
        // only the two buttons can.
        dialog.setCancelable(cancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                // The time is read when sure is pressed, so it reflects where the wheels were
                // turned, not the starting time.
                callback.invoke(pickView.getCurrentMills());
            }
        });
        dialog.show();
        return dialog;
    }
}
