package com.ww.commonlibrary.interfaces

import android.view.View
import com.ixbevel.utilslibrary.MineBaseViewHolder

/**
 * What a QuicklyRecyclerView asks of its owner: the row layout, how to fill a row, and what row
 * and row-child clicks do. Each call gets the view's whole data list.
 */
interface QuicklyRecyclerViewInterface {
    fun getItemLayout(): Int
    fun convertView(adapter1: ArrayList<*>, helper: MineBaseViewHolder, item: Any)
    fun onItemClick(adapter1: ArrayList<*>, view: View?, position: Int)
    fun onItemChildClick(adapter1: ArrayList<*>, view: View, position: Int)
}
