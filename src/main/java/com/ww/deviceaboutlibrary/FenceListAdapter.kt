/*
 * Binds FenceBean rows for RegionalFenceActivity, showing each fence name and wiring the row's
 * delete view. A delete tap asks for confirmation before the fence goes to
 * RegionalFenceClickHandler with the DELETE action. It attaches to the activity's recycler view
 * with a non-null assertion, so building it while the activity's binding is null throws.
 */
package com.ww.deviceaboutlibrary

import app.callback2.RegionalFenceClickHandler
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.FenceBean
import com.ww.yfbaselibrary.R
import app.dialog3.DialogHelper
import kotlin.jvm.internal.Ref
import app.listeners2.BaseDialog

class FenceListAdapter(val activity: RegionalFenceActivity, context: Context, layoutId: Int, list: ArrayList<FenceBean>)
    : AppCommonAdapter<FenceBean>(context, layoutId, list) {

    override fun convert(holder: MineBaseViewHolder, item: FenceBean) {
        holder.setText(com.ww.deviceaboutlibrary.R.id.name, item.fenceName)
        holder.addOnClickListener(com.ww.deviceaboutlibrary.R.id.delete)
    }

    override fun initRecyclerView(mContext: Context, mLayoutManager: RecyclerView.Adapter<*>) {
        attachRecyclerView(activity.binding!!.recyclerView)
    }

    override fun onItemChildClick(
        view: View,
        position: Int
    ) {
        // If getItem yields null for the position, the tap is ignored.
        getItem(position)?.let {
            activity.run {
                // The shared reference is filled once the dialog exists, so the click handler can
                // later reach the same dialog.
                val allMatch = Ref.ObjectRef<BaseDialog?>()
                DialogHelper.showConfirmDialog(context, getStringRes(R.string.instruct_tips),
                    getStringRes(R.string.string_ww_25063),
                    getStringRes(R.string.instruct_confirm), getStringRes(R.string.instruct_cancle),
                    RegionalFenceClickHandler(activity, RegionalFenceClickHandler.DELETE, allMatch, it), null, 3552).also { f ->
                    allMatch.element = f
                }?.setAnimationStyle(R.style.AnimCenter)
            }
        }
    }


}
