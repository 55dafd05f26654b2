package renewal

import app.net.ProcessObserver
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.OrderRecordActivity

/** Result of loading the purchase/warranty orders on [OrderRecordActivity] (was ActivityCallback type 17). */
class OrderListObserver(val activity: OrderRecordActivity) : ProcessObserver() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val data = t.data as List<PurchaseWarrantyOrderInfoBean>?
        // Page 1 replaces the rows, a later page adds to them.
        activity.quicklyRecyclerView?.also {
            if (activity.orientation == 1) it.data.clear()
            if (data != null) it.data.addAll(data)
        }
        // A full page (at least limit rows) means more may follow.
        val size = data?.size ?: 0
        activity.refreshBinding?.refreshLayout?.setEnableLoadMore(size >= activity.limit)
        activity.quicklyRecyclerView?.refresh()
        super.onSuccessData(t, msg)
    }

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        activity.quicklyRecyclerView?.also { it.data.clear() }
        activity.quicklyRecyclerView?.refresh()
        super.onError(t, msg)
    }

    // Both refresh and load-more are ended because either one could have started the request.
    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        activity.finishOnUiThread()
        activity.refreshBinding?.refreshLayout?.finishRefresh()
        activity.refreshBinding?.refreshLayout?.finishLoadMore()
    }
}
