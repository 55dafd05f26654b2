/*
 * Handles clicks for LoginActivity in two ways chosen by mode: mode 0 counts taps on the activity
 * and opens the network test page after enough of them, and any other mode passes the clicked view
 * to changeLanguageIp.
 */
package app.login;

import android.view.View;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.loginlibrary.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultType = LoginActivity.defaultType;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Opens the network test page once tapped more than five times.
                int clicks = loginActivity.requestCode + 1;
                loginActivity.requestCode = clicks;
                // The count lives in the activity's requestCode field and this listener does not
                // reset it. Taps one to five give 1 to 5 and do nothing, the sixth gives 6 and
                // navigates, and each later tap navigates again.
                if (clicks > 5) {
                    AppBaseActivity.Companion.navigateTo(loginActivity, "/common/TestNetActivity", null, 0);
                    return;
                }
                return;
            }
            default: {
                int defaultType = LoginActivity.defaultType;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // checkNotNull throws if onClick is called with a null view, before
                // changeLanguageIp is reached.
                Intrinsics.checkNotNull(view);
                loginActivity.changeLanguageIp(view);
                return;
            }
        }
    }
}
