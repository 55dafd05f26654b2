/*
 * Forwards binding and clicks from AppCommonAdapter to the owner's QuicklyRecyclerViewInterface,
 * passing the owner's whole data list along with the item or position.
 */
package com.ww.commonlibrary.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter

@Suppress("UNCHECKED_CAST")
class QuicklyRecyclerViewAdapter<T>(private val owner: QuicklyRecyclerView<T>,context: Context,layoutId:Int,list:ArrayList<T>)
    : AppCommonAdapter<Any>(context, layoutId, list as ArrayList<Any>) {
    override fun convert(holder: MineBaseViewHolder, t: Any) {
        owner.quicklyRecyclerViewInterface?.let {
            it.convertView(owner.data,holder,t)
        }
    }

    override fun initRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>?) {
        isUseEmpty(false)
        // Ignores both arguments and attaches to the owner's RecyclerView, which the owner's
        // initView sets.
        attachRecyclerView(owner.recyclerView)
    }

    override fun onItemClick(position: Int, view: View?) {
        owner.quicklyRecyclerViewInterface?.let {
            it.onItemClick(owner.data,view,position)
        }
    }

    override fun onItemChildClick(view: View, position: Int) {
        owner.quicklyRecyclerViewInterface?.let {
            it.onItemChildClick(owner.data,view,position)
        }
    }
}
