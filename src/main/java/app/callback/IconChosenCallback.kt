/*
 * On a successful save, sets an OK result carrying the page's iconType, refreshes the icon adapter
 * and posts event 100010003, all before the base handling runs; onFinally then calls
 * finishOnUiThread.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import app.net.ProcessObserver
import app.util2.TaggedValue
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.SwitchIconActivity
import common.AppEvents

/** The older icon page's save result (ActivityCallback's type 7); errors get the base handling only. */
class IconChosenCallback(val target: SwitchIconActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val data = Intent()
        data.putExtra("iconType", target.iconType)
        // The result Intent holds only iconType, so a caller reading any other extra gets nothing.
        target.setResult(Activity.RESULT_OK, data)
        target.iconAdapter?.notifyDataSetChanged()
        AppEvents.postEvent(TaggedValue(100010003))
        super.onSuccessData(t, msg)
    }

    override fun onFinally() {
        target.finishOnUiThread()
    }
}
