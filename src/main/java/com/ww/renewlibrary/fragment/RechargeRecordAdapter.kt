/*
 * Renders renewal order records and starts a refund-amount lookup when a row's refund view is
 * tapped. convert formats each RenewalRecordBean: times, name, price block, and a status label
 * whose colour and visible sections depend on status codes 1, 0 and 15. onItemChildClick shows the
 * loading message on RechargeRecordFragment and calls its renewalViewModel. A RefundAmountObserver
 * built with the fragment and order detail id handles the reply, so both loading state and result
 * flow through the fragment.
 */
package com.ww.renewlibrary.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.renewal.RenewalRecordBean
import com.ww.renewlibrary.R
import com.ww.yfbaselibrary.R.color
import com.ww.yfbaselibrary.R.string
import resource.StringResolver
import java.text.SimpleDateFormat
import renewal.RefundAmountObserver

class RechargeRecordAdapter(private val fragment: RechargeRecordFragment, context: Context?,
                            @LayoutRes layoutResId : Int, data : MutableList<RenewalRecordBean>?)
    : AppCommonAdapter<RenewalRecordBean>(context,layoutResId,data){

    override fun convert(holder: MineBaseViewHolder, item: RenewalRecordBean) {
        val record = item
        // orderTime is in seconds and is scaled to milliseconds for TimeUtils, then shown with
        // date and time.
        holder.setText(R.id.date,TimeUtils.millis2String(record.orderTime * 1000, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
        val name = if (record.deviceName.isNullOrEmpty()) "-" else record.deviceName
        // A missing device name becomes a dash, and the combo name is appended in parentheses only
        // when present; for example, an empty name with combo "A" gives "-(A)".
        holder.setText(R.id.renewal_name,if (record.comboName.isNullOrEmpty()) name else "$name(${record.comboName})")
        val imei = if (record.imei.isNullOrEmpty()) "-" else record.imei
        holder.setText(R.id.imei,"${StringResolver.getString(string.string_ww_25000)}: $imei")
        holder.setText(R.id.order_no,"${StringResolver.getString(string.string_ww_26013)}: ${record.orderNum}")
        holder.setText(R.id.fail_reason,"${StringResolver.getString(string.string_ww_25132)}: ${record.failureReason}")
        // isCloudStorage 1 picks one order-type label; any other value, including 0, picks the
        // other.
        val orderType = StringResolver.getString(if (record.isCloudStorage == 1) string.string_ww_242819 else string.string_ww_242818)
        holder.setText(R.id.order_type,"${StringResolver.getString(string.string_ww_242817)}: $orderType")
        // All price texts need countryPrice for the currency unit, which is prefixed directly to
        // each amount; without it these views are not set in this call.
        record.countryPrice?.let { countryPrice ->
            holder.setText(R.id.price,countryPrice.unit + countryPrice.currentPriceReveal)
            holder.setText(R.id.original,"${StringResolver.getString(string.string_ww_24116)}:  ${countryPrice.unit + record.originalPrice}")
            // Visibility of the upgrade price depends on a non-empty upgradePrice on a status-1
            // record.
            holder.setGone(R.id.upgrade_price, !record.upgradePrice.isNullOrEmpty() && record.status == 1)
            holder.setText(R.id.upgrade_price,"${StringResolver.getString(string.string_ww_24264)}:  ${countryPrice.unit + record.upgradePrice}")
            holder.setText(R.id.discount,"${StringResolver.getString(string.string_ww_24278)}:  ${countryPrice.unit + record.preferentialAmount}")
            holder.setText(R.id.refund_price,countryPrice.unit + record.refundAmount)
        }
        holder.setText(R.id.over_time,"${StringResolver.getString(string.string_ww_25023)}: ${
            if (record.endTime == 0L) "-" else TimeUtils.millis2String(record.endTime * 1000, SimpleDateFormat("yyyy-MM-dd"))}")
        holder.setGone(R.id.discount_layout, record.status == 1 && !TextUtils.isEmpty(record.preferentialAmount))
        // Status 1 gets the blue colour and its label; 0 and 15 get red with their own labels; any
        // other code is red with empty text.
        when (record.status) {
            1 -> {
                holder.setText(R.id.status, StringResolver.getString(string.string_ww_26011).toString())
                holder.setTextColor(R.id.status, fragment.getColorValue(color.ww_font_blue_1))
            }
            0 -> {
                holder.setTextColor(R.id.status, fragment.getColorValue(color.ww_font_red))
                holder.setText(R.id.status, StringResolver.getString(string.string_ww_26012).toString())
            }
            15 -> {
                holder.setTextColor(R.id.status, fragment.getColorValue(color.ww_font_red))
                holder.setText(R.id.status, StringResolver.getString(string.string_ww_24265).toString())
            }
            else -> {
                holder.setTextColor(R.id.status, fragment.getColorValue(color.ww_font_red))
                holder.setText(R.id.status, "")
            }
        }
        // These visibility flags follow the same status codes: the price section and end time for
        // 1 or 15, the failure reason for 0, the refund block for 15, and the refund button for
        // supportRefund 1.
        holder.setGone(R.id.price_layout, record.status == 1 || record.status == 15)
        holder.setGone(R.id.fail_reason, record.status == 0)
        holder.setGone(R.id.over_time, record.status == 1 || record.status == 15)
        holder.setGone(R.id.refund, record.supportRefund == 1)
        holder.setGone(R.id.refund_layout, record.status == 15)
        // Registers the refund view so taps on it reach onItemChildClick.
        holder.addOnClickListener(R.id.refund)
        holder.setGone(R.id.tips, !record.note.isNullOrEmpty())
        holder.setText(R.id.tips, record.note)
    }

    override fun initRecyclerView(mContext: Context, parent: RecyclerView.Adapter<*>) {
        isUseEmpty(false)
        attachRecyclerView(fragment.binding?.recyclerView)
    }

    override fun onItemChildClick(view: View, position: Int) {
        val renewalBean: RenewalRecordBean? = getItem(position) as RenewalRecordBean?
        val orderDetailId = renewalBean?.orderDetailId
        AppBaseFragment.showLoadingMessage(fragment)
        // A null orderDetailId, or a missing row, sends an empty parameter map, and the observer
        // still receives the null id.
        fragment.renewalViewModel?.renewalRefundAmount(hashMapOf<String,String>().apply {
            if (orderDetailId != null) {
                put("orderDetailId",orderDetailId)
            }
        }, owner = fragment) { RefundAmountObserver(fragment, orderDetailId) }
    }
}
