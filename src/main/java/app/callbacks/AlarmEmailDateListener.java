/*
 * Handles a time chosen in a picker on the email alarm setting screen, as the window's start in
 * mode 0 or its end in any other mode. The pick is reduced to seconds since midnight from its hour
 * and minute and checked against the opposite bound in the activity's alarmSetting. When the
 * window would be empty or reversed, a toast is shown and nothing changes. Otherwise the HH:mm
 * text and the seconds count are stored in alarmSetting and saveEmailSetting(false) is called.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.g_2;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.bean.AlarmEmailSettingBean;
import com.ww.datepicklibrary.interfaces.OnDateSelectListener;
import com.ww.minelibrary.AlarmEmailSettingActivity;
import com.ww.yfbaselibrary.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AlarmEmailDateListener implements OnDateSelectListener {
    public final int mode;
    public final AlarmEmailSettingActivity activity;

    public AlarmEmailDateListener(AlarmEmailSettingActivity alarmEmailSettingActivity, int i) {
        this.mode = i;
        this.activity = alarmEmailSettingActivity;
    }

    @Override
    public final void onSelectDate(long j) {
        int i = this.mode;
        AlarmEmailSettingActivity alarmEmailSettingActivity = this.activity;
        switch (i) {
            case 0:
                DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Date date = new Date(j);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE; 21:05 gives 21*3600 + 5*60 =
                // 75900, and any seconds in the pick are ignored.
                long j2 = (instance.get(11) * 60 * 60) + (instance.get(12) * 60L);
                AlarmEmailSettingBean alarmEmailSettingBean = alarmEmailSettingActivity.alarmSetting;
                // Throws when alarmSetting has not been loaded, which makes a loaded setting a
                // precondition for choosing a time.
                Intrinsics.checkNotNull(alarmEmailSettingBean);
                // Uses >= so a start equal to the stored end is refused, just as the end branch
                // refuses an end equal to the start.
                if (j2 >= alarmEmailSettingBean.getEndTimeSecond()) {
                    ToastUtils.showShort(alarmEmailSettingActivity.getStringRes(R.string.string_ww_20041));
                    return;
                }
                String format = simpleDateFormat.format(date);
                AlarmEmailSettingBean alarmEmailSettingBean2 = alarmEmailSettingActivity.alarmSetting;
                if (alarmEmailSettingBean2 != null) {
                    alarmEmailSettingBean2.setStartTime(format);
                }
                AlarmEmailSettingBean alarmEmailSettingBean4 = alarmEmailSettingActivity.alarmSetting;
                if (alarmEmailSettingBean4 != null) {
                    alarmEmailSettingBean4.setStartTimeSecond(j2);
                }
                // Called with false only after both start fields are written; the refusal path
                // above returns before this.
                alarmEmailSettingActivity.saveEmailSetting(false);
                return;
            default:
                DateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                Date date2 = new Date(j);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(date2);
                long j3 = (instance2.get(11) * 60 * 60) + (instance2.get(12) * 60L);
                AlarmEmailSettingBean alarmEmailSettingBean5 = alarmEmailSettingActivity.alarmSetting;
                Intrinsics.checkNotNull(alarmEmailSettingBean5);
                // An end at or before the stored start second gets the same toast resource as the
                // start branch and leaves the old end in place.
                if (j3 <= alarmEmailSettingBean5.getStartTimeSecond()) {
                    ToastUtils.showShort(alarmEmailSettingActivity.getStringRes(R.string.string_ww_20041));
                    return;
                }
                String format2 = simpleDateFormat2.format(date2);
                // Only the end branch pushes the new text through switchHelper.c(); either
                // reference being null skips this silently while the bean is still updated.
                j4_2 switchHelper = alarmEmailSettingActivity.switchHelper;
                if (switchHelper != null) {
                    g_2 endField = switchHelper.c();
                    if (endField != null) {
                        endField.b(format2);
                    }
                }
                AlarmEmailSettingBean alarmEmailSettingBean6 = alarmEmailSettingActivity.alarmSetting;
                if (alarmEmailSettingBean6 != null) {
                    alarmEmailSettingBean6.setEndTime(format2);
                }
                AlarmEmailSettingBean alarmEmailSettingBean7 = alarmEmailSettingActivity.alarmSetting;
                if (alarmEmailSettingBean7 != null) {
                    alarmEmailSettingBean7.setEndTimeSecond(j3);
                }
                alarmEmailSettingActivity.saveEmailSetting(false);
                return;
        }
    }
}
