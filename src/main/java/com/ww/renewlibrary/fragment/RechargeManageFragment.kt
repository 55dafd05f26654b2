/*
 * Hosts the auto-renewal management list. It creates the view models, loads pages of subscriptions
 * into dataList, and keeps the user info and dialog holder that RechargeManageAdapter reads when a
 * row is cancelled. The adapter built in initOther attaches to binding.recyclerView, so binding
 * from initView has to be set first. Pull-to-refresh resets to page 1 and load-more requests the
 * current pageNumber. Both go through requestRenewalList, which the adapter also calls after a
 * cancel.
 */
package com.ww.renewlibrary.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.RenewalAutoBean
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.R
import binding.RecyclerRefreshBinding
import ui.dialog.PlanDialogHolder
import geofence.LazyLatLng

/**
 * 续费管理
 */
@Route(path = "/renewlibrary/RechargeManageFragment")
class RechargeManageFragment : AppBaseFragment() {
    var binding: RecyclerRefreshBinding? = null
    private lateinit var adapter: RechargeManageAdapter
    private val dataList: ArrayList<RenewalAutoBean> = arrayListOf()

    private var renewalViewModel: RenewalViewModel? = null
    /**
     * Read by the adapter for the cancel request's email; stays null until a lookup in initOther
     * delivers a user.
     */
    var userInfo: UserInfo? = null
    private var loginViewModel: LoginViewModel? = null
    var renewPresenter: PlanDialogHolder? = null
    /**
     * Overwritten from preferences by the adapter just before each cancel request.
     */
    var whatsApp: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_manage
    }

    override fun initView() {
        binding = mBinding as RecyclerRefreshBinding
        renewalViewModel = ViewModelProvider(this)[RenewalViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initListener() {
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                requestRenewalList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestRenewalList()
            }
        })
    }

    override fun initData() {
        renewPresenter = PlanDialogHolder(context)
    }

    override fun initOther() {
        // context!! throws if the fragment is not attached here; dataList is passed as the same
        // list object, so updateList's changes to it are what the adapter shows.
        adapter = RechargeManageAdapter(this, context!!, R.layout.item_renewal_manager, dataList)
        requestRenewalList()
        // User info comes from two sources, the local store and the remote call; whichever reports
        // a non-null user last is kept, and a null result leaves the previous value.
        loginViewModel?.queryUserInfoLocal {
            if (it != null) {
                userInfo = it
            }
        }
        loginViewModel?.userInfoOverSea(hashMapOf(), owner = this) { Observer { if (it.data != null) userInfo = it.data } }
    }

    fun requestRenewalList() {
        AppBaseFragment.showLoadingMessage(this)
        renewalViewModel?.renewalSubScriptionList(hashMapOf<String,String>().apply {
            put("pageSize",pageSize.toString())
            put("currentPage",pageNumber.toString())
            // Location is added only when a fix exists and is not flagged as a null location;
            // otherwise the request carries just the paging values.
            val latLng = LazyLatLng.lazyInstance.value.latLng
            if (latLng != null && !latLng.isNullLocation) {
                put("lat", latLng.lat.toString())
                put("lng", latLng.lng.toString())
            }
        }, owner = this) {
            // each page of subscriptions goes into the list (page 1 replaces it)
            Observer { result ->
                finishRefreshing(binding?.refreshLayout)
                updateList(result.data, dataList, adapter)
            }
        }
    }

}
