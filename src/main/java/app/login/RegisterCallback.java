/*
 * Receives the outcome of registration-screen requests, with two cases picked by the mode given to
 * the constructor. Mode 0 handles a response carrying LoginBeanOverSea: it saves the login info,
 * opens the home page and, when no IMEIs are bound, the bind-device page, then posts an event and
 * finishes the activity. Every other mode only toasts on success, and on error it cancels the
 * countDownTimer and restores the codeButton text. Errors are toasted in both modes, onFinally
 * calls finishOnUiThread whatever the mode, and each handler calls the ProcessObserver method
 * last.
 */
package app.login;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.bean.login.LoginBeanOverSea;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.loginlibrary.RegisterActivity;
import com.ww.yfbaselibrary.R;

import java.util.Collection;

import app.login2.RegisterBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.net.ProcessObserver;
import app.util2.TaggedValue;

public final class RegisterCallback extends ProcessObserver {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int mode;
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onFinally() {
        int i = this.mode;
        AppBaseActivity mActivity = this.activity;
        switch (i) {
            case 0:
                mActivity.finishOnUiThread();
                return;
            default:
                mActivity.finishOnUiThread();
                return;
        }
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(str);
                RegisterActivity registerActivity = this.activity;
                registerActivity.countDownTimer.cancel();
                // binding and observableFields may be null, and each UI reset is then skipped
                // instead of throwing.
                RegisterBindingBase registerBindingBase = registerActivity.binding;
                TextView textView = registerBindingBase != null ? registerBindingBase.codeButton : null;
                if (textView != null) {
                    textView.setText(registerActivity.getStringRes(R.string.string_ww_20005));
                }
                c0_2 fields = registerActivity.observableFields;
                if (fields != null) {
                    androidx.databinding.g_2 codeEnabled = fields.f();
                    if (codeEnabled != null) {
                        codeEnabled.b(Boolean.TRUE);
                    }
                }
                super.onError(baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        RegisterActivity mActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(mActivity.getStringRes(R.string.string_ww_20030));
                LoginBeanOverSea loginBeanOverSea = (LoginBeanOverSea) baseProcessData.getData();
                // With null data nothing is saved and no page opens, but the event is still posted
                // and the activity still finishes.
                if (loginBeanOverSea != null) {
                    c0_2 fields = mActivity.observableFields;
                    androidx.databinding.g_2 emailField;
                    // email is null when observableFields or the value from h() is null, and it is
                    // then saved as null.
                    String email = fields != null && (emailField = fields.h()) != null ? (String) emailField.b : null;
                    String appLoginToken = loginBeanOverSea.getAppLoginToken();
                    mActivity.saveLoginInfo(loginBeanOverSea.getLoginType(), email, appLoginToken);
                    Collection bindImeis = loginBeanOverSea.getBindImeis();
                    // Example: bindImeis null or empty gives true, so HomeActivity gets
                    // isShowBindDevice=true and BindDeviceActivity is opened after it. One bound
                    // IMEI gives false, and only HomeActivity opens.
                    boolean showBindDevice = bindImeis == null || bindImeis.isEmpty();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowBindDevice", showBindDevice);
                    mActivity.navigateTo("/mainlibrary/HomeActivity", bundle, 0);
                    if (showBindDevice) {
                        mActivity.navigateTo("/deviceaboutlibrary/BindDeviceActivity", null, 0);
                    }
                }
                common.AppEvents.postEvent(new TaggedValue(100010006));
                // finish comes after navigateTo and the event post, so both are issued while the
                // activity is still open.
                mActivity.finish();
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                Log.e("TAG", "success: ");
                ToastUtils.showShort(mActivity.getStringRes(R.string.string_ww_20029));
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
