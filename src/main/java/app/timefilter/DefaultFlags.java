package app.timefilter;

import android.content.Context;

import app.datepick.DatePickerHelper;
import app.registry.GeoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DefaultFlags {
    public static final GeoUtils defaultSpec = new GeoUtils(16, 0);

    public static final Boolean[] defaultTabEnabled;

    /** The time filter dialog's confirm and cancel texts (string ids). */
    public static int sureText = com.ww.yfbaselibrary.R.string.instruct_confirm;
    public static int cancelText = com.ww.yfbaselibrary.R.string.instruct_cancle;

    public static void setButtonTexts(int sure, int cancel) {
        sureText = sure;
        cancelText = cancel;
    }

    static {
        Boolean enabled = Boolean.TRUE;
        // Six flags: the first five tabs are enabled and the sixth is disabled.
        defaultTabEnabled = new Boolean[]{enabled, enabled, enabled, enabled, enabled, Boolean.FALSE};
    }

    /**
     * The bottom time picker starting at time; fields[0..5] say which of year, month, day, hour,
     * minute and second it shows.
     */
    public static void showTimeDialog(Context context, long time, Boolean[] fields, Function1<Long, Unit> listener) {
        DatePickerHelper.show(context, time, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], listener, true);
    }
}
