/*
 * Receives the outcome of forgot-password requests, with one class covering two cases picked by
 * the mode passed to the constructor. Mode 0 toasts errors, and on success toasts a message and
 * finishes the activity. Every other mode, on error, also cancels the activity's countDownTimer
 * and puts the default text back on its codeButton, and on success it only toasts. Each handler
 * calls the matching ProcessObserver method last, and onFinally calls finishOnUiThread whatever
 * the mode.
 */
package app.login;

import android.widget.TextView;

import androidx.appcompat.widget.c0_2;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.loginlibrary.ForgetPasswordActivity;
import com.ww.yfbaselibrary.R;

import app.login2.ForgetPasswordBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.net.ProcessObserver;

public final class ForgetPasswordCallback extends ProcessObserver {
    /**
     * Only 0 is tested; any other value, negative ones included, takes the default branch of each
     * switch.
     */
    public final int mode;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onFinally() {
        // Both branches make the same call, so the mode has no effect here.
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
                // The activity's binding and observableFields can be null, so each UI reset is
                // skipped instead of throwing when they are not set.
                ForgetPasswordActivity forgetPasswordActivity = this.activity;
                forgetPasswordActivity.countDownTimer.cancel();
                ForgetPasswordBindingBase forgetPasswordBindingBase = forgetPasswordActivity.binding;
                TextView textView = forgetPasswordBindingBase != null ? forgetPasswordBindingBase.codeButton : null;
                if (textView != null) {
                    textView.setText(forgetPasswordActivity.getStringRes(R.string.string_ww_20005));
                }
                c0_2 fields = forgetPasswordActivity.observableFields;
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
        ForgetPasswordActivity mActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(mActivity.getStringRes(R.string.string_ww_20031));
                // finish runs before super.onSuccessData, so the superclass handler runs on an
                // activity that has already been asked to close.
                mActivity.finish();
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(mActivity.getStringRes(R.string.string_ww_20029));
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
