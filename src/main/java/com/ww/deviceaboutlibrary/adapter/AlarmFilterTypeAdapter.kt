/*
 * Shows alarm types as selectable rows for the filter dialog. Each row's name view gets the type
 * name and mirrors the bean's isSelect flag. Because the empty view is enabled in init, an empty
 * list shows an inflated placeholder.
 */
package com.ww.deviceaboutlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.MineBaseQuickAdapter
import com.ww.commonlibrary.R.layout
import com.ww.commonlibrary.bean.AlarmTypeBean
import com.ww.deviceaboutlibrary.R

class AlarmFilterTypeAdapter(context: Context?, layoutId: Int, list: ArrayList<AlarmTypeBean>?) : MineBaseQuickAdapter<AlarmTypeBean, MineBaseViewHolder>(context, layoutId, list) {
    init {
        isUseEmpty(true)
    }

    /////自定義的emptyview
    override fun createEmptyView(): View {
        return LayoutInflater.from(mContext).inflate(layout.item_empty_view_oversea,null)
    }

    override fun convert(holder: MineBaseViewHolder, item: AlarmTypeBean) {
        holder.setText(R.id.name,item.name)
        val view = holder.getView<TextView>(R.id.name)
        // Selection is read from the bean on every bind, so callers toggle isSelect and then
        // refresh the adapter.
        view.isSelected = item.isSelect
    }
}
