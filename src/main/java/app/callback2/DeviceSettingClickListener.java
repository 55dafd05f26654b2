/*
 * Handles clicks on the three device-setting switches, with the switch chosen by the mode fixed at
 * construction. For the overspeed switch in mode 0, a checked switch turns the warning off and
 * saves the stored speed limit straight away. An unchecked one turns the warning on and opens an
 * input dialog, prefilled with the converted limit, whose result goes to
 * DeviceSettingInputListener. The other modes flip a door-warning flag on the activity, copy it
 * into briefBean when one is loaded, and call saveDeviceSettings.
 */
package app.callback2;

import android.content.Context;
import android.view.View;

import app.binding.DeviceSettingBinding;
import com.ww.commonlibrary.bean.devices.DeviceBriefBean;
import com.ww.deviceaboutlibrary.DeviceSettingActivity;
import com.ww.yfbaselibrary.R;
import app.dialog3.DialogHelper;
import app.dialog.params.DialogParams;
import prefs.PreferenceStore;
import units.PhoneUnitState;

public final class DeviceSettingClickListener implements View.OnClickListener {

    public final int mode;
    public final DeviceSettingActivity activity;
    public final DeviceSettingBinding binding;

    public DeviceSettingClickListener(DeviceSettingActivity deviceSettingActivity, DeviceSettingBinding deviceSettingBinding, int mode) {
        this.mode = mode;
        activity = deviceSettingActivity;
        binding = deviceSettingBinding;

    }



    @Override
    public final void onClick(View view) {
        String speedLimit0Bean;
        switch (mode) {
            case 0: {
                speedLimit0Bean = null;

                // The new value is the opposite of what isChecked reports, so a checked switch
                // sets overspeedWarn to 0.
                if (binding.switchThird.isChecked()) {
                    activity.overspeedWarn = 0;
                    DeviceBriefBean it1 = activity.briefBean;
                    // The speed limit is null when no briefBean is loaded yet; otherwise it is the
                    // decimal string of the limit, for example 80 becomes "80".
                    activity.speedLimit = it1 != null ? Integer.valueOf(it1.getSpeedLimit()).toString() : speedLimit0Bean;
                    activity.saveSpeedLimit();
                } else {
                    activity.overspeedWarn = 1;
                    DeviceBriefBean it2 = activity.briefBean;

                    // The dialog is prefilled with the same conversion that DeviceSettingCallback
                    // uses for the label.
                    String strSpeed = PhoneUnitState.convertValue(it2 != null ? Integer.valueOf(it2.getSpeedLimit()).toString() : speedLimit0Bean, true);
                    // The phone's unit setting is read once and cached
                    if (!PhoneUnitState.unitChecked) {
                        // The flag is set before the lookup so later clicks skip it; imperialUnit
                        // is true only when the stored value equals 1002, and a null or any other
                        // value leaves it false.
                        PhoneUnitState.unitChecked = true;
                        Integer phoneUnit = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT");
                        PhoneUnitState.imperialUnit = phoneUnit != null && phoneUnit.intValue() == 1002;
                    }
                    boolean imperialUnit = PhoneUnitState.imperialUnit;
                    String speedUnit0Suffix = "km/h";
                    // With imperial units the prompt suffix becomes "mph", so the prompt reads,
                    // for example, "label(mph)"; otherwise it stays "km/h".
                    if (imperialUnit) {
                        if ("km/h".equals("km/h"))
                            speedUnit0Suffix = "mph";
                        else if ("km".equals("km/h"))
                            speedUnit0Suffix = "mi";
                    }

                    Context context = activity.getContext();
                    String title = activity.getStringRes(R.string.string_ww_25044);
                    String prompt = activity.getStringRes(R.string.string_ww_25045)+"("+speedUnit0Suffix+")";
                    String positiveText = activity.getStringRes(R.string.instruct_confirm);
                    String negativeText = activity.getStringRes(R.string.instruct_cancle);
                    int cursorDrawable = R.drawable.shape_color_cursor;
                    DialogParams dialogOptions = new DialogParams();

                    // overspeedWarn is already 1 when the dialog opens; the entered value is
                    // handled by DeviceSettingInputListener.
                    DialogHelper.showInputDialog(context, title, strSpeed, prompt, positiveText, negativeText, cursorDrawable, dialogOptions, new DeviceSettingInputListener(activity), 9152);
                }
                break;
            }

            case 1: {

                // The value is the inverse of the switch state: a checked switch gives 0 and an
                // unchecked one gives 1. It is stored as pendingCount and mirrored into
                // briefBean's door-close flag before saving.
                activity.pendingCount = !binding.switchFirst.isChecked() ? 1 : 0;
                DeviceBriefBean it3 = activity.briefBean;

                if (it3 != null) {
                    it3.setDoorCloseWarn(activity.pendingCount);
                }
                activity.saveDeviceSettings();
                break;
            }
            default: {

                // The same inversion applies to switchSecond, writing statusCode and briefBean's
                // door-open flag.
                activity.statusCode = !binding.switchSecond.isChecked() ? 1 : 0;
                DeviceBriefBean it4 = activity.briefBean;

                if (it4 != null) {
                    it4.setDoorOpenWarn(activity.statusCode);
                }
                activity.saveDeviceSettings();
                break;
            }
        }
    }
}
