/*
 * Handles the result of an electric-fence request in one of two ways, chosen by clickType. With 0,
 * success shows a confirmation toast. With any other value, success stores the returned device
 * detail on the activity and redraws the vehicle marker. In both modes errors show the message as
 * a toast, and onFinally hides the loading indicator.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import com.ww.commonlibrary.bean.DeviceDetailBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ElectricFenceActivity;
import com.ww.yfbaselibrary.R;

import app.net.ProcessObserver;

public final class ElectricFenceCallback extends ProcessObserver {
    
    /**
     * 0 selects the confirmation-toast handling; every other value selects the device-detail
     * handling.
     */
    public final int clickType;
    public final ElectricFenceActivity activity;

    public ElectricFenceCallback(ElectricFenceActivity activity, int type) {
        this.clickType = type;
        this.activity = activity;
    }

    @Override
    public void onFinally() {
        if (clickType == 0) {
            activity.hideLoading();
        } else {
            activity.hideLoading();
        }
    }

    @Override
    public void onSuccessData(BaseProcessData t, String resultMessage) {
        if (clickType == 0) {
            Intrinsics.checkNotNullParameter(t, "t");
            com.blankj.utilcode.util.ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25100));
            // The superclass handling runs after the toast, so the toast is shown even if the
            // superclass does more.
            super.onSuccessData(t, resultMessage);
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            // The payload is cast without a check, so any request that uses a non-zero clickType
            // must return a DeviceDetailBean or a ClassCastException is thrown.
            activity.deviceDetail = (DeviceDetailBean) t.getData();
            activity.refreshVehicleMarker();
            super.onSuccessData(t, resultMessage);
        }
    }

    @Override
    public void onError(BaseProcessData t, String errorMessage) {
        if (clickType == 0) {
            Intrinsics.checkNotNullParameter(t, "t");
            com.blankj.utilcode.util.ToastUtils.showShort(errorMessage);
            super.onError(t, errorMessage);
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            com.blankj.utilcode.util.ToastUtils.showShort(errorMessage);
            super.onError(t, errorMessage);
        }
    }
}
