/*
 * Handles three kinds of click on DeviceSwitchIpActivity, chosen by the mode given at
 * construction: mode 0 opens the device-model switch screen for a result, mode 1 copies the
 * device's IP or domain and hands it to an SMS composer, and any other mode asks the view model to
 * rebind the device. Each branch reads its inputs from the activity's fields at click time, so it
 * sees values set after the listener was made.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.ww.commonlibrary.bean.devices.DeviceModelOfInstructBean;
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel;
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity;
import com.ww.yfbaselibrary.R;

import kotlin.Lazy;

import common.AppEvents;
import app.navigation2.Router;
import resource.StringResolver;
import utils.ScreenUtils;

public final class DeviceSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final DeviceSwitchIpActivity activity;

    public DeviceSwitchClickListener(DeviceSwitchIpActivity deviceSwitchIpActivity, int i) {
        this.mode = i;
        this.activity = deviceSwitchIpActivity;
    }

    @Override
    public final void onClick(View view) {
        DeviceSwitchIpActivity deviceSwitchIpActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = DeviceSwitchIpActivity.DEFAULT_VALUE;
                Lazy lazy = Router.lazyRouter;
                com.bumptech.glide.request.transition.a_2.j();
                // The Intent is built from the postcard's destination, read after
                // AppEvents.complete has processed the postcard, so the screen can be started
                // through the activity's result launcher; if that launcher is null the click does
                // nothing.
                Postcard build = Router.buildPostcard("/deviceaboutlibrary/DeviceModelSwitchActivity");
                AppEvents.complete(build);
                Intent intent = new Intent(deviceSwitchIpActivity.getContext(), build.getDestination());
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = deviceSwitchIpActivity.resultLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                    return;
                }
                return;
            case 1:
                DeviceModelOfInstructBean deviceModelOfInstructBean = deviceSwitchIpActivity.modelInstruct;
                String ip = deviceModelOfInstructBean != null ? deviceModelOfInstructBean.getIp() : null;
                // In domain mode the domain replaces the IP; either can be null when modelInstruct
                // is missing, and that null is passed on to copyText and to the SMS body.
                if (deviceSwitchIpActivity.isDomainMode) {
                    DeviceModelOfInstructBean deviceModelOfInstructBean2 = deviceSwitchIpActivity.modelInstruct;
                    ip = deviceModelOfInstructBean2 != null ? deviceModelOfInstructBean2.getDomain() : null;
                }
                ScreenUtils.INSTANCE.copyText(ip);
                com.blankj.utilcode.util.ToastUtils.showShort(StringResolver.resolve(R.string.string_ww_23023));
                Uri parse = Uri.parse("smsto:");
                Intent intent2 = new Intent("android.intent.action.SENDTO", parse);
                intent2.putExtra("sms_body", ip);
                deviceSwitchIpActivity.startActivity(intent2);
                return;
            default:
                String str = deviceSwitchIpActivity.deviceType;
                // Both deviceType and imei must be non-empty before loading is shown; the request
                // passes an empty string as its third argument, and its callback is supplied
                // lazily as a SwitchIpCallback in mode 0.
                if (str != null && str.length() != 0) {
                    String imei = deviceSwitchIpActivity.imei;
                    if (imei != null && imei.length() != 0) {
                        deviceSwitchIpActivity.showLoading();
                        DeviceAboutViewModel deviceAboutViewModel = deviceSwitchIpActivity.mViewModel;
                        if (deviceAboutViewModel != null) {
                            String valueOf = String.valueOf(deviceSwitchIpActivity.deviceType);
                            String valueOf2 = String.valueOf(deviceSwitchIpActivity.imei);
                            deviceAboutViewModel.deviceBindOtherOverSea(valueOf, valueOf2, "", deviceSwitchIpActivity, () -> new SwitchIpCallback(deviceSwitchIpActivity, 0));
                        }
                    }
                }
                return;
        }
    }
}
