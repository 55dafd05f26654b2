/*
 * Adds page-based list loading, pull-refresh finishing, a loading dialog and permission-result
 * handling to YFBaseFragment. updateList records how many items the last page brought and,
 * depending on pageNumber, replaces or appends the adapter data. finishRefreshing then enables
 * load more only when that page was full. The loading dialog is created in the final onCreateView,
 * and a denied location permission is reported to subclasses through onLocationDenied.
 */
package com.ww.commonlibrary

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import resource.StringResolver
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.PermissionCanceled
import com.quavivik.library.aspect.annotation.PermissionDenied
import com.quavivik.library.aspect.permission.bean.CancelInfo
import com.quavivik.library.aspect.permission.bean.DenyInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ww.baselibrary.YFBaseFragment
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.yfbaselibrary.R
import common.WifiListController

abstract class AppBaseFragment : YFBaseFragment() {
    /**
     * 当前页码
     */
    var pageNumber = 1
    val pageSize = 20
    /**
     * 最近一次加载到的数据条数
     */
    var dataSize = 0
    /**
     * 刷新列表数据
     *
     * @param datas
     * @param mDateList
     * @param mAdapter
     */
    fun <T> updateList(
        datas: List<T>?,
        mDateList: ArrayList<*>,
        mAdapter: AppCommonAdapter<T>?
    ) {

        mDateList.size
        if (datas != null) {
            // A null datas leaves dataSize and the adapter as they were.
            dataSize = datas.size
        }
        // Page 1 replaces and later pages append: a first page of 20 items replaces the data and
        // keeps load more on, while a second page of 7 is appended and turns it off. This method
        // never changes pageNumber.
        if (pageNumber == 1) {
            if (datas != null && mAdapter != null)
                mAdapter.replaceData(datas)
        } else {
            if (datas != null && mAdapter != null)
                mAdapter.addData(datas)
        }
    }

    var dataBindingDisabled = false

    final override fun disableDataBinding() {
        dataBindingDisabled = true
    }

    /**
     * 跳转页面
     *
     * @param bundle
     * @param url
     */
    fun startPage(bundle: Bundle?, url: String) {
        // The host must be an AppBaseActivity; requestCode stays 0, so this is a plain Router
        // navigation.
        AppBaseActivity.navigateTo(mContext as AppBaseActivity, url, bundle)
    }

    /**
     * 关闭刷新状态
     *
     * @param mIComList
     */
    fun finishRefreshing(mIComList: SmartRefreshLayout?) {
        mIComList?.let {
            // With pageSize 20, a dataSize of 20 or more keeps load more on and anything less
            // turns it off.
            it.setEnableLoadMore(dataSize >= pageSize)
            when(it.getState()){
                RefreshState.Refreshing->{
                    it.finishRefresh(200)//手动调用finishRefresh，平滑关闭刷新状态，延迟200毫秒
                }
                RefreshState.Loading->{
                    // Unlike the refresh, load more finishes without a delay; no paging fields are
                    // reset here.
                    it.finishLoadMore()
                }
                else->{}
            }
        }
    }

    fun getColorValue(resId: Int): Int = StringResolver.getColor(resId)!!

    open fun onLazyInit(savedInstanceState: Bundle?){}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // loadingDialog stays null until this runs, so showLoading called earlier does nothing.
        loadingDialog = WifiListController(context)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    open fun onLocationDenied() {
    }

    fun showLoading() {
        activity?.runOnUiThread { loadingDialog?.show() }
    }

    fun hideLoading() {
        try {
            // A null or non-Activity context throws inside the try and is only printed, so calling
            // this after detach does nothing.
            val activity = context as Activity
            activity.runOnUiThread { if (!isActivityInvalid(activity)) loadingDialog?.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @PermissionCanceled
    open fun cancel(info: CancelInfo?){
        Log.e("TAGTAGTAGTAG", "cancel: ")
        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_21003))
    }

    @PermissionDenied
    open fun denied(denyInfo: DenyInfo?){
        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_21003))
        Log.e("TAGTAGTAGTAG", "denied: ")
        var locationDenied = false
        // Fine or coarse location among the denied permissions calls onLocationDenied once, after
        // the toast.
        denyInfo?.deniedPermissions?.forEach{
            if(it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION){
                locationDenied = true
            }
        }
        if(locationDenied) onLocationDenied()
    }
    var loadingDialog: WifiListController? = null
    fun isActivityInvalid(activity: Activity): Boolean {
        return activity.isDestroyed || activity.isFinishing
    }

    companion object{
        @JvmStatic
        fun showLoadingMessage(fragment: AppBaseFragment) {
            val stringRes = StringResolver.getString(R.string.string_ww_50007)
            try {
                val activity = fragment.context as Activity
                activity.runOnUiThread { if (!fragment.isActivityInvalid(activity)) fragment.loadingDialog?.show(stringRes) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        const val DEFAULT_FLAG = 0
    }
}
