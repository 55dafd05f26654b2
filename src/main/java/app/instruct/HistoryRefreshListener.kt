package app.instruct

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.deviceaboutlibrary.InstructHistoryActivity

/** The history list's pull to refresh (first page again) and load more (the next page). */
class HistoryRefreshListener(private val activity: InstructHistoryActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadHistory(activity.historyBinding?.instructHistoryView?.refresh(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadHistory(activity.historyBinding?.instructHistoryView?.nextPage(), false)
    }
}
