/*
 * Reacts to the outcomes of the email alarm setting requests for AlarmEmailSettingActivity, with
 * the constructor's mode choosing the behaviour. Mode 0 loads the fetched settings into the
 * activity and its views, and mode 1 confirms a save with a toast. Other modes defer to
 * ProcessObserver on success and call loadEmailSetting in onFinally. Every error path toasts the
 * message before delegating to the superclass, and modes 0 and 1 call finishOnUiThread on the
 * activity in onFinally.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.appcompat.app.d1_2;
import androidx.appcompat.widget.j4_2;
import androidx.databinding.g_2;

import app.mine.databinding.AlarmEmailBaseBinding;
import app.net.ProcessObserver;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.manager.i_2;
import com.ww.commonlibrary.bean.AlarmEmailSettingBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.AlarmEmailSettingActivity;
import com.ww.yfbaselibrary.R;

public final class AlarmEmailObserver extends ProcessObserver {
    /**
     * 0, 1 or anything else; each handler switches on it separately, so one instance keeps one
     * role for all its callbacks.
     */
    public final int mode;
    public final AlarmEmailSettingActivity activity;

    public AlarmEmailObserver(AlarmEmailSettingActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        int mode = this.mode;
        AlarmEmailSettingActivity activity;
        switch (mode) {
            case 0:
                // Throws when t is null, before any toast is shown.
                Intrinsics.checkNotNullParameter(t, "t");
                ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(t, "t");
                ToastUtils.showShort(msg);
                // Mode 1 additionally calls h() on the i_2 held in dialogHelper.d; a null at
                // either step skips that call but still toasts and delegates.
                d1_2 dialogHelper = activity.dialogHelper;
                if (dialogHelper != null) {
                    i_2 manager = (i_2) dialogHelper.d;
                    if (manager != null) {
                        manager.h();
                    }
                }
                super.onError(t, msg);
                return;
            default:
                Intrinsics.checkNotNullParameter(t, "t");
                ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
        }
    }

    @Override
    public final void onFinally() {
        int mode = this.mode;
        AlarmEmailSettingActivity activity;
        switch (mode) {
            case 0:
                activity = this.activity;
                activity.finishOnUiThread();
                return;
            case 1:
                activity = this.activity;
                activity.finishOnUiThread();
                return;
            default:
                activity = this.activity;
                int i = AlarmEmailSettingActivity.defaultCode;
                // For modes other than 0 and 1 the activity is not finished; loadEmailSetting is
                // called instead, after the request has settled either way.
                activity.loadEmailSetting();
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String msg) {
        int mode = this.mode;
        boolean z = false;
        AlarmEmailSettingActivity alarmEmailSettingActivity;
        switch (mode) {
            case 0:
                alarmEmailSettingActivity = this.activity;
                Intrinsics.checkNotNullParameter(t, "t");

                // The bean and its email are stored even when binding is null, so later code sees
                // the new values although the views are left unchanged.
                alarmEmailSettingActivity.alarmSetting = (AlarmEmailSettingBean) t.getData();
                alarmEmailSettingActivity.selectedTime = alarmEmailSettingActivity.alarmSetting != null ? alarmEmailSettingActivity.alarmSetting.getEmail() : null;
                AlarmEmailSettingBean alarmEmailSettingBean = alarmEmailSettingActivity.alarmSetting;
                if (alarmEmailSettingBean != null) {
                    AlarmEmailBaseBinding binding = alarmEmailSettingActivity.binding;
                    if (binding != null) {
                        // These Integer flags count as on only when non-null and equal to 1; null,
                        // 0 or any other number reads as off. The same boolean goes both to the
                        // switchHelper field and to the switch view.
                        Integer receiveMessage = alarmEmailSettingBean.getReceiveMessage();
                        j4_2 switchHelper = alarmEmailSettingActivity.switchHelper;
                        if (switchHelper != null) {
                            g_2 receiveField = switchHelper.e();
                            if (receiveField != null) {
                                receiveField.b(receiveMessage != null && receiveMessage.intValue() == 1);
                            }
                        }
                        binding.switchSecond.setSbChecked(receiveMessage != null && receiveMessage.intValue() == 1);

                        Integer fullDay = alarmEmailSettingBean.getFullDay();
                        j4_2 switchHelper1 = alarmEmailSettingActivity.switchHelper;
                        if (switchHelper1 != null) {
                            g_2 fullDayField = switchHelper1.a();
                            if (fullDayField != null) {
                                fullDayField.b(fullDay != null && fullDay.intValue() == 1);
                            }
                        }
                        if (fullDay != null && fullDay.intValue() == 1) {
                            z = true;
                        }
                        binding.switchEnable.setSbChecked(z);

                        // Start and end are pushed only when non-null, so a response missing them
                        // leaves the existing field values in place.
                        String startTime = alarmEmailSettingBean.getStartTime();
                        if (startTime != null) {
                            j4_2 switchHelper2 = alarmEmailSettingActivity.switchHelper;
                            if (switchHelper2 != null) {
                                g_2 startField = switchHelper2.f();
                                if (startField != null) {
                                    startField.b(startTime);
                                }
                            }
                        }

                        String endTime = alarmEmailSettingBean.getEndTime();
                        if (endTime != null) {
                            j4_2 switchHelper3 = alarmEmailSettingActivity.switchHelper;
                            if (switchHelper3 != null) {
                                g_2 endField = switchHelper3.c();
                                if (endField != null) {
                                    endField.b(endTime);
                                }
                            }
                        }

                        // selectedTime holds the bean's email at this point, so a null email
                        // leaves the text view empty.
                        binding.emailText.setText(alarmEmailSettingActivity.selectedTime);
                    }
                }
                // Each branch calls the superclass last, after this observer's own handling.
                super.onSuccessData(t, msg);
                return;
            case 1:
                alarmEmailSettingActivity = this.activity;
                Intrinsics.checkNotNullParameter(t, "t");
                // Mode 1 only confirms the save; the response data is not read.
                Log.e("TAG", "success: ");
                ToastUtils.showShort(alarmEmailSettingActivity.getStringRes(R.string.string_ww_20029));
                super.onSuccessData(t, msg);
                return;
            default:
                super.onSuccessData(t, msg);
                return;
        }
    }
}
