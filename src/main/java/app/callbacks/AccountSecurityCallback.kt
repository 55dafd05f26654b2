/*
 * Handles request results for AccountSecurityActivity, with kind choosing the branch. Kind 0
 * stores the returned user info as JSON. When its result arrives, it hides the loading indicator
 * and passes an AccountSecurityLambda to UserStore.execute. Any other kind treats success as a
 * finished change: it shows a toast, posts an app event, shows loading and asks the login view
 * model for fresh user info. Only kind 1 overrides errors. Every branch still calls the matching
 * super method, so the base observer's handling runs too.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.data.UserStore
import app.util2.TaggedValue as EventBusCode
import common.AppEvents
import app.net.ProcessObserver
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.AccountSecurityActivity
import com.ww.yfbaselibrary.R

/**
 * Request observer for [AccountSecurityActivity]; [kind] selects which request it handles.
 */
class AccountSecurityCallback(
    @JvmField val activity: AccountSecurityActivity,
    @JvmField val kind: Int,
) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, type: String?) {
        when (kind) {
            0 -> {
                // Null data skips the save, but super.onSuccessData still runs.
                val userInfo = t.data as UserInfo?
                userInfo?.let {
                    UserStore.saveUserInfo(Gson().toJson(it))
                }
                super.onSuccessData(t, type)
            }

            else -> {
                ToastUtils.showShort(activity.getStringRes(R.string.string_ww_24082))
                AppEvents.postEvent(EventBusCode(100010003))
                activity.showLoading()
                val map = hashMapOf<String, String>()
                // The request carries an empty parameter map, and its observer comes from invoking
                // AccountSecurityLambda(activity, 1) and casting the result.
                activity.loginViewModel?.userInfoOverSea(map, owner = activity) { AccountSecurityLambda(activity, 1)() as Observer<BaseProcessData<UserInfo>> }
                super.onSuccessData(t, type)
            }
        }
    }

    override fun onResult(success: Boolean, t: BaseProcessData<*>, type: String?) {
        when (kind) {
            0 -> {
                super.onResult(success, t, type)
                activity.hideLoading()
                UserStore.execute(AccountSecurityLambda(activity, 0))
            }

            else -> super.onResult(success, t, type)
        }
    }

    override fun onError(t: BaseProcessData<*>, type: String?) {
        when (kind) {
            1 -> {
                activity.hideLoading()
                // The type argument is shown as the toast text.
                ToastUtils.showShort(type)
                super.onError(t, type)
            }

            else -> super.onError(t, type)
        }
    }
}
