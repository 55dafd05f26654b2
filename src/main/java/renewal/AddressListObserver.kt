/*
 * Fills ListAddressActivity's address list from the load reply. A success replaces the adapter's
 * rows with the returned addresses, and a failure empties them; either way the list redraws. In
 * onResult the base result handling runs first, then the page's finishOnUiThread, and then the
 * pull-to-refresh indicator is finished.
 */
package renewal

import app.net.ProcessObserver
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.ListAddressActivity

/** Result of loading the address list on [ListAddressActivity] (was ActivityCallback type 15). */
class AddressListObserver(val target: ListAddressActivity) : ProcessObserver() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val data = t.data as List<UserAddressBean>?
        if (data != null) {
            // When data is null the old rows stay, but the refresh below still runs.
            target.addressList?.also {
                it.data.clear()
                it.data.addAll(data)
            }
        }
        target.addressList?.refresh()
    }

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        target.addressList?.also {
            it.data.clear()
        }
        target.addressList?.refresh()
        super.onError(t, msg)
    }

    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        target.finishOnUiThread()
        target.addressListBinding?.refreshLayout?.finishRefresh()
    }
}
