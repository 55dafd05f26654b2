/*
 * Handles a time chosen in a picker on the alarm setting screen, as the start of the alarm window
 * in mode 0 or its end in any other mode. The chosen epoch millis are reduced to seconds since
 * midnight from the hour and minute. That count is compared with the other bound stored in the
 * activity's setting, and the pick is refused with a toast when the window would be empty or
 * reversed. An accepted value is written into setting as an HH:mm string and a seconds count, and
 * saveSetting is then called.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.g_2;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.bean.AlarmSettingBean;
import com.ww.datepicklibrary.interfaces.OnDateSelectListener;
import com.ww.minelibrary.AlarmSettingActivity;
import com.ww.yfbaselibrary.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AlarmDateListener implements OnDateSelectListener {
    public final int mode;
    public final AlarmSettingActivity activity;

    public AlarmDateListener(AlarmSettingActivity alarmSettingActivity, int i) {
        this.mode = i;
        this.activity = alarmSettingActivity;
    }

    @Override
    public final void onSelectDate(long j) {
        int i = this.mode;
        AlarmSettingActivity alarmSettingActivity = this.activity;
        switch (i) {
            case 0:
                DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Date date = new Date(j);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the seconds and
                // milliseconds of the pick are dropped; 08:30 gives 8*3600 + 30*60 = 30600.
                long j2 = (instance.get(11) * 60 * 60) + (instance.get(12) * 60L);
                AlarmSettingBean alarmSettingBean = alarmSettingActivity.setting;
                // Throws if setting is still null, so this listener must only fire after the
                // activity has loaded its setting.
                Intrinsics.checkNotNull(alarmSettingBean);
                // A start equal to the end is refused as well, so equal bounds never get saved
                // from here.
                if (j2 >= alarmSettingBean.getEndTimeSecond()) {
                    ToastUtils.showShort(alarmSettingActivity.getStringRes(R.string.string_ww_20041));
                    return;
                }
                String format = simpleDateFormat.format(date);
                AlarmSettingBean alarmSettingBean2 = alarmSettingActivity.setting;
                if (alarmSettingBean2 != null) {
                    alarmSettingBean2.setStartTime(format);
                }
                AlarmSettingBean alarmSettingBean4 = alarmSettingActivity.setting;
                if (alarmSettingBean4 != null) {
                    alarmSettingBean4.setStartTimeSecond(j2);
                }
                // Reached only on the accepted path; the toast branch returns before anything is
                // persisted.
                alarmSettingActivity.saveSetting();
                return;
            default:
                DateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                Date date2 = new Date(j);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(date2);
                long j3 = (instance2.get(11) * 60 * 60) + (instance2.get(12) * 60L);
                AlarmSettingBean alarmSettingBean5 = alarmSettingActivity.setting;
                Intrinsics.checkNotNull(alarmSettingBean5);
                // Mirror of the start check: an end at or before the stored start second shows the
                // same toast and keeps the old end.
                if (j3 <= alarmSettingBean5.getStartTimeSecond()) {
                    ToastUtils.showShort(alarmSettingActivity.getStringRes(R.string.string_ww_20041));
                    return;
                }
                String format2 = simpleDateFormat2.format(date2);
                // Only the end branch also pushes the formatted text through switches.c(); a null
                // switches or a null result skips that step without error.
                j4_2 switches = alarmSettingActivity.switches;
                if (switches != null) {
                    g_2 endField = switches.c();
                    if (endField != null) {
                        endField.b(format2);
                    }
                }
                AlarmSettingBean alarmSettingBean6 = alarmSettingActivity.setting;
                if (alarmSettingBean6 != null) {
                    alarmSettingBean6.setEndTime(format2);
                }
                AlarmSettingBean alarmSettingBean7 = alarmSettingActivity.setting;
                if (alarmSettingBean7 != null) {
                    alarmSettingBean7.setEndTimeSecond(j3);
                }
                alarmSettingActivity.saveSetting();
                return;
        }
    }
}
