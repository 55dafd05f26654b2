/*
 * Builds a screen for choosing a device icon, grouped into three sections. initView copies
 * SharedRegistry.dicList and sorts each entry by typeId into one of three content rows, each
 * placed after its title row, so groupList ends up with six rows. initOther passes groupList to
 * RootGroupAdapter, which sets title text and creates an IconGridAdapter for each content row.
 * Every adapter reads the shared iconType string to decide which icon is selected. Tapping an icon
 * writes iconType and refreshes the root adapter, which rebuilds the grids and refills the flex
 * layout with previews of the selected icon.
 */
package com.ww.deviceaboutlibrary

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceItemBinding
import app.binding.FlexboxRecyclerBinding
import app.device.ui.IconSaveClick
import app.registry.SharedRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ixbevel.utilslibrary.recycler.adapter.YFCommonAdapter
import com.google.android.flexbox.FlexboxLayout
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.DeviceIconDicBean
import com.ww.commonlibrary.bean.DeviceIconDicGroupBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R.string

@Route(path = "/deviceaboutlibrary/SwitchDeviceIconActivity")
class SwitchDeviceIconActivity : AppBaseActivity(){
    /**
     * Cast from getBinding() to a nullable type; every later use is null-safe, so a null binding
     * quietly skips previews and the save listener.
     */
    private var flexboxRecyclerBinding: FlexboxRecyclerBinding? = null
    var viewModel: DeviceAboutViewModel? = null

    /**
     * Selected icon number kept as text, default "1", and possibly replaced from the "iconType"
     * intent extra; matching is by string equality with iconNum.toString(), so "01" would never
     * match 1.
     */
    @kotlin.jvm.JvmField
    var iconType = "1"
    /**
     * Filled from the "imei" intent extra by the autowired injector.
     */
    @kotlin.jvm.JvmField
    var imei = ""

    /**
     * Assigned in initOther; until then, icon taps still update iconType but nothing is redrawn.
     */
    var rootGroupAdapter: RootGroupAdapter? = null
    /**
     * The same list instance is held by RootGroupAdapter, so it is refilled in place rather than
     * replaced.
     */
    val groupList: ArrayList<DeviceIconDicGroupBean> = arrayListOf()
    private val dataList: ArrayList<DeviceIconDicBean> = arrayListOf()
    override fun getLayoutId(): Int = R.layout.activity_switch_device_icon

    override fun initView() {
        flexboxRecyclerBinding = getBinding() as FlexboxRecyclerBinding?
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        // Cleared first so that running initView again does not duplicate entries.
        dataList.clear()
        com.bumptech.glide.request.transition.a_2.o()
        dataList.addAll(SharedRegistry.dicList)

        // each title row (1004) is followed by its icon grid row (1005)
        val aGroup = DeviceIconDicGroupBean(string.string_ww_24154, 1004)
        val bGroup = DeviceIconDicGroupBean(string.string_ww_24155, 1004)
        val cGroup = DeviceIconDicGroupBean(string.string_ww_24156, 1004)
        val list = arrayListOf<DeviceIconDicGroupBean>()
        val aContentGroup = DeviceIconDicGroupBean(string.string_ww_24154, 1005)
        val bContentGroup = DeviceIconDicGroupBean(string.string_ww_24155, 1005)
        val cContentGroup = DeviceIconDicGroupBean(string.string_ww_24156, 1005)
        // Routing by typeId: for example, an entry with typeId 1002 joins the second content row,
        // and entries with any other typeId are dropped.
        dataList.forEach {
            when(it.typeId){
                1001 -> aContentGroup.list.add(it)
                1002 -> bContentGroup.list.add(it)
                1003 -> cContentGroup.list.add(it)
            }
        }
        // Order is title, grid, title, grid, title, grid; RootGroupAdapter picks each row's layout
        // from these type codes.
        list.add(aGroup)
        list.add(aContentGroup)
        list.add(bGroup)
        list.add(bContentGroup)
        list.add(cGroup)
        list.add(cContentGroup)
        // Refilled in place so the adapter, which holds this same list, sees the new rows.
        groupList.clear()
        groupList.addAll(list)

    }

    override fun loadData() {
    }

    override fun initListener() {
        // The save button's click handling is delegated to IconSaveClick, which receives this
        // activity.
        flexboxRecyclerBinding?.sure?.setOnClickListener(IconSaveClick(this))
    }

