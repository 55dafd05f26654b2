/*
 * Lists the map types that CommonHelper reports as supported and lets the user switch between
 * them. initView filters the types and marks the one equal to CommonHelper.getSupportedMapType()
 * as selected. initOther builds the adapter that shows each type's name and check mark. A tap
 * stores the type under SWITCH_MAP, clears CommonHelper.instance, moves the selection and posts an
 * event. Unlike the language screen, this screen stays open after a choice.
 */
package com.ww.minelibrary

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.mapllibrary.bean.MapTypeBean
import app.mine.databinding.LinearRecyclerBinding as ActivityMapSelectBinding
import com.ww.yfbaselibrary.R.string
import app.util2.TaggedValue
import common.AppEvents
import prefs.PreferenceStore
import resource.StringResolver
import app.support.CommonHelper

@Route(path = "/minelibrary/MapSelectActivity")
class MapSelectActivity : AppBaseActivity() {
    var viewBinding: ActivityMapSelectBinding? = null
    var adapter: AppCommonAdapter<MapTypeBean>? = null
    /**
     * Holds only types whose isSupport is true. It is rebuilt in initView and shown by the
     * adapter.
     */
    val mapTypes = ArrayList<MapTypeBean>()
    override fun getLayoutId(): Int = R.layout.activity_map_select

    override fun initView() {
        viewBinding = getBinding() as ActivityMapSelectBinding
        mapTypes.clear()
        for (mapTypeBean in CommonHelper.getMapTypes()) {
            if (mapTypeBean.isSupport) {
                mapTypes.add(mapTypeBean)
            }
        }
        val mapType = CommonHelper.getSupportedMapType()
        for (mapTypeBean in mapTypes) {
            // At most one entry can match. If no supported type equals mapType, none is marked.
            mapTypeBean.isSelect = mapTypeBean.mapType == mapType
        }
        // The adapter is only assigned in initOther, so the refresh is skipped while it is still
        // null.
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun initListener() {}
    override fun loadData() {}
    override fun initOther() {
        setupTitleBar(getStringRes(string.string_ww_24015))
        adapter = object : AppCommonAdapter<MapTypeBean>(
            context,
            R.layout.adapter_select_language,
            mapTypes
        ) {
            override fun convert(holder: MineBaseViewHolder, item: MapTypeBean?) {
                val mapTypeBean = item as MapTypeBean
                // A mapNameId of -1 skips setting the name, so the name view keeps whatever text
                // it already had.
                if (mapTypeBean.mapNameId != -1) {
                    holder.setText(
                        R.id.name, StringResolver.getString(
                            mapTypeBean.mapNameId
                        )
                    )
                }
                holder.setVisible(R.id.checked, mapTypeBean.isSelect)
            }

            override fun initRecyclerView(mContext: Context, recyclerAdapter: RecyclerView.Adapter<*>) {
                attachRecyclerView(viewBinding?.recyclerView)
            }

            // This reacts to a tap anywhere on the row, unlike the child-view clicks in the
            // language screen.
            override fun onItemClick(position: Int, view: View) {
                val mapTypeBean = getItem(position)
                if (mapTypeBean == null) {
                    return
                }
                PreferenceStore.put(
                    "SWITCH_MAP",
                    mapTypeBean.mapType
                )
                // The preference is written first, then CommonHelper.instance is cleared.
                CommonHelper.instance = null
                // Every entry is deselected before the tapped one is selected, so exactly one
                // check mark shows after the redraw.
                for (bean in mapTypes) {
                    bean.isSelect = false
                }
                mapTypeBean.isSelect = true
                notifyDataSetChanged()
                AppEvents.postEvent(TaggedValue(100010001))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
