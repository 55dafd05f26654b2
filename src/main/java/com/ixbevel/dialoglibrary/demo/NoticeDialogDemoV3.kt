/*
 * Builds a one-row-per-option adapter for a list dialog and attaches it, with a vertical linear
 * layout, to the given list. Each row shows the option's name, shows the check mark only for
 * selected options, and reports taps on its root view through the child-click listener.
 */
package com.ixbevel.dialoglibrary.demo

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixbevel.dialoglibrary.R
import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean

/** Fills a list dialog: one row per option (its label, a mark on the selected one). */
object NoticeDialogDemoV3 {
    @JvmStatic
    fun initAdapter(
        itemLayout: Int,
        context: Context,
        listView: RecyclerView?,
        clickListener: BaseQuickAdapter.OnItemChildClickListener?,
        list: ArrayList<DialogCommonSelectBean>
    ) {
        val adapter = object : BaseQuickAdapter<DialogCommonSelectBean, BaseViewHolder>(itemLayout, list) {
            override fun convert(helper: BaseViewHolder, item: DialogCommonSelectBean) {
                helper.setText(R.id.name, item.name)
                // select is read only when a row is bound, so a change to it shows only after that
                // row is bound again.
                helper.setVisible(R.id.check, item.select)
                helper.addOnClickListener(R.id.root_view)
            }
        }
        adapter.setOnItemChildClickListener(clickListener)
        listView?.layoutManager = LinearLayoutManager(context)
        // A null listView leaves the adapter built but attached nowhere.
        listView?.adapter = adapter
    }
}
