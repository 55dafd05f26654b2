package renewal

import android.os.Handler
import android.os.Looper
import app.net.ProcessObserver
import app.util2.TaggedValue
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.AddAddressActivity
import com.ww.yfbaselibrary.R
import common.AppEvents
import resource.StringResolver

/**
 * Result of deleting the address [id] on [AddAddressActivity] (was DispatchLambda kind 21, whose
 * observer is ProcessCallback kind 5): the notice, the event that tells the list and the purchase
 * screens which address went, and the form closes 100 ms later.
 */
class AddressDeleteObserver(val id: String, val activity: AddAddressActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_23003))
        AppEvents.postEvent(TaggedValue(100010011, id))
        Handler(Looper.getMainLooper()).postDelayed({ AddAddressDeleteAction(activity, 2).invoke() }, 100L)
        super.onSuccessData(t, msg)
    }

    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        activity.finishOnUiThread()
    }
}
