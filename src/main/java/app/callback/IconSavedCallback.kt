/*
 * Handles the reply to saving a device icon. On success the chosen iconType is returned to the
 * caller as RESULT_OK, the icon list is redrawn, a TaggedValue event is posted, a toast is shown
 * and the screen closes. On error the message is toasted, and onFinally ends the loading state.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import app.net.ProcessObserver
import app.util2.TaggedValue
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.SwitchDeviceIconActivity
import com.ww.yfbaselibrary.R as BaseR
import common.AppEvents

/** The icon page's save result (ActivityCallback's type 6). */
class IconSavedCallback(val target: SwitchDeviceIconActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val intent = Intent()
        // setResult comes before finish so that the caller receives the iconType extra.
        intent.putExtra("iconType", target.iconType)
        target.setResult(Activity.RESULT_OK, intent)
        target.rootGroupAdapter?.notifyDataSetChanged()
        AppEvents.postEvent(TaggedValue(100010003))
        ToastUtils.showShort(target.getStringRes(BaseR.string.string_ww_25041))
        target.finish()
        super.onSuccessData(t, msg)
    }

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        ToastUtils.showShort(msg)
        super.onError(t, msg)
    }

    override fun onFinally() {
        target.finishOnUiThread()
    }
}
