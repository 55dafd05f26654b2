/*
 * Receives the outcome of a login helper and feeds it back into LoginActivity. On success it
 * copies the token from the result bundle into the activity's form and starts login with the
 * returned email. On failure it toasts and logs the message.
 */
package app.login;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.loginbaselibrary.service.LoginHelperInterface;
import com.ww.loginbaselibrary.service.LoginResultInterface;
import com.ww.loginlibrary.LoginActivity;

public final class LoginResultCallback implements LoginResultInterface {

    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void result(int i, boolean success, String str, Bundle bundle) {
        LoginActivity loginActivity = this.activity;
        // Runs before the outcome is checked, so it happens on success and on failure alike.
        loginActivity.finishOnUiThread();
        if (success) {
            // A success with no bundle ends here without logging in.
            if (bundle != null) {
                LoginHelperInterface.Companion.getClass();
                String email = (String) bundle.get("FIELD_EMIAL");
                LoginHelperInterface.Companion.getClass();
                String token = (String) bundle.get("FIELD_TOKEN");
                Log.e("TAG", "result:  " + email);
                // The token is set on the form before login(5, email) is called. If the form or
                // its field c is null, the token is dropped but login still runs.
                LoginForm fields = loginActivity.observableFields;
                if (fields != null) {
                    ObservableField<String> tokenField = fields.c;
                    if (tokenField != null) {
                        tokenField.set(token);
                    }
                }
                loginActivity.login(5, email);
                return;
            }
            return;
        }
        ToastUtils.showShort(str);
        Log.e("TAG", "result: " + str + " ");
    }
}