    override fun initOther() {
        setupTitleBar(getStringRes(string.string_ww_25046))
        // The adapter is not set on the view here; its initRecyclerView override attaches it to
        // the RecyclerView passed in, and it depends on the binding from initView.
        rootGroupAdapter = RootGroupAdapter(groupList, this, flexboxRecyclerBinding?.recyclerView, context)
    }
    /**
     * Adds one preview cell to the flex layout; a flexBasisPercent of 0.25 makes four cells share
     * one row, and a null resId leaves the layout's default image.
     */
    private fun addIconView(text: String?, resId: Int?) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_device_icon_show, null)
        val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.flexBasisPercent = 0.25f
        view.layoutParams = params
        // If bind returns null, the cell is still added but shows no text or icon.
        val itemBinding: DeviceItemBinding? = DataBindingUtil.bind(view)
        itemBinding?.nameText?.text = text
        if (null != resId) {
            itemBinding?.icon?.setImageResource(resId)
        }
        flexboxRecyclerBinding?.flexLayout?.addView(view)
    }


    /**
     * Created anew each time a content row is bound; it installs itself on that row's
     * RecyclerView.
     */
    class IconGridAdapter(data: ArrayList<DeviceIconDicBean>,
                          private val activity: SwitchDeviceIconActivity, val recyclerView: RecyclerView, context: Context, layoutId:Int)
        : YFCommonAdapter<DeviceIconDicBean>(context, layoutId, data) {
        /**
         * Registering root_view routes taps to onItemChildClick; mapStatic!! throws when an entry
         * has no static icon.
         */
        override fun convert(holder: MineBaseViewHolder, item: DeviceIconDicBean) {
            val info: DeviceIconDicBean = item
            holder.addOnClickListener(R.id.root_view)
            holder.setImageResource(R.id.icon, info.mapStatic!!)
            holder.setText(R.id.name, activity.getStringRes(info.strId))
            holder.setVisible(R.id.checked, TextUtils.equals(activity.iconType, info.iconNum.toString()))

            // Each time the selected item is bound, the flex layout is emptied and filled with
            // four previews: driving, static, offline and expired. If several entries share the
            // same iconNum, the last one bound decides the previews.
            if (TextUtils.equals(activity.iconType, info.iconNum.toString())) {
                activity.flexboxRecyclerBinding?.flexLayout?.removeAllViews()
                val drivingIconId: Int? = info.mapDriving
                activity.addIconView(activity.getStringRes(string.string_ww_25011), drivingIconId)
                val stopIconId: Int? = info.mapStatic
                activity.addIconView(activity.getStringRes(string.string_ww_25012), stopIconId)
                val offIconId: Int? = info.mapOffline
                activity.addIconView(activity.getStringRes(string.string_ww_25016), offIconId)
                val expiredIconId: Int? = info.mapExpired
                activity.addIconView(activity.getStringRes(string.string_ww_25010), expiredIconId)
            }
        }

        /**
         * Uses a 5-column grid; for example, 12 icons fill rows of 5, 5 and 2.
         */
        override fun onAttachedToRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>?) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 5)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = this
        }

        /**
         * Stores the tapped icon and rebinds every root row, so check marks and previews follow
         * the new choice.
         */
        override fun onItemChildClick(view: View, position: Int) {
            val item: DeviceIconDicBean = data[position]
            activity.iconType = item.iconNum.toString()
            activity.rootGroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Multi-type adapter over groupList, where 1004 rows are titles and 1005 rows are icon grids.
     */
    class RootGroupAdapter(data: ArrayList<DeviceIconDicGroupBean>,
                           private val activity: SwitchDeviceIconActivity, val recyclerView: RecyclerView?, context: Context)
        : AppCommonMultiAdapter<DeviceIconDicGroupBean>(context, data) {
        override fun convert(holder: MineBaseViewHolder, item: DeviceIconDicGroupBean) {
            val mItem: DeviceIconDicGroupBean = item
            val position = holder.position
            when (holder.itemViewType) {
                1004 -> {
                    holder.setText(R.id.title, activity.getStringRes(mItem.itemTypeName))
                }
                else -> {
                    // The grid adapter is not kept in a field; once it installs itself as the
                    // adapter, the row's RecyclerView holds it.
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
                    IconGridAdapter(mItem.list, activity, recyclerView,
                            activity.context, R.layout.item_device_icon_switch)
                }
            }
        }

        /**
         * Every item type in groupList must be registered here with a layout.
         */
        override fun addItemTypes() {
            addItemType(1004, R.layout.item_device_icon_title)
            addItemType(1005, R.layout.item_device_icon_content)
        }


        /**
         * Ignores its parameters and attaches to the RecyclerView given to the constructor, which
         * may be null.
         */
        override fun initRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>) {
            attachRecyclerView(recyclerView)
        }

        override fun onItemChildClick(view: View, position: Int) {
            val item = getItem(position)
            item ?: return
            when (item.mItemType) {
                1004 -> {
                }
                1005 -> {
                }
            }
        }

    }
    companion object {
        const val defaultIndex = 0
    }


}
