/*
 * Handles the results of device-settings requests for DeviceSettingActivity, with the branch in
 * every callback picked by the mode given at construction. Mode 0 copies a loaded DeviceBriefBean
 * into the activity's fields and its switches and labels. Mode 1 re-applies the activity's
 * door-warning flags to the switches and shows a toast. Any other mode reloads the settings on
 * success. The class reads and writes the activity's briefBean, overspeedWarn, statusCode,
 * pendingCount and settingBinding, and each callback ends by passing control to the superclass.
 */
package app.callback2;

import android.widget.TextView;

import app.binding.DeviceSettingBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.bean.devices.DeviceBriefBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.DeviceSettingActivity;
import com.ww.yfbaselibrary.R;
import com.ww.yfbaselibrary.widget.SwitchButton;
import app.net.ProcessObserver;
import units.PhoneUnitState;

import java.util.Arrays;

public final class DeviceSettingCallback extends ProcessObserver {

    /**
     * Fixed at construction; 0, 1 and every other value each take their own branch in all three
     * callbacks.
     */
    public final int mode;

    public final DeviceSettingActivity activity;

    public DeviceSettingCallback(DeviceSettingActivity deviceSettingActivity, int mode) {
        this.mode = mode;
        activity = deviceSettingActivity;
    }

    @Override
    public final void onError(BaseProcessData t, String message) {
        // Every branch shows the message as a toast and then calls super; only the default branch
        // also calls finishOnUiThread here, because onFinally does nothing for that mode.
        switch (mode) {
            case 0: {
                ToastUtils.showShort(message);
                super.onError(t, message);

                break;
            }
            case 1:
                ToastUtils.showShort(message);
                super.onError(t, message);
                break;

            default: {
                activity.finishOnUiThread();
                ToastUtils.showShort(message);
                super.onError(t, message);

                break;
            }
        }
    }

    @Override
    public final void onFinally() {
        // Modes other than 0 and 1 have no case here, so onFinally does nothing for them.
        switch (mode) {
            case 0:
                activity.finishOnUiThread();

                break;
            case 1:
                activity.finishOnUiThread();
                break;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String message) {
        switch (mode) {
            case 0: {
                DeviceBriefBean it = (DeviceBriefBean) t.getData();
                // briefBean is assigned even when the payload is null, so a null result clears the
                // previously stored bean that the click listener later reads.
                activity.briefBean = it;
                if (it != null) {
                    activity.overspeedWarn = it.getOverspeedWarn();
                    // The speed limit is converted with PhoneUnitState before display, and the
                    // unit label is converted on its own from "km/h" below.
                    String strConvertSpeed = PhoneUnitState.convertValue(String.valueOf(it.getSpeedLimit()), true);
                    int overspeedWarn = it.getOverspeedWarn();
                    // A value of 1 turns switchThird on and puts the limit in the label; any other
                    // value turns the switch off and shows the bare label.
                    if (overspeedWarn == 1) {
                        DeviceSettingBinding deviceSettingBinding0binding1 = activity.settingBinding;
                        TextView textView0binding1 = deviceSettingBinding0binding1 != null ? deviceSettingBinding0binding1.textFirst : null;
                        if (textView0binding1 != null) {
                            CharSequence text = activity.getText(R.string.string_ww_25043);
                            Object[] objArr = {text, strConvertSpeed, PhoneUnitState.convertUnit("km/h")};
                            // For example, a label text L, a converted speed "80" and a unit
                            // "km/h" are formatted by "%s(%s%s)" into "L(80km/h)".
                            String format = String.format("%s(%s%s)", Arrays.copyOf(objArr, objArr.length));
                            textView0binding1.setText(format);
                        }
                        DeviceSettingBinding deviceSettingBinding0binding2 = activity.settingBinding;
                        SwitchButton switchbutton0binding2 = deviceSettingBinding0binding2 != null ? deviceSettingBinding0binding2.switchThird : null;
                        if (switchbutton0binding2 != null) {
                            switchbutton0binding2.setSbChecked(true);
                        }
                    } else {
                        DeviceSettingBinding deviceSettingBinding0binding2 = activity.settingBinding;
                        SwitchButton switchbutton0binding3 = deviceSettingBinding0binding2 != null ? deviceSettingBinding0binding2.switchThird : null;
                        if (switchbutton0binding3 != null) {
                            switchbutton0binding3.setSbChecked(false);
                        }
                        DeviceSettingBinding deviceSettingBinding0binding3 = activity.settingBinding;
                        TextView textView0binding2 = deviceSettingBinding0binding3 != null ? deviceSettingBinding0binding3.textFirst : null;
                        if (textView0binding2 != null) {
                            textView0binding2.setText(activity.getText(R.string.string_ww_25043));
                        }
                    }
                    // The door-open flag goes to statusCode and drives switchSecond, and the
                    // door-close flag goes to pendingCount and drives switchFirst; only 1 means
                    // checked.
                    activity.statusCode = it.getDoorOpenWarn();
                    activity.pendingCount = it.getDoorCloseWarn();
                    DeviceSettingBinding deviceSettingBinding0binding4 = activity.settingBinding;
                    SwitchButton switchbutton0binding4 = deviceSettingBinding0binding4 != null ? deviceSettingBinding0binding4.switchSecond : null;
                    if (switchbutton0binding4 != null) {
                        int statusCode = activity.statusCode;
                        switchbutton0binding4.setSbChecked(statusCode == 1);
                    }
                    DeviceSettingBinding deviceSettingBinding0binding5 = activity.settingBinding;
                    SwitchButton switchbutton0binding5 = deviceSettingBinding0binding5 != null ? deviceSettingBinding0binding5.switchFirst : null;
                    if (switchbutton0binding5 != null) {
                        int pendingCount = activity.pendingCount;
                        switchbutton0binding5.setSbChecked(pendingCount == 1);
                    }
                    DeviceSettingBinding deviceSettingBinding0binding6 = activity.settingBinding;
                    if (deviceSettingBinding0binding6 != null) {
                        deviceSettingBinding0binding6.textSecond.setText(it.getDeviceMobile());
                    }
                }
                // Runs after the UI updates, and also when the bean was null.
                super.onSuccessData(t, message);
                break;
            }
            case 1: {
                // The payload is not read in this branch; the switches are reset from statusCode
                // and pendingCount, which the click listener set before saving.
                DeviceSettingBinding deviceSettingBinding = activity.settingBinding;
                SwitchButton switchbutton0binding1 = deviceSettingBinding != null ? deviceSettingBinding.switchSecond : null;
                if (switchbutton0binding1 != null) {
                    int statusCode2 = activity.statusCode;
                    switchbutton0binding1.setSbChecked(statusCode2 == 1);
                }
                DeviceSettingBinding deviceSettingBinding0binding2 = activity.settingBinding;
                SwitchButton switchbutton0binding21 = deviceSettingBinding0binding2 != null ? deviceSettingBinding0binding2.switchFirst : null;
                if (switchbutton0binding21 != null) {
                    int pendingCount2 = activity.pendingCount;
                    switchbutton0binding21.setSbChecked(pendingCount2 == 1);
                }
                ToastUtils.showShort(activity.getStringRes(R.string.string_ww_60008));
                super.onSuccessData(t, message);
                break;
            }
            default: {
                // The payload is ignored in this branch, and the screen is refreshed by calling
                // loadDeviceSettings instead.
                activity.loadDeviceSettings();
                super.onSuccessData(t, message);

                break;
            }
        }
    }
}
