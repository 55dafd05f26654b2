/*
 * Hosts the renewal record list and the total-saved figure. It loads pages of records into
 * dataList through RechargeRecordAdapter and asks the view model for the total, which
 * TotalSavedBlock handles. Pull-to-refresh resets to page 1 and reloads both the list and the
 * total. Load-more reloads only the list at the current pageNumber. renewalViewModel is also read
 * by the adapter for refund lookups.
 */
package com.ww.renewlibrary.fragment

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.bean.renewal.RenewalRecordBean
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.R
import androidx.lifecycle.Observer
import binding.FlexRecyclerRefreshBinding
import ui.dialog.DialogHolder
import renewal.TotalSavedBlock

/**
 * 续费记录
 */
@Route(path = "/renewlibrary/RechargeRecordFragment")
class RechargeRecordFragment : AppBaseFragment() {
    var binding: FlexRecyclerRefreshBinding? = null
    private lateinit var adapter: RechargeRecordAdapter
    private val dataList: ArrayList<RenewalRecordBean> = arrayListOf()

    var renewalViewModel: RenewalViewModel? = null
    var recordHelper: DialogHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_record
    }

    override fun initView() {
        binding = mBinding as FlexRecyclerRefreshBinding
        renewalViewModel = ViewModelProvider(this)[RenewalViewModel::class.java]
        // The first page and the total are requested as soon as the view model exists.
        requestRecordList()
        renewalViewModel?.totalAmount(hashMapOf(), obs = TotalSavedBlock(this))
    }

    override fun initListener() {
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                requestRecordList()
                renewalViewModel?.totalAmount(hashMapOf(), obs = TotalSavedBlock(this@RechargeRecordFragment))
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestRecordList()
            }
        })
    }

    override fun initData() {
        // recordHelper stays null if the fragment has no context here.
        recordHelper = context?.let {
            DialogHolder(it, 5)
        }
    }

    override fun initOther() {
        // context!! throws if the fragment is detached; the adapter shares dataList with
        // updateList and attaches to binding.recyclerView, which initView sets.
        adapter = RechargeRecordAdapter(this, context!!, R.layout.item_renewal_record, dataList)
    }

    fun requestRecordList() {
        AppBaseFragment.showLoadingMessage(this)
        renewalViewModel?.renewalRecordList(hashMapOf<String,String>().apply {
            put("pageSize",pageSize.toString())
            put("currentPage", pageNumber.toString())
        }, owner = this) {
            // each page of records goes into the list (page 1 replaces it)
            Observer { result ->
                hideLoading()
                finishRefreshing(binding?.refreshLayout)
                updateList(result.data, dataList, adapter)
            }
        }
    }

}
