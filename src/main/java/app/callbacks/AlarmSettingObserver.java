/*
 * Handles the outcomes of alarm setting requests for AlarmSettingActivity, with the constructor's
 * mode picking the role. In mode 0 a successful response becomes the activity's setting and is
 * copied into the switches fields and the switch views, and onFinally calls finishOnUiThread. In
 * any other mode success only delegates, and onFinally calls fetchAlarmSetting to reload the
 * settings. Errors in both modes toast the message and then delegate to ProcessObserver.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.g_2;

import app.mine.databinding.AlarmSettingBaseBinding;
import app.net.ProcessObserver;
import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.bean.AlarmSettingBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.AlarmSettingActivity;

public final class AlarmSettingObserver extends ProcessObserver {
    public final int mode;
    public final AlarmSettingActivity activity;

    public AlarmSettingObserver(AlarmSettingActivity alarmSettingActivity, int i) {
        this.mode = i;
        this.activity = alarmSettingActivity;
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String str) {
        // Both branches do the same: check t, toast the message, then delegate.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onFinally() {
        switch (this.mode) {
            case 0:
                this.activity.finishOnUiThread();
                return;
            default:
                int i = AlarmSettingActivity.DEFAULT_INDEX;
                // Outside mode 0 the activity stays open and fetchAlarmSetting runs once the
                // request has finished, whether it succeeded or failed.
                this.activity.fetchAlarmSetting();
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                AlarmSettingBean alarmSettingBean = (AlarmSettingBean) baseProcessData.getData();
                AlarmSettingActivity alarmSettingActivity = this.activity;
                // setting is overwritten even by a null payload; the view update below is then
                // skipped and the previous values stay on screen.
                alarmSettingActivity.setting = alarmSettingBean;
                if (alarmSettingBean != null) {
                    AlarmSettingBaseBinding binding = alarmSettingActivity.layoutBinding;
                    if (binding != null) {
                        // Here the flags arrive as plain booleans, so each one is passed straight
                        // to its switches field and to the matching switch view with no Integer
                        // conversion.
                        boolean receiveMessage = alarmSettingBean.getReceiveMessage();
                        j4_2 switches = alarmSettingActivity.switches;
                        if (switches != null) {
                            g_2 receiveField = switches.e();
                            if (receiveField != null) {
                                receiveField.b(receiveMessage);
                            }
                        }
                        binding.switchSecond.setSbChecked(receiveMessage);
                        boolean fullDay = alarmSettingBean.getFullDay();
                        j4_2 switches1 = alarmSettingActivity.switches;
                        if (switches1 != null) {
                            g_2 fullDayField = switches1.a();
                            if (fullDayField != null) {
                                fullDayField.b(fullDay);
                            }
                        }
                        binding.switchFirst.setSbChecked(fullDay);

                        // Start and end are pushed only when non-null, and each switches lookup is
                        // null-checked, so missing parts are skipped rather than cleared.
                        String startTime = alarmSettingBean.getStartTime();
                        if (startTime != null) {
                            j4_2 switches2 = alarmSettingActivity.switches;
                            if (switches2 != null) {
                                g_2 startField = switches2.f();
                                if (startField != null) {
                                    startField.b(startTime);
                                }
                            }
                        }
                        String endTime = alarmSettingBean.getEndTime();
                        if (endTime != null) {
                            j4_2 switches3 = alarmSettingActivity.switches;
                            if (switches3 != null) {
                                g_2 endField = switches3.c();
                                if (endField != null) {
                                    endField.b(endTime);
                                }
                            }
                        }
                    }
                }
                // The superclass runs only after the fields are filled, in both modes.
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
