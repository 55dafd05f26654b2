package app.callback2;

import android.text.TextUtils;

import com.ixbevel.dialoglibrary.interfaces.InputInterfacesResult;
import com.ww.deviceaboutlibrary.DeviceSettingActivity;
import com.ww.yfbaselibrary.R;

import prefs.PreferenceStore;
import units.PhoneUnitState;
import utils.ScreenUtils;

public final class DeviceSettingInputListener implements InputInterfacesResult {
    public final DeviceSettingActivity activity;

    public DeviceSettingInputListener(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final boolean result(String... strArr) {
        String str = strArr[0];
        DeviceSettingActivity deviceSettingActivity = this.activity;
        if (TextUtils.isEmpty(str)) {
            com.blankj.utilcode.util.ToastUtils.showShort(deviceSettingActivity.getStringRes(R.string.instruct_rs10021));
            return true;
        }
        // A digit string beyond int range, and other text such as "12.5", is saved as typed; only a
        // decimal in mph is converted, below.
        if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
            int parseInt;
            try {
                parseInt = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                deviceSettingActivity.speedLimit = str;
                deviceSettingActivity.saveSpeedLimit();
                return true;
            }
            // The unit is read from preferences once and cached; only a stored 1002 counts as
            // imperial.
            if (!PhoneUnitState.unitChecked) {
                PhoneUnitState.unitChecked = true;
                Integer num = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT");
                PhoneUnitState.imperialUnit = num != null && num.intValue() == 1002;
            }
            // In imperial mode 60 becomes 60 * 1.609 = 96.54 before convertDistance.
            str = String.valueOf(PhoneUnitState.imperialUnit ? ScreenUtils.convertDistance(parseInt * 1.609d) : parseInt);
        } else if (PhoneUnitState.imperialUnit) {
            // A decimal in mph, such as the "74.58" the dialog shows for 120 km/h, is converted
            // too (the dialog's opener has read the unit).
            try {
                str = ScreenUtils.convertDistance(Double.parseDouble(str) * 1.609d);
            } catch (NumberFormatException ignored) {
            }
        }
        deviceSettingActivity.speedLimit = String.valueOf(str);
        deviceSettingActivity.saveSpeedLimit();
        return true;
    }
}
