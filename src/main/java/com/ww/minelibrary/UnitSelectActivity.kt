/*
 * Lets the user pick one of two phone unit types, saves the choice and closes. initView fills
 * unitList with two entries and checks the one matching the stored CURRENT_PHONE_UNIT. initOther
 * hands that same list to an adapter. A tap on a row rewrites the stored unit, updates the shared
 * PhoneUnitState flags, posts an app event and finishes the activity.
 */
package com.ww.minelibrary

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.devices.UnitBean
import com.ww.yfbaselibrary.R.string
import common.AppEvents
import app.mine.databinding.RecyclerViewBindingBase
import app.util2.TaggedValue
import prefs.PreferenceStore
import resource.StringResolver
import units.PhoneUnitState

@Route(path = "/minelibrary/UnitSelectActivity")
class UnitSelectActivity : AppBaseActivity() {

    private var binding: RecyclerViewBindingBase? = null

    override fun getLayoutId(): Int = R.layout.activity_language_select_activty

    override fun initView() {
        binding = getBinding() as RecyclerViewBindingBase
        // When no unit has been stored yet, 1001 is returned, so the first entry starts checked.
        val currentPhoneUnit = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT")
        // Cleared first so that a repeated initView does not append duplicate entries.
        unitList.clear()
        unitList.add(UnitBean(StringResolver.getString(string.string_ww_24152), 1001))
        unitList.add(UnitBean(StringResolver.getString(string.string_ww_24153), 1002))
        for (unit in unitList) {
            if (currentPhoneUnit == unit.type) unit.isChecked = true
        }
    }

    override fun initListener() {
    }

    override fun loadData() {
    }

    override fun initOther() {
        setupTitleBar(getString(string.string_ww_24151))
        adapter = object : AppCommonAdapter<UnitBean>(context, R.layout.adapter_select_unit, unitList) {
            override fun convert(holder: MineBaseViewHolder, model: UnitBean) {
                holder.setText(R.id.name, model.name)
                holder.setVisible(R.id.checked, model.isChecked)
                holder.addOnClickListener(R.id.root_view)
                holder.setGone(R.id.line, holder.position != unitList.size - 1)
            }

            override fun initRecyclerView(mContext: Context, recyclerView: RecyclerView.Adapter<*>) {
                attachRecyclerView(binding?.recyclerView)
            }

            override fun onItemChildClick(view: View, position: Int) {
                // Leaves the selection untouched when the adapter or its data is missing.
                val unitBean: UnitBean = adapter?.data?.get(position) as UnitBean? ?: return
                // Single selection: every entry is unchecked before the tapped one is checked.
                for (i in unitList) i.isChecked = false
                unitBean.isChecked = true
                PreferenceStore.put("CURRENT_PHONE_UNIT", unitBean.type)
                PhoneUnitState.unitChecked = false
                PhoneUnitState.unitChecked = true
                // The stored value is read back, so imperialUnit is true only when it equals 1002,
                // and choosing 1001 sets it false.
                val currentPhoneUnit = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT")
                PhoneUnitState.imperialUnit = currentPhoneUnit == 1002
                notifyDataSetChanged()
                AppEvents.postEvent(TaggedValue(1111111))
                finish()
            }
        }
    }

    override fun onEventBusCome(event: TaggedValue?) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var adapter: AppCommonAdapter<UnitBean>? = null
    /**
     * The same list instance is filled in initView and handed to the adapter in initOther, so
     * changes to it show up after notifyDataSetChanged.
     */
    private val unitList = ArrayList<UnitBean>()
}
