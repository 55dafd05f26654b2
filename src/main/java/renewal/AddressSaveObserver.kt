/*
 * Handles the reply to saving an address. A success shows the saved notice, posts the returned
 * data as event 100010012 for other screens, and closes the form 100 ms later on the main looper.
 * Every result runs the base handling and then finishOnUiThread.
 */
package renewal

import android.os.Handler
import android.os.Looper
import app.net.ProcessObserver
import app.util2.TaggedValue
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.AddAddressActivity
import com.ww.yfbaselibrary.R as BaseR
import common.AppEvents
import resource.StringResolver

/** Result of saving an address on [AddAddressActivity] (was ActivityCallback type 14). */
class AddressSaveObserver(val activity: AddAddressActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        ToastUtils.showShort(StringResolver.getString(BaseR.string.string_ww_24227))
        val data = t.data
        AppEvents.postEvent(TaggedValue(100010012, data))
        val closePage = { activity.finish() }
        Handler(Looper.getMainLooper()).postDelayed({ closePage() }, 100L)
    }

    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        activity.finishOnUiThread()
    }
}
