/*
 * Turns the server's reply to a login request into the screen's next step. Both paths end the
 * loading state and show a toast. A successful reply with data saves the login type, account and
 * app token, sets the bind-device and merge-notice flags, then opens home and possibly the bind
 * page. The activity then finishes, and the result goes on to ProcessObserver.
 */
package app.login;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.bean.login.LoginBeanOverSea;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.loginlibrary.LoginActivity;
import com.ww.yfbaselibrary.R;

import java.util.Collection;

import app.net.ProcessObserver;

/**
 * The login result of LoginActivity: ends the loading state, shows the server's message and, on
 * success, saves the login and opens the home screen (and the bind page when no device is bound).
 */
public final class LoginResultHandler extends ProcessObserver {
    /**
     * Variant 5 takes the account from payload; any other variant reads the form's account field.
     */
    public final int variant;
    public final LoginActivity activity;
    public final String payload;

    public LoginResultHandler(LoginActivity loginActivity, int i, String str) {
        this.activity = loginActivity;
        this.variant = i;
        this.payload = str;
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String message) {
        // The login path ends its loading state before the error is passed on.
        this.activity.finishOnUiThread();
        com.blankj.utilcode.util.ToastUtils.showShort(message);
        super.onError(baseProcessData, message);
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String message) {
        // Starts true and stays true only for variant 5 with needMerge 1 and no bound devices.
        boolean showMergeNotice = true;
        AppBaseActivity baseActivity = this.activity;
        LoginActivity loginActivity = (LoginActivity) baseActivity;
        loginActivity.finishOnUiThread();
        com.blankj.utilcode.util.ToastUtils.showShort(loginActivity.getStringRes(R.string.string_ww_20030));
        LoginBeanOverSea loginBeanOverSea = (LoginBeanOverSea) baseProcessData.getData();
        if (loginBeanOverSea != null) {
            // Sent as googleEmail for every variant, even when it was not used as the account.
            String str5 = (String) this.payload;
            if (this.variant == 5) {
                String appLoginToken = loginBeanOverSea.getAppLoginToken();
                loginActivity.saveLoginInfo(loginBeanOverSea.getLoginType(), str5, appLoginToken);
            } else {
                LoginForm fields = loginActivity.observableFields;
                ObservableField<String> field;
                String account;
                // Falls back to a null account when the form or its field b is missing.
                if (fields != null && (field = fields.b) != null) {
                    account = field.get();
                } else {
                    account = null;
                }
                String appLoginToken = loginBeanOverSea.getAppLoginToken();
                loginActivity.saveLoginInfo(loginBeanOverSea.getLoginType(), account, appLoginToken);
            }
            Collection bindImeis2 = loginBeanOverSea.getBindImeis();
            // By default the bind page is offered only when the reply lists no bound devices.
            boolean showBindDevice = bindImeis2 == null || bindImeis2.isEmpty();
            // A variant 5 merge never offers binding. For example, needMerge 1 with an empty list
            // keeps only the merge notice, and a non-empty list turns off both flags.
            if (this.variant == 5 && loginBeanOverSea.getNeedMerge() == 1) {
                Collection bindImeis3 = loginBeanOverSea.getBindImeis();
                if (bindImeis3 == null || bindImeis3.isEmpty()) {
                    showBindDevice = false;
                } else {
                    showBindDevice = false;
                    showMergeNotice = false;
                }
            } else {
                showMergeNotice = false;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowBindDevice", showBindDevice);
            bundle.putBoolean("isShowMargeNotice", showMergeNotice);
            bundle.putString("googleEmail", str5);
            // Home opens first, so the bind page opens on top of it.
            loginActivity.navigateTo("/mainlibrary/HomeActivity", bundle, 0);
            if (showBindDevice) {
                loginActivity.navigateTo("/deviceaboutlibrary/BindDeviceActivity", null, 0);
            }
        }
        // Runs even when the reply carries no data, so the screen closes without navigating.
        loginActivity.finish();
        super.onSuccessData(baseProcessData, message);
    }
}
