/*
 * Merges each page of the batch renewal device list into the activity's deviceList and tells the
 * adapter which row ranges changed. onFinally stops the loading and pull-to-refresh states, turns
 * on the empty view, and may prompt once for location services. pageIndex holds the list size
 * before the merge, and pageCount holds the size of the page just received.
 */
package app.callback2

import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.net.ProcessObserver
import com.ww.deviceaboutlibrary.BatchRechargeActivity
import resource.StringResolver
import com.ww.yfbaselibrary.R as BaseR

/** One page of the batch renewal screen's device list. */
class BatchRechargeListObserver(private val activity: BatchRechargeActivity) : ProcessObserver() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val dataList = t.data as Collection<Nothing>?
        val deviceList1 = activity.deviceList
        val adapter = activity.recyclerAdapter
        // Example: 20 rows are shown when page 2 brings 10 more, so pageIndex is 20 and the append
        // reports 10 rows inserted at position 20.
        activity.pageIndex = deviceList1.size
        if (dataList != null) {
            activity.pageCount = dataList.size
        }

        // Page 1 replaces the whole list; a later page is appended to it.
        if (activity.page == 1) {
            deviceList1.clear()
            // The removal range uses the old size, so every row shown before the clear is reported
            // as gone.
            adapter?.notifyItemRangeRemoved(0, activity.pageIndex)
            dataList?.also { deviceList1.addAll(it) }
            adapter?.notifyItemRangeInserted(0, deviceList1.size)
        } else {
            dataList?.also { deviceList1.addAll(it) }
            adapter?.notifyItemRangeInserted(activity.pageIndex, deviceList1.size - activity.pageIndex)
        }
    }

    override fun onFinally() {
        activity.finishOnUiThread()
        activity.finishRefreshing(activity.batchRechargeBinding?.refreshLayout)
        activity.recyclerAdapter?.isUseEmpty(true)
        val helper = activity.viewModelProvider
        if (helper != null) {
            val manager = activity.context.getSystemService("location") as LocationManager
            // Ask once for location services when neither GPS nor network provider is on
            if (!manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")
                && LocationPromptHolder.servicesPromptPending
            ) {
                // The shared flag is cleared before showing the prompt, so it appears at most once
                // while the flag stays false.
                LocationPromptHolder.servicesPromptPending = false
                helper.show(StringResolver.getString(BaseR.string.string_ww_24119), Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
}
