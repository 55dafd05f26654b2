/*
 * Handles the server's answer to binding a device by IMEI on the bind screen. On error it puts the
 * message into the tracker's c field. When the result code matches the activity's requestCode in
 * one of two listed packages, it alternates between showing a prompt and opening the device model
 * switch page. On success it shows a toast, opens the home page and posts events carrying the IMEI
 * and the result. Both paths stamp the result bean with the constructor's IMEI, then hand on to
 * ProcessObserver.
 */
package callback;

import android.os.Bundle;
import app.util2.TaggedValue;
import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.devices.BindResultBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.BindDeviceActivity;
import app.net.ProcessObserver;
import common.AppEvents;
import kotlin.collections.ArraysKt;
import resource.StringResolver;
import com.blankj.utilcode.util.AppUtils;
import java.util.Objects;

/** Result of binding a device by its IMEI on the bind screen. */
public final class BindResultObserver extends ProcessObserver {
    public final BindDeviceActivity activity;
    /**
     * The IMEI the request was sent with; it is stamped onto the result bean in both onError and
     * onSuccessData.
     */
    public final String imei;

    public BindResultObserver(BindDeviceActivity activity, String imei) {
        this.activity = activity;
        this.imei = imei;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        BindResultBean bindResultBean = (BindResultBean) t.getData();
        if (bindResultBean != null) {
            bindResultBean.setImei(imei);
        }
        BindDeviceActivity activity = this.activity;
        BindResultBean resultBean = (BindResultBean) t.getData();
        androidx.work.impl.constraints.trackers.h_2 tracker = activity.deviceTracker;
        if (tracker != null) {
            androidx.databinding.g_2 current = (androidx.databinding.g_2) tracker.c;
            if (current != null) {
                current.b(msg);
            }
        }
        if (resultBean != null) {
            if (tracker != null) {
                androidx.databinding.g_2 current2 = (androidx.databinding.g_2) tracker.c;
                if (current2 != null) {
                    current2.b(msg);
                }
            }
            // The activity's int requestCode is compared as text with the bean's string code, so a
            // null code never matches.
            if (Objects.equals(resultBean.getCode(), String.valueOf(activity.requestCode))) {
                String[] processNames = {"com.ww.trackerone", "com.ww.trackeronecam"};
                String appPackageName = AppUtils.getAppPackageName();
                if (ArraysKt.contains(processNames, appPackageName)) {
                    // firstBind toggles on each matching error. If it is true, it is set false and
                    // only the prompt is shown. The next matching error sets it true, clears the
                    // message and opens the model switch page, so a third error shows the prompt
                    // again.
                    if (activity.firstBind) {
                        activity.firstBind = false;
                        if (tracker != null) {
                            androidx.databinding.g_2 current3 = (androidx.databinding.g_2) tracker.c;
                            if (current3 != null) {
                                current3.b(StringResolver.getString(R.string.string_ww_24195));
                            }
                        }
                    } else {
                        activity.firstBind = true;
                        if (tracker != null) {
                            androidx.databinding.g_2 current4 = (androidx.databinding.g_2) tracker.c;
                            if (current4 != null) {
                                current4.b("");
                            }
                        }
                        Bundle bundle = new Bundle();
                        // The IMEI sent on is re-read from the input field and trimmed, not taken
                        // from the constructor. A missing tracker or field puts null.
                        String trim = null;
                        if (tracker != null) {
                            androidx.databinding.g_2 current5 = tracker.e();
                            if (current5 != null) {
                                String str = (String) current5.b;
                                if (str != null) {
                                    trim = kotlin.text.StringsKt.trim((CharSequence) str).toString();
                                }
                            }
                        }
                        bundle.putString("imei", trim);
                        bundle.putBoolean("isJump", true);
                        AppBaseActivity.Companion.navigateTo(activity, "/deviceaboutlibrary/DeviceModelSwitchActivity", bundle, 0);
                    }
                }
            }
        }
        // The parent's error handling runs only after the screen's fields and navigation are
        // updated.
        super.onError(t, msg);
    }

    @Override
    public final void onFinally() {
        activity.finishOnUiThread();
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        BindResultBean resultBean = (BindResultBean) t.getData();
        if (resultBean != null) {
            resultBean.setImei(imei);
        }
    
        BindDeviceActivity activity6 = this.activity;
        com.blankj.utilcode.util.ToastUtils.showShort(activity6.getStringRes(R.string.string_ww_25004));
        AppBaseActivity.Companion.navigateTo(activity6, "/mainlibrary/HomeActivity", null, 0);
        // The events go out in this order after the home page is opened. The IMEI event carries
        // the field's untrimmed text, or null when the tracker or field is absent.
        AppEvents.postEvent(new TaggedValue(100010007));
        AppEvents.postEvent(new TaggedValue(100010003));
        String imei = null;
        androidx.work.impl.constraints.trackers.h_2 tracker = activity6.deviceTracker;
        if (tracker != null) {
            androidx.databinding.g_2 input = tracker.e();
            if (input != null) {
                imei = (String) input.b;
            }
        }
        AppEvents.postEvent(new TaggedValue(100010008, imei));
        // This event carries the result bean itself, already stamped with the IMEI above; it may
        // be null.
        AppEvents.postEvent(new TaggedValue(1000100082, t.getData()));
        super.onSuccessData(t, str);
    }
}
