/*
 * Shows a paged list of orders in a pull-to-refresh recycler view. loadOrderList sends the page
 * number held in orientation and the page size held in limit, and OrderListObserver receives the
 * result. Pull to refresh resets the page to 1 and load more advances it by one before each
 * request. initOther assigns quicklyRecyclerView and makes the first request. It must therefore
 * run before initListener, which sets the list up through that same field.
 */
package com.ww.renewlibrary

import android.view.View
import androidx.lifecycle.ViewModelProvider
import binding.QuicklyRecyclerRefreshBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.commonlibrary.widget.QuicklyRecyclerView
import app.theme.ToolbarStyle
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import renewal.OrderListObserver
import renewal.OrderListRows

@Route(path = "/renewlibrary/OrderRecordActivity")
class OrderRecordActivity : AppBaseActivity() {

    var refreshBinding: QuicklyRecyclerRefreshBinding? = null

    var viewModel: RenewalViewModel? = null

    var quicklyRecyclerView: QuicklyRecyclerView<PurchaseWarrantyOrderInfoBean>? = null

    /*
     * 获取订单列表
     * */
    fun loadOrderList() {
        // The adapter's empty view is enabled before every request, load-more included.
        quicklyRecyclerView?.adapter?.isUseEmpty(true)
        viewModel?.let {
            val maps = hashMapOf<String, String>()
            // For example, after a refresh this is 1, and after two load-mores it is 3.
            maps["currentPage"] = orientation.toString()
            maps["pageSize"] = limit.toString()
            it.orderList(maps, "", this) { OrderListObserver(this) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_recorder
    }

    override fun initView() {
        refreshBinding = getBinding() as QuicklyRecyclerRefreshBinding?
        viewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
    }

    override fun initListener() {
        //列表加载回调
        quicklyRecyclerView?.setQuicklyRecyclerViewInterface(OrderListRows(this))
        //刷新控件
        quicklyRecyclerView?.initRecyclerView()
        //刷新
        refreshBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the next request fetch the first page again.
                orientation = 1
                loadOrderList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so from page 1 a load-more asks for
                // page 2.
                orientation++
                loadOrderList()
            }
        })
    }

    /**
     * Left empty because the first request is made at the end of initOther.
     */
    override fun loadData() {

    }

    override fun initOther() {
        val toolbarStyle = ToolbarStyle()
        toolbarStyle.barColor = com.ww.yfbaselibrary.R.color.ww_bg_white
        applyToolBarConfig(toolbarStyle, toolBar)

        toolBar?.apply {
            setLeftIcon(com.ww.yfbaselibrary.R.mipmap.app_back_black)
            defaultBackEnabled = true
            setLeftVisibility(View.VISIBLE)
        }
        toolBar?.setTitle(
            com.ww.yfbaselibrary.R.color.ww_font_black,
            getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24229)!!
        )

        // This is an unchecked cast of the binding's recycler view to the order item type.
        quicklyRecyclerView = refreshBinding?.recyclerView as QuicklyRecyclerView<PurchaseWarrantyOrderInfoBean>?

        loadOrderList()
    }
}
