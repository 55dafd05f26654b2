/*
 * Handles the result of a request started from DeviceSwitchIpActivity, with the constructor's mode
 * choosing one of three handlers. On success, mode 0 shows a notice dialog, mode 1 copies a
 * returned IpPortBean into the activity's address fields, and any other mode stores a
 * DeviceModelOfInstructBean; those last two then call refreshFields. On error, modes 0 and 1 show
 * the message as a toast while other modes only pass it to the base class, and every mode calls
 * finishOnUiThread in onFinally.
 */
package app.callback2;

import android.content.Context;

import com.ww.commonlibrary.bean.devices.DeviceModelOfInstructBean;
import com.ww.commonlibrary.bean.devices.IpPortBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity;
import com.ww.deviceaboutlibrary.R;

import app.net.ProcessObserver;
import kotlin.jvm.internal.Intrinsics;
import app.report.DialogDismissListener;
import ui.dialog.BindNoticeDismissListener;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import utils.ScreenUtils;
import resource.StringResolver;

public final class SwitchIpCallback extends ProcessObserver {

    /**
     * Any value other than 0 and 1 takes the default branch, so the mode must match what the
     * request returns: mode 1 casts getData to IpPortBean and the default branch casts it to
     * DeviceModelOfInstructBean.
     */
    public final int mode;
    public final DeviceSwitchIpActivity activity;

    public SwitchIpCallback(DeviceSwitchIpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        // All three branches call finishOnUiThread, so onFinally does the same for every mode.
        switch (mode) {
            case 0: {
                activity.finishOnUiThread();
                break;
            }
            case 1: {
                activity.finishOnUiThread();
                break;
            }
            default: {
                activity.finishOnUiThread();
                break;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String msg) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                /* 弹出提醒，无需跳转 */
                Context context = this.activity.getContext();
                BaseDialog dialog = new BaseDialog(context, DialogStyles.DEFAULT);
                dialog.layoutId = R.layout.dialog_device_binging_notice;
                // Four fifths of the screen width, multiplied before dividing in integer math: a
                // 1080-pixel screen gives 1080 * 4 / 5 = 864.
                dialog.width = ScreenUtils.INSTANCE.getScreenWidth() * 4 / 5;
                dialog.animationStyle = R.style.AnimCenter;
                dialog.dimAmount = 0.7F;
                dialog.create();
                dialog.setText(R.id.msg, StringResolver.getString(R.string.string_ww_24190));
                // The sure and close buttons each get their own DialogDismissListener, with modes
                // 8 and 9, while the dismiss listener hands the activity to
                // BindNoticeDismissListener.
                dialog.setViewClickListener(R.id.sure, new DialogDismissListener(dialog, 8));
                dialog.setOnDismissListener(new BindNoticeDismissListener(dialog, this.activity));
                dialog.setViewClickListener(R.id.close, new DialogDismissListener(dialog, 9));
                dialog.show();
                super.onSuccessData(t, msg);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t, "t");

                IpPortBean inside;
                // A null payload skips the copy, but refreshFields still runs on the old values;
                // when a bean is present, its single port fills both ipPort and domainPort.
                if ((inside = (IpPortBean)t.getData()) != null) {
                    this.activity.domainName = inside.getDomain();
                    this.activity.ipAddress = inside.getIp();
                    this.activity.ipPort = inside.getPort();
                    this.activity.domainPort = inside.getPort();
                }

                this.activity.refreshFields();
                super.onSuccessData(t, msg);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");

                // A null payload is stored as null, and a payload of another type throws
                // ClassCastException before refreshFields runs.
                this.activity.modelInstruct = (DeviceModelOfInstructBean)t.getData();

                this.activity.refreshFields();
                super.onSuccessData(t, msg);
                break;
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");

                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t, "t");

                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");

                // Unlike modes 0 and 1, no toast is shown here.
                super.onError(t, msg);
                break;
            }
        }
    }
}
