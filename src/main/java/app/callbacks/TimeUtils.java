package app.callbacks;

import android.text.TextUtils;

import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.minelibrary.MineActivity;

import app.mine.databinding.MineBinding;

/**
 * Mode 0, run on the main thread once the mine page's user info has come back (MineDataCallback):
 * shows the account on the page (its nickname, else its e-mail) and the rows the account's
 * buttons allow.
 */
public final class TimeUtils implements Runnable {
    public final MineActivity activity;
    public final int mode;

    public TimeUtils(MineActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        UserInfo userInfo = activity.userInfo;
        MineBinding binding = activity.getMBinding();
        if (userInfo == null || binding == null || activity.isFinishing()) return;
        String name = TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getEmail() : userInfo.getNickName();
        binding.nameText.setText(name);
        MineActivity.updateButtonVisibility(activity, userInfo);
    }
}
