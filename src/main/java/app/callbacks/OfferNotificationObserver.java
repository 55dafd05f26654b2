/*
 * Relays the offer notification screen's request results by mode. Modes 0 and 1 call
 * finishOnUiThread after the base result handling and put a NotificationSettingBean's values on
 * the switches on success. The other modes save the returned user info as JSON and, after any
 * result, queue OfferNotificationCallback through UserStore. Both callbacks use the mode and
 * activity fixed at construction, and each branch also calls the base ProcessObserver method.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.login.NotificationSettingBean;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.OfferNotificationActivity;
import app.data.DataBaseUtilsTag;
import app.data.UserStore;
import app.net.ProcessObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for notification-setting requests. Modes 0 and 1 behave the same. Any other mode
 * handles user info and starts a follow-up task.
 */
public final class OfferNotificationObserver extends ProcessObserver {
    /**
     * Fixed by the creator: 0 and 1 select the settings branch, and every other value selects the
     * user-info branch.
     */
    public final int mode;
    public final OfferNotificationActivity activity;

    public OfferNotificationObserver(OfferNotificationActivity offerNotificationActivity, int i) {
        this.mode = i;
        this.activity = offerNotificationActivity;
    }

    @Override
    public final void onResult(boolean flag, BaseProcessData baseProcessData, String str) {
        // Both switches copy mode and activity into locals, and every case returns, so no branch
        // falls through.
        int i = this.mode;
        OfferNotificationActivity offerNotificationActivity = this.activity;
        switch (i) {
            case 0:
                // checkNotNullParameter throws NullPointerException for a null result before the
                // base handling runs, in every branch.
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // The base result handling runs before finishOnUiThread.
                super.onResult(flag, baseProcessData, str);
                offerNotificationActivity.finishOnUiThread();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                super.onResult(flag, baseProcessData, str);
                offerNotificationActivity.finishOnUiThread();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                super.onResult(flag, baseProcessData, str);
                offerNotificationActivity.getClass();
                String tag = DataBaseUtilsTag.TAG;
                // Other modes start the OfferNotificationCallback task only after the base result
                // handling.
                UserStore.execute(new OfferNotificationCallback(offerNotificationActivity, 0));
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        OfferNotificationActivity offerNotificationActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // The data is cast to NotificationSettingBean to set the switches. Any other type
                // throws ClassCastException.
                OfferNotificationActivity.updateSwitches(offerNotificationActivity, (NotificationSettingBean) baseProcessData.getData());
                super.onSuccessData(baseProcessData, str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                OfferNotificationActivity.updateSwitches(offerNotificationActivity, (NotificationSettingBean) baseProcessData.getData());
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // A payload that is not a UserInfo throws ClassCastException here, before the base
                // success handling.
                UserInfo userInfo = (UserInfo) baseProcessData.getData();
                // Null user info is not saved, so the stored copy stays unchanged.
                if (userInfo != null) {
                    String tag = DataBaseUtilsTag.TAG;
                    // The whole UserInfo is stored as Gson JSON, the form MoreUserInfoCallback
                    // parses back with Gson.
                    UserStore.saveUserInfo(new Gson().toJson(userInfo));
                }
                // Runs after the save, even when nothing was saved.
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
