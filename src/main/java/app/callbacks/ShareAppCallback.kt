/*
 * Observes the requests of ShareAppActivity, with type choosing which response it handles and how
 * the screen reacts. Type 0 turns a list of maps into imeiList and opens a single choice dialog.
 * Type 1 sends the returned text through the system share chooser, type 2 fills shareData and
 * shows the share info, type 3 shows a toast and requests the share list again, and type 4 stores
 * the returned UserInfo. Types 1 to 3 finish the activity on result and type 0 finishes it in
 * onFinally, while type 4 passes ShareAppLambda type 1 to UserInfoStore.execute on result.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.user.ShareInfoBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.ShareAppActivity
import com.ww.yfbaselibrary.R as YfR
import app.net.ProcessObserver
import app.data.UserStore as UserInfoStore
import androidx.lifecycle.Observer
import callbacks.ShareChoiceCallback
import resource.StringResolver

/**
 * Instances come from ShareAppLambda.createObserver, which maps lambda types 2 to 5 to callback
 * types 0 to 3 and anything else to 4.
 */
class ShareAppCallback(
    val activity: ShareAppActivity,
    val type: Int
) : ProcessObserver() {

    override fun onFinally() {
        when (type) {
            0 -> {
                activity.finishOnUiThread()
            }
            else -> {
            }
        }
    }

    override fun onError(processData: BaseProcessData<*>, msg: String?) {
        when (type) {
            0 ->{
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
                super.onError(processData, msg)
            }
            1 -> {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
                super.onError(processData, msg)
            }
            2 -> {
                // On error, the screen still receives a ShareInfoBean, an empty one, instead of
                // leaving showShareInfo uncalled.
                activity.showShareInfo(ShareInfoBean())
                super.onError(processData, msg)
            }
            3 -> {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
                super.onError(processData, msg)
            }
            else -> {
                super.onError(processData, msg)
            }
        }
    }

    override fun onResult(
        res: Boolean,
        processData: BaseProcessData<*>,
        msg: String?
    ) {
        when (type) {
            1 -> {
                super.onResult(res, processData, msg)
                activity.finishOnUiThread()
            }
            2 -> {
                super.onResult(res, processData, msg)
                activity.finishOnUiThread()
            }
            3 -> {
                super.onResult(res, processData, msg)
                activity.finishOnUiThread()
            }
            4 -> {
                super.onResult(res, processData, msg)
                // ShareAppLambda type 1 evaluates to a UserInfoCallback with code 8.
                UserInfoStore.execute(ShareAppLambda(activity, 1))
            }
            else -> {
                super.onResult(res, processData, msg)
            }
        }
    }

    override fun onSuccessData(processData: BaseProcessData<*>, msg: String?) {
        when (type) {
            0 -> {
                // The list is cleared first, so a repeated response replaces it rather than
                // appending; null data leaves it empty.
                activity.imeiList.clear()
                (processData.data as List<Map<String, String>>?)?.let { dataList ->
                    activity.imeiList.also {
                        // Each map's entry under key "1" becomes both the key and the value of one
                        // bean, so an empty list gives the dialog no choices.
                        for (data in dataList) {
                            it.add(
                                CommonKeyValueBean<Any>(data["1"], data["1"])
                            )
                        }
                    }
                }

                activity.shareHelper?.showSingleChoiceDialog(activity.searchKeyword, activity.imeiList,
                                                             ShareChoiceCallback(activity, 0))
                super.onSuccessData(processData, msg)
            }
            1 -> {
                // Null data is still put into the intent as the text extra.
                val data = processData.data as String?
                val context: Context = activity.context
                val title = StringResolver.getString(YfR.string.string_ww_23020)
                val intent = Intent()
                // These strings match Intent.ACTION_SEND and Intent.EXTRA_TEXT. createChooser
                // makes the user pick the receiving app, under a title from a string resource.
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", data)
                intent.type = "text/plain"
                context.startActivity(Intent.createChooser(intent, title))
                super.onSuccessData(processData, msg)
            }
            2 -> {
                // Records are replaced, not merged. A null bean or null shareRecordBeans leaves
                // shareData empty, and the bean, even when null, is still passed to showShareInfo.
                activity.shareData.clear()
                (processData.data as ShareInfoBean?)?.let {
                    it.shareRecordBeans?.run {
                        activity.shareData.addAll(this)
                    }
                }
                activity.showShareInfo(processData.data as ShareInfoBean?)
                super.onSuccessData(processData, msg)
            }
            3 -> {
                com.blankj.utilcode.util.ToastUtils.showShort(StringResolver.getString(YfR.string.string_ww_24231))
                val map = HashMap<String, String>()
                activity.showLoadingMessage()
                // The reload's observer is ShareAppLambda type 4, which becomes ShareAppCallback
                // type 2, so the refreshed data goes through the shareData branch above.
                activity.loginViewModel?.shareList(map,
                                              owner = activity) { ShareAppLambda(activity, 4)() as Observer<BaseProcessData<ShareInfoBean>> }
                super.onSuccessData(processData, msg)
            }
            else -> {
                (processData.data as UserInfo?)?.let {
                    // The user is kept both on the activity and, serialized with Gson, in
                    // UserInfoStore.
                    activity.userInfo = it
                    UserInfoStore.saveUserInfo(Gson().toJson(it))
                }
                super.onSuccessData(processData, msg)
            }
        }
    }
}
