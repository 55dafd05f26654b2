/*
 * Marked deprecated. Binds device rows by setting the checked view's selected state from each
 * bean's selected flag, and inflates the shared placeholder layout as its empty view.
 */
package com.ww.deviceaboutlibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.MineBaseQuickAdapter
import com.ww.commonlibrary.R.layout
import com.ww.commonlibrary.bean.DevicesInfoBean
import com.ww.deviceaboutlibrary.R

@Deprecated(message = "废弃")
class BatchRechargeAdapter protected constructor(
) : MineBaseQuickAdapter<DevicesInfoBean, MineBaseViewHolder>(null,0, null) {

    /////自定義的emptyview
    override fun createEmptyView(): View {
        return LayoutInflater.from(mContext).inflate(layout.item_empty_view_oversea,null)
    }

    override fun convert(holder: MineBaseViewHolder, item: DevicesInfoBean) {
        val v = holder.getView<TextView>(R.id.checked)
        // Only the selected state is set per row; no text is bound.
        v.isSelected = item.selected
    }
}
