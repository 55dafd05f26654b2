/*
 * Handles three request results for DeviceInfoActivity, and the kind field selects which. Kind 0
 * shows how many connected emails the device has, kind 1 fills the detail screen from a
 * DeviceDetailBean, and any other kind follows a successful save. Each branch writes into the
 * activity's fields and views and then forwards to the ProcessObserver superclass. For kind 0 the
 * count text is refreshed on error as well as on success, with null when no count is known. Only
 * kinds other than 0 call finishOnUiThread when the request finishes.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ActivityDeviceInfoBinding;
import common.AppEvents;
import app.registry.GeoUtils;
import app.text.UnitTextHelper;
import app.util2.TaggedValue;

import com.ww.commonlibrary.bean.ConnectEmailDataBean;
import com.ww.commonlibrary.bean.DeviceDetailBean;
import com.ww.commonlibrary.bean.DeviceTypeBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.DeviceInfoActivity;
import com.ww.yfbaselibrary.R;
import app.net.ProcessObserver;
import unnamed.ActivityLambda;

import java.util.Collection;

public final class DeviceInfoCallback extends ProcessObserver {
    public final DeviceInfoActivity activity;
    /**
     * 0 for the email count, 1 for loading the device detail, and any other value for the refresh
     * after a save.
     */
    public final int kind;

    public DeviceInfoCallback(DeviceInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        switch(this.kind) {
            case 0: {
                // Kind 0 does nothing when its request finishes.
                break;
            }
            case 1: {
                this.activity.finishOnUiThread();
                break;
            }
            default: {
                this.activity.finishOnUiThread();
                return;
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String message) {
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed count request passes null, the same value the success path passes when
                // the list is missing, so the count text is refreshed on every outcome.
                DeviceInfoActivity.updateCountText(this.activity, null);
                super.onError(t, message);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String message) {
        // Stays null unless kind 0 finds an email list; a list of three beans, for example, passes
        // 3 to updateCountText.
        Integer emailCount = null;
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                ConnectEmailDataBean emailData = (ConnectEmailDataBean)t.getData();
                if(emailData != null) {
                    Collection emailBeans = emailData.getUserCExtendBeans();
                    if(emailBeans != null) {
                        emailCount = emailBeans.size();
                    }
                }
                DeviceInfoActivity.updateCountText(this.activity, emailCount);
                super.onSuccessData(t, message);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t, "t");
                DeviceDetailBean deviceDetail = (DeviceDetailBean)t.getData();
                // Stored on the activity even when null, so a response without data replaces any
                // earlier detail.
                this.activity.deviceDetail = deviceDetail;
                if(deviceDetail != null) {
                    // The input fields are filled from the name, car owner, device mobile, license
                    // number and VIN before the read-only text views are set.
                    androidx.appcompat.widget.c0_2 inputFields = this.activity.inputFields;
                    if(inputFields != null) {
                        ((androidx.databinding.g_2)inputFields.b).b(deviceDetail.getName());
                        ((androidx.databinding.g_2)inputFields.c).b(deviceDetail.getCarOwner());
                        ((androidx.databinding.g_2)inputFields.d).b(deviceDetail.getDeviceMobile());
                        ((androidx.databinding.g_2)inputFields.e).b(deviceDetail.getLicenseNumber());
                        ((androidx.databinding.g_2)inputFields.f).b(deviceDetail.getVin());
                    }
                    // The binding is re-read and null-checked before each view, so a missing
                    // binding or view skips only that field. value() substitutes an empty string
                    // when a field is absent.
                    ActivityDeviceInfoBinding binding = this.activity.binding;
                    TextView nameView = binding == null ? null : binding.nameText;
                    if(nameView != null) {
                        nameView.setText(DeviceInfoActivity.value(deviceDetail.getName(), ""));
                    }
                    binding = this.activity.binding;
                    TextView imeiView = binding == null ? null : binding.imeiText;
                    if(imeiView != null) {
                        imeiView.setText(DeviceInfoActivity.value(deviceDetail.getImei(), ""));
                    }
                    binding = this.activity.binding;
                    TextView mobileView = binding == null ? null : binding.mobileText;
                    if(mobileView != null) {
                        mobileView.setText(DeviceInfoActivity.value(deviceDetail.getDeviceMobile(), ""));
                    }
                    binding = this.activity.binding;
                    TextView licenseView = binding == null ? null : binding.licenseText;
                    if(licenseView != null) {
                        licenseView.setText(DeviceInfoActivity.value(deviceDetail.getLicenseNumber(), ""));
                    }
                    binding = this.activity.binding;
                    TextView typeView = binding == null ? null : binding.typeText;
                    if(typeView != null) {
                        DeviceTypeBean deviceType = deviceDetail.getDeviceTypeBean();
                        // A missing device type gives empty type text instead of failing.
                        typeView.setText(DeviceInfoActivity.value((deviceType == null ? null : deviceType.getTypeName()), ""));
                    }
                    binding = this.activity.binding;
                    TextView activateView = binding == null ? null : binding.activateText;
                    if(activateView != null) {
                        // The activate and platform end times are multiplied by 1000 before
                        // formatting as yyyy-MM-dd, which turns second values into milliseconds.
                        activateView.setText(DeviceInfoActivity.formatTime("yyyy-MM-dd", Long.valueOf(deviceDetail.getActivateTime() * 1000)));
                    }
                    binding = this.activity.binding;
                    TextView expireView = binding == null ? null : binding.expireText;
                    if(expireView != null) {
                        expireView.setText(DeviceInfoActivity.formatTime("yyyy-MM-dd", Long.valueOf(deviceDetail.getPlatformEndtime() * 1000)));
                    }
                    binding = this.activity.binding;
                    TextView gpsTimeView = binding == null ? null : binding.gpsTimeText;
                    if(gpsTimeView != null) {
                        DeviceDetailBean.DeviceStatusBean status = deviceDetail.getDeviceStatusBean();
                        // The GPS and heartbeat times are passed without scaling, and a missing
                        // status object passes null to formatTime.
                        gpsTimeView.setText(DeviceInfoActivity.formatTime("yyyy-MM-dd HH:mm:ss", (status == null ? null : Long.valueOf(status.getGpsTime()))));
                    }
                    binding = this.activity.binding;
                    TextView heartTimeView = binding == null ? null : binding.heartTimeText;
                    if(heartTimeView != null) {
                        DeviceDetailBean.DeviceStatusBean status = deviceDetail.getDeviceStatusBean();
                        heartTimeView.setText(DeviceInfoActivity.formatTime("yyyy-MM-dd HH:mm:ss", (status == null ? null : Long.valueOf(status.getHeartTime()))));
                    }
                    DeviceDetailBean.DeviceStatusBean speedStatus = deviceDetail.getDeviceStatusBean();
                    // Speed falls back to "0" when there is no status object. The value and its
                    // km/h unit are handed to the activity through ActivityLambda rather than set
                    // on a view here.
                    UnitTextHelper.formatWithUnit(DeviceInfoActivity.value((speedStatus == null ? null : Integer.valueOf(speedStatus.getSpeed()).toString()), "0"), "km/h", new ActivityLambda(this.activity, 22));
                    binding = this.activity.binding;
                    TextView locationView = binding == null ? null : binding.locationText;
                    if(locationView != null) {
                        DeviceDetailBean.DeviceStatusBean latStatus = deviceDetail.getDeviceStatusBean();
                        String lat = DeviceInfoActivity.value((latStatus == null ? null : latStatus.getLat()), "");
                        DeviceDetailBean.DeviceStatusBean lngStatus = deviceDetail.getDeviceStatusBean();
                        // Latitude and longitude are joined by a comma and each defaults to empty,
                        // so a missing status shows just ",".
                        locationView.setText((lat + "," + DeviceInfoActivity.value((lngStatus == null ? null : lngStatus.getLng()), "")));
                    }
                    binding = this.activity.binding;
                    TextView accStatusView = binding == null ? null : binding.accStatusText;
                    if(accStatusView != null) {
                        DeviceDetailBean.DeviceStatusBean status = deviceDetail.getDeviceStatusBean();
                        // The first string resource is chosen only when a status exists and
                        // isAccStatus() is true; a missing status shows the second one.
                        accStatusView.setText(String.valueOf((status != null && status.isAccStatus() ? this.activity.getStringRes(R.string.string_ww_23015) : this.activity.getStringRes(R.string.string_ww_23016))));
                    }
                    binding = this.activity.binding;
                    TextView statusView = binding == null ? null : binding.statusText;
                    if(statusView != null) {
                        DeviceDetailBean.DeviceStatusBean status = deviceDetail.getDeviceStatusBean();
                        // The device status is converted to text and sent with the charge status,
                        // and GeoUtils.statusText builds the shown label from the two.
                        statusView.setText(GeoUtils.statusText((status == null ? null : Integer.valueOf(status.getStatus()).toString()), String.valueOf(deviceDetail.getChargeStatus())));
                    }
                    binding = this.activity.binding;
                    LinearLayout wirelessLayout = binding == null ? null : binding.wirelessLayout;
                    if(wirelessLayout != null) {
                        // Hidden for wireless devices
                        wirelessLayout.setVisibility((deviceDetail.getIsWireless() == 1 ? 8 : 0));
                    }
                }
                super.onSuccessData(t, message);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                // After a successful save, the toast is shown, the detail is fetched again through
                // loadDeviceDetail, and an AppEvents event carrying 100010003 is posted.
                com.blankj.utilcode.util.ToastUtils.showShort(this.activity.getStringRes(R.string.string_ww_25041));
                this.activity.loadDeviceDetail();
                AppEvents.postEvent(new TaggedValue(100010003));
                super.onSuccessData(t, message);
                return;
            }
        }
    }
}
