package app.callbacks

import app.net.ProcessObserver
import com.ww.commonlibrary.bean.FreeSubscriptionBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.ReviewFreeSubscriptionRecordActivity

/**
 * The review record page's list result: the kind-12 branch of app.callback.ActivityCallback (a
 * chimera over many screens, made for this page by androidx.lifecycle.u1_2 case 16), moved out.
 * Page 1 replaces the list and ends the refresh, later pages append and end the load-more; a
 * short or empty page ends paging.
 */
class ReviewRecordListCallback(val activity: ReviewFreeSubscriptionRecordActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val currentPage = activity.orientation
        val dataList = activity.dataList
        @Suppress("UNCHECKED_CAST")
        val data = t.data as List<FreeSubscriptionBean>?
        if (currentPage == 1) {
            dataList.clear()
            data?.let { dataList.addAll(it) }
            activity.binding?.refreshLayout?.finishRefresh()
        } else {
            data?.let { dataList.addAll(it) }
            activity.binding?.refreshLayout?.finishLoadMore()
        }
        activity.binding?.refreshLayout?.setEnableLoadMore(false)
        if (!data.isNullOrEmpty() && data.size >= activity.limit) {
            activity.binding?.refreshLayout?.setEnableLoadMore(true)
        }
        activity.adapter.notifyDataSetChanged()
    }
}
