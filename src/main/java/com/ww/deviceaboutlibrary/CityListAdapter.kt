/*
 * Binds CityBean rows for RegionalChoiceActivity's list and turns a tap on a row's name into
 * either a SAVE confirmation or a request for that province's cities. Each row shows the item's
 * name and registers that same view for child clicks, so onItemChildClick receives the tapped
 * position. The adapter reads the activity's regionType and requesting flags to pick the branch.
 * It attaches to the recycler view in the activity's binding.
 */
package com.ww.deviceaboutlibrary

import app.callback2.RegionalFenceClickHandler
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.CityBean
import com.ww.yfbaselibrary.R
import app.dialog3.DialogHelper
import kotlin.jvm.internal.Ref
import app.callback2.RegionChoiceCallback
import app.listeners2.BaseDialog

class CityListAdapter(val activity: RegionalChoiceActivity, context: Context, layoutId: Int, list: ArrayList<CityBean>)
    : AppCommonAdapter<CityBean>(context, layoutId, list) {

    override fun convert(holder: MineBaseViewHolder, item: CityBean) {
        holder.setText(com.ww.deviceaboutlibrary.R.id.name, item.name)
        holder.addOnClickListener(com.ww.deviceaboutlibrary.R.id.name)
    }

    override fun initRecyclerView(mContext: Context, mLayoutManager: RecyclerView.Adapter<*>) {
        attachRecyclerView(activity.binding?.recyclerView)
    }

    override fun onItemChildClick(view: View, position: Int) {
        activity.run {
            // When regionType is 0 or requesting is true, the tapped item is confirmed as the
            // choice. Otherwise the item is taken as a province and its cities are fetched.
            if (regionType == 0 || requesting) {
                val item = getData()[position]
                // The holder is filled after showConfirmDialog returns, so the click handler,
                // built before the dialog exists, can still reach that dialog.
                val allMatch = Ref.ObjectRef<BaseDialog?>()
                val provinceName = getStringRes(R.string.instruct_tips)
                val withdrawal = getStringRes(R.string.string_ww_25062)
                val approveTitle = getStringRes(R.string.instruct_confirm)
                val rejectTitle = getStringRes(R.string.instruct_cancle)
                val callback = RegionalFenceClickHandler(this@run, RegionalFenceClickHandler.SAVE, allMatch, item)
                val bottomSheetDialog = DialogHelper.showConfirmDialog(this.context, provinceName, withdrawal, approveTitle, rejectTitle, callback, null, 3552
                ).also { allMatch.element = it }
                allMatch.element?.setAnimationStyle(R.style.AnimCenter)
            } else {
                val provinceId = getData()[position].id.toString()
                showLoadingMessage()
                // Results come back through RegionChoiceCallback with argument 1, observed on the
                // activity's lifecycle.
                viewModel?.getCity(provinceId)?.observe(this, RegionChoiceCallback(this, 1))
            }
        }
    }

}
