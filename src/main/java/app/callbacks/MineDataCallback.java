/*
 * Handles the results of the profile screen's network requests, with mode choosing the job. Mode 0
 * reads app-version data and shows or hides the new-version tip. Any other mode stores the
 * returned user info on the activity and saves it as JSON. Mode 1 also posts a TimeUtils task
 * through GeoUtils after the base result handling, and each success handler ends by calling the
 * ProcessObserver base method.
 */
package app.callbacks;

import android.view.View;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.AppVersionBean;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.MineActivity;
import app.data.DataBaseUtilsTag;
import app.mine.databinding.MineBinding;
import app.registry.GeoUtils;
import app.net.ProcessObserver;
import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MineDataCallback extends ProcessObserver {
    public final int mode;
    public final MineActivity activity;

    public MineDataCallback(MineActivity mineActivity, int i) {
        this.mode = i;
        this.activity = mineActivity;
    }

    @Override
    public final void onResult(boolean flag, BaseProcessData baseProcessData, String str) {
        // Only mode 1 adds behaviour here. The parameter check and the base call come first, so
        // the task is posted only after base handling returns.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                super.onResult(flag, baseProcessData, str);
                MineActivity mineActivity = this.activity;
                // getClass here serves only as a null check on the activity, because calling it on
                // null throws NullPointerException.
                mineActivity.getClass();
                String tag = DataBaseUtilsTag.TAG;
                GeoUtils.post(new TimeUtils(mineActivity, 0));
                return;
            default:
                super.onResult(flag, baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        MineActivity mineActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "bean");
                AppVersionBean appVersionBean = (AppVersionBean) baseProcessData.getData();
                MineBinding mineBinding = mineActivity.getMBinding();
                View view = mineBinding != null ? mineBinding.tipView : null;
                Boolean newAppears = appVersionBean != null ? appVersionBean.getNewAppears() : null;
                // Each step carries null through: a missing bean or a null getNewAppears gives a
                // null isNew, and AppUtils.isTrue then judges it.
                Boolean isNew = newAppears != null ? Boolean.valueOf(AppUtils.isTrue(newAppears)) : null;
                // Shows the new-version tip only when a newer version is reported
                boolean isView = (Object) this instanceof View;
                boolean visible = false;
                if (isView) {
                    View selfView = (View) (Object) this;
                    if (AppUtils.isTrue(isNew)) {
                        visible = true;
                    }
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden tip still keeps its
                    // layout space.
                    selfView.setVisibility(visible ? 0 : 4);
                } else if (view != null) {
                    if (AppUtils.isTrue(isNew)) {
                        visible = true;
                    }
                    view.setVisibility(visible ? 0 : 4);
                }
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                UserInfo userInfo = (UserInfo) baseProcessData.getData();
                // A null user leaves both the cached field and the saved copy untouched. Otherwise
                // the bean is serialised with Gson and the JSON is passed to saveUserInfo.
                if (userInfo != null) {
                    mineActivity.userInfo = userInfo;
                    String tag = DataBaseUtilsTag.TAG;
                    userdata.UserParamDataUtil.saveUserInfo(new Gson().toJson(userInfo));
                }
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
