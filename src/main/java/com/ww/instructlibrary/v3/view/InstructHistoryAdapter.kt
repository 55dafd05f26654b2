/*
 * Binds instruction-history records into list rows for InstructHistoryView, taking its
 * RecyclerView, item-click listener and localized labels from that view. Each row shows name,
 * imei, send time, sender, status, request, response and response time beside labels resolved
 * through the view's getLabelText. A click on any of these value fields is forwarded, with the
 * row's record, to the view's listener.
 */
package com.ww.instructlibrary.v3.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructionRecordBean
import com.ww.commonlibrary.adapter.AppCommonAdapter
import utils.ScreenUtils
import instruct.InstructStrings

class InstructHistoryAdapter(
    private val historyView: InstructHistoryView,
    context: Context,
    mLayoutId: Int,
    mDatas: ArrayList<InstructionRecordBean>
) : AppCommonAdapter<InstructionRecordBean>(context, mLayoutId, mDatas) {

    override fun initRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>) {
        // Binds to the history view's RecyclerView; the adapter argument is not used here.
        attachRecyclerView(historyView.recyclerView)
        isUseEmpty(false)

    }

    override fun onItemChildClick(view: View, positon: Int) {
        // Looks up the record at the clicked position and hands it to whatever listener the view
        // holds at click time; with no listener set, the click is dropped.
        historyView.itemClickListener?.let { it(view, getItem(positon)) }
    }

    override fun convert(holder: MineBaseViewHolder, instructionBean: InstructionRecordBean) {
        holder.setText(R.id.name, instructionBean.instructionName)

        holder.setText(R.id.imei, instructionBean.imei)

        holder.setText(R.id.time, ScreenUtils.formatTime(instructionBean.sendTime))

        holder.setText(R.id.send, instructionBean.senderRiskAccount)
        // Status -1 and status 1 each get their own label, and every other value, including 0,
        // falls back to a third label.
        holder.setText(
            R.id.status,
            when (instructionBean.status) {
                -1 -> historyView.getLabelText(InstructStrings.instructRs10122)
                1 -> historyView.getLabelText(InstructStrings.instructRs10121)
                else -> historyView.getLabelText(InstructStrings.instructRs10120)
            }
        )

        holder.setText(R.id.style, instructionBean.request)

        // An empty or null response is shown as an empty string instead of being passed to
        // setText.
        holder.setText(
            R.id.response_msg,
            if (TextUtils.isEmpty(instructionBean.response)) "" else instructionBean.response
        )


        // The labels are set again on every bind, so a row shows the strings as they resolve at
        // that moment.
        holder.setText(R.id.name_label, historyView.getLabelText(InstructStrings.instructRs10109))
        holder.setText(R.id.imei_label, historyView.getLabelText(InstructStrings.instructImei))
        holder.setText(R.id.time_label, historyView.getLabelText(InstructStrings.instructRs10110))
        holder.setText(R.id.send_label, historyView.getLabelText(InstructStrings.instructRs10111))
        holder.setText(R.id.status_label, historyView.getLabelText(InstructStrings.instructRs10116))
        holder.setText(R.id.style_label, historyView.getLabelText(InstructStrings.instructRs10117))
        holder.setText(R.id.response_msg_label, historyView.getLabelText(InstructStrings.instructRs10118))
        holder.setText(R.id.response_time_label, historyView.getLabelText(InstructStrings.instructRs10119))
        // A response time of zero or below leaves the field blank instead of formatting it as a
        // time.
        holder.setText(
            R.id.response_time,
            if (instructionBean.responseTime > 0) ScreenUtils.formatTime(instructionBean.responseTime) else ""
        )
        holder.addOnClickListener(
            R.id.response_time,
            R.id.response_msg,
            R.id.style,
            R.id.status,
            R.id.send,
            R.id.time,
            R.id.imei,
            R.id.name
        )
    }
}
