package app.helper;

import android.content.Context;

import app.datepick.DatePickerHelper;
import com.ww.datepicklibrary.interfaces.OnDateSelectListener;

import kotlin.Unit;

/** Dialog entry points the screens call; showPicker opens the bottom time picker. */
public final class DialogHelper {

    /** fields: which wheels show (year, month, day, hour, minute, second); the picked time goes to listener. */
    public static void showPicker(Context context, long time, Boolean[] fields, OnDateSelectListener listener) {
        DatePickerHelper.show(context, time, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
                millis -> {
                    listener.onSelectDate(millis);
                    return Unit.INSTANCE;
                }, true);
    }
}
