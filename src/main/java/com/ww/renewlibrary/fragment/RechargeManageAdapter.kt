/*
 * Binds auto-renewal subscription rows and turns a tap on a row's close view into a plan
 * cancellation request. convert fills each row from a RenewalAutoBean. initRecyclerView hooks the
 * adapter onto the owning fragment's recycler view. onItemChildClick reads the fragment's
 * userInfo, renewPresenter and whatsApp fields before calling cancelPlan, and after the cancel
 * callback it resets the fragment's page to 1 and reloads, so paging and user state live in
 * RechargeManageFragment.
 */
package com.ww.renewlibrary.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.renewal.RenewalAutoBean
import com.ww.renewlibrary.R
import com.ww.yfbaselibrary.R.string
import logging.LogUtils
import resource.StringResolver
import prefs.PreferenceStore
import java.text.SimpleDateFormat

class RechargeManageAdapter(private val fragment: RechargeManageFragment, context : Context?,
                            @LayoutRes layoutResId : Int, data : MutableList<RenewalAutoBean>?)
    : AppCommonAdapter<RenewalAutoBean>(context,layoutResId,data){

    override fun convert(holder: MineBaseViewHolder, item: RenewalAutoBean) {
        val renewalBean = item
        holder.setText(R.id.device_name,"${renewalBean.deviceName}  (${renewalBean.subscriptionName})")
        holder.setText(R.id.imei,"${StringResolver.getString(string.string_ww_25000)}: ${
            if (!renewalBean.imei.isNullOrEmpty()) renewalBean.imei else "-"
        }")
        // endTime is in seconds, so it is multiplied by 1000 for the millisecond API and shown as
        // yyyy-MM-dd; 0 means no end time and shows a dash.
        holder.setText(R.id.over_time,"${StringResolver.getString(string.string_ww_25023)}: ${
            if (renewalBean.endTime == 0L) "-" else TimeUtils.millis2String(renewalBean.endTime * 1000,
                SimpleDateFormat("yyyy-MM-dd"))}")
        holder.setText(R.id.auto_time,"${StringResolver.getString(string.string_ww_25133)}: ${
            if (renewalBean.endTime == 0L) "-" else TimeUtils.millis2String(renewalBean.endTime * 1000,
                SimpleDateFormat("yyyy-MM-dd"))}")
        holder.setText(R.id.subs_no,"${StringResolver.getString(string.string_ww_24118)}: ${renewalBean.subscriptionId}")
        holder.setGone(R.id.tips, !renewalBean.note.isNullOrEmpty())
        holder.setText(R.id.tips, renewalBean.note)
        // Registers the close view so taps on it reach onItemChildClick.
        holder.addOnClickListener(R.id.close)
    }

    override fun initRecyclerView(mContext: Context, parent: RecyclerView.Adapter<*>) {
        isUseEmpty(false)
        attachRecyclerView(fragment.binding?.recyclerView)
    }

    override fun onItemChildClick(view: View, position: Int) {
        val renewalBean: RenewalAutoBean? = getItem(position) as RenewalAutoBean?
        renewalBean?.apply {
            val subsId = this.subscriptionId
            val canCancel = this.canCancel
            // The WhatsApp value is re-read from preferences on every tap, so a later change is
            // used on the next cancel; an absent key gives an empty string.
            fragment.whatsApp = PreferenceStore.getString("CURRENT_USER_WHATS_APP", "")
            LogUtils.debug("TAG", "cancelPlan: $subsId ")
            // canCancel "0" sends 1 as the fourth argument and "1" sends 0; any other value, null
            // included, sends no request.
            if (TextUtils.equals(canCancel, "0")) {
                // The last callback resets paging to 1 and reloads so the list shows the plan's
                // new state; email is null until one of the fragment's user lookups has returned.
                fragment.renewPresenter?.cancelPlan(subsId,
                    fragment.userInfo?.email, fragment.whatsApp,
                    1, { }, { fragment.pageNumber = 1; fragment.requestRenewalList() })
            }else if (TextUtils.equals(canCancel, "1")){
                fragment.renewPresenter?.cancelPlan(subsId,
                    fragment.userInfo?.email, fragment.whatsApp,
                    0, { }, { fragment.pageNumber = 1; fragment.requestRenewalList() })
            }
        }
    }
}
