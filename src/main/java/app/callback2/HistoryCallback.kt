package app.callback2

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.InstructHistoryActivity
import com.ww.instructlibrary.bean.InstructionRecordBean

/**
 * A page of the device's instruction history arrives: the loading and the list's refresh or
 * load-more state end; the first page replaces the rows, a later one is added below them, and a
 * page shorter than the page size ends loading more. A failure shows the server's message.
 * [showLoading] says whether the request showed the loading dialog.
 */
class HistoryCallback(private val activity: InstructHistoryActivity, private val showLoading: Boolean) :
    (BaseProcessData<MutableList<InstructionRecordBean>>) -> Unit {
    override fun invoke(result: BaseProcessData<MutableList<InstructionRecordBean>>) {
        if (showLoading) activity.hideLoading()
        val binding = activity.historyBinding ?: return
        val view = binding.instructHistoryView
        val page = result.data ?: mutableListOf()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (!result.isSuccess) {
            // A failed later page is asked for again by the next load-more.
            if (view.currentPage > 1) view.currentPage--
            ToastUtils.showShort(result.msg ?: "")
            return
        }
        if (view.currentPage == 1) view.dataList.clear()
        view.dataList.addAll(page)
        binding.refreshLayout.setEnableLoadMore(page.size >= view.pageSize)
        view.recyclerAdapter?.notifyDataSetChanged()
    }
}
