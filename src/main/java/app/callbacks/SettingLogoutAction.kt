package app.callbacks

import app.listeners2.BaseDialog
import app.net.ProcessObserver
import app.util2.TaggedValue
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.databaselibrary.database.DataBase
import com.ww.minelibrary.SettingActivity
import com.ww.yfbaselibrary.R as BaseR
import common.AppEvents
import prefs.PreferenceStore

/**
 * The settings screen's log out, once its confirm dialog is answered: the branch of
 * DialogClickHandler (case 2) that the screen's dialog callback runs, moved out of that class (whose
 * other branches belong to other screens). Sends GET user/logout with the session's token and
 * this install's push token; [SettingLogoutCallback] ends the session on the answer.
 */
class SettingLogoutAction(private val dialog: BaseDialog?, private val activity: SettingActivity) : Runnable {
    override fun run() {
        dialog?.dismiss()
        activity.showLoadingMessage()
        // With no view model the dialog is already dismissed and nothing is sent.
        activity.viewModel?.let { viewModel ->
            val params = hashMapOf<String, String>().apply {
                // Missing preferences fall back to "", so all four keys are always sent.
                put("appLoginToken", PreferenceStore.getString("cookie", ""))
                put("deviceType", "1")
                put("appType", "57")
                put("deviceToken", PreferenceStore.getString("DEVICE_TOKEN", ""))
            }
            // The observer is tied to the activity's lifecycle, so results stop once it is
            // destroyed.
            viewModel.loginOutOverSea(params)?.observe(activity, SettingLogoutCallback(activity))
        }
    }
}

/**
 * The log out's answer (ActivityCallback type 13, moved out): a success is toasted; whatever the
 * answer, the session ends: the event that AppBaseActivity turns into clearing the login and
 * opening the login screen is posted, the stored user info is deleted and the third-party logins
 * are readied anew.
 */
class SettingLogoutCallback(private val activity: SettingActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>?, msg: String?) {
        ToastUtils.showShort(activity.getStringRes(BaseR.string.string_ww_24009))
    }

    override fun onFinally() {
        activity.finishOnUiThread()
        val loginPolicy = PreferenceStore.getString("LOGIN_POLICY", "")
        val account = PreferenceStore.getString("APP_LOGIN_NAME", "")
        AppEvents.postEvent(TaggedValue(99999998, loginPolicy))
        // The table delete runs on a separate thread, so prepare() does not wait for it.
        Thread { DataBase.getInstance().userInfoDao()?.deleteUser(account) }.start()
        activity.helper?.prepare()
    }
}
