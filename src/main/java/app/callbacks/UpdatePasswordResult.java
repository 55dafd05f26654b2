package app.callbacks;

import androidx.lifecycle.LiveData;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.UpdatePasswordActivity;
import com.ww.yfbaselibrary.R;

import app.net.ProcessObserver;
import prefs.PreferenceStore;

/**
 * The answer to POST user/pwd/modify: ProcessCallback's kind 4 (a class shared by unrelated
 * screens), moved out. A failure shows the server's message; a success shows the done text, ends
 * the session (the new password must be used to log in again) and opens the login screen. Either
 * way the waiting state ends; the observer stays on the request's live data, which the view model
 * hands back to no one else while it is observed, and so takes the next attempt's answer.
 */
public final class UpdatePasswordResult extends ProcessObserver {
    public final UpdatePasswordActivity target;
    public final LiveData<?> extra;

    public UpdatePasswordResult(UpdatePasswordActivity target, LiveData<?> extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
        super.onError(t, msg);
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        com.blankj.utilcode.util.ToastUtils.showShort(target.getStringRes(R.string.string_ww_20031));
        // The stored cookie and login flag are cleared before the login screen opens, so the old
        // session is not reused.
        PreferenceStore.remove("cookie");
        PreferenceStore.remove("ISLOGIN");
        AppBaseActivity.Companion.goLogin(target);
        super.onSuccessData(t, str);
    }

    @Override
    public final void onFinally() {
        target.finishOnUiThread();
    }
}
