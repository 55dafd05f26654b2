/*
 * Older icon-picker screen, marked deprecated, that offers twelve fixed icons and submits the
 * chosen one for the device's imei. initView builds iconList as pairs of numeric id and label.
 * initOther creates IconAdapter, which attaches itself to the binding's RecyclerView and marks the
 * entry whose id string equals iconType. Tapping an entry sets iconType, shows a loading message
 * and passes imei and icon to viewModel.changeIcon, whose result goes to IconChosenCallback.
 * initListener adds propertyCallback to iconHolder's e() and onDestroy removes it, so the two
 * calls stay paired.
 */
package com.ww.deviceaboutlibrary

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.constraints.trackers.h_2
import app.binding.RecyclerBinding
import app.callback.IconChosenCallback
import app.callback2.IconInputStateCallback
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ixbevel.utilslibrary.recycler.adapter.YFCommonAdapter
import com.ww.commonlibrary.bean.DeviceIconBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R.string

/**
 * 更换设备图标的页面
 */
@Deprecated(message = "已过期")
class SwitchIconActivity : AppBaseActivity(){
    var recyclerBinding: RecyclerBinding? = null
    private var viewModel: DeviceAboutViewModel? = null

    @kotlin.jvm.JvmField
    var iconType = "1"
    @kotlin.jvm.JvmField
    var imei = ""

    var iconAdapter: IconAdapter? = null
    @JvmField
    val iconHolder: h_2? = h_2(this)
    private val iconList: ArrayList<DeviceIconBean> = arrayListOf()
    private val propertyCallback = IconInputStateCallback(this)
    override fun getLayoutId(): Int = R.layout.activity_switch_icon

    override fun initView() {
        // A non-null cast, which throws if the binding is null or of another type.
        recyclerBinding = getBinding() as RecyclerBinding
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        // Ids are not in sequence (14 and 17 come before 7), so an entry's position in the list
        // does not equal its id; the default iconType "1" marks the first entry.
        iconList.add(DeviceIconBean(1, "car", getStringRes(string.string_ww_25047)))
        iconList.add(DeviceIconBean(2, "emcar", getStringRes(string.string_ww_25048)))
        iconList.add(DeviceIconBean(3, "trunk", getStringRes(string.string_ww_25049)))
        iconList.add(DeviceIconBean(4, "bus", getStringRes(string.string_ww_25050)))
        iconList.add(DeviceIconBean(5, "normal", getStringRes(string.string_ww_25051)))
        iconList.add(DeviceIconBean(14, "child", getStringRes(string.string_ww_25052)))
        iconList.add(DeviceIconBean(17, "goods", getStringRes(string.string_ww_25053)))
        iconList.add(DeviceIconBean(7, "boat", getStringRes(string.string_ww_25054)))
        iconList.add(DeviceIconBean(15, "excavator", getStringRes(string.string_ww_25055)))
        iconList.add(DeviceIconBean(16, "fork", getStringRes(string.string_ww_25056)))
        iconList.add(DeviceIconBean(12, "oldman", getStringRes(string.string_ww_25057)))
        iconList.add(DeviceIconBean(18, "tricycle", getStringRes(string.string_ww_25059)))
    }

    override fun loadData() {
    }

    override fun initListener() {
        // Must stay matched with the removal in onDestroy so the callback is not left registered.
        iconHolder?.e()?.addOnPropertyChangedCallback(propertyCallback)
    }


    override fun initOther() {
        setupTitleBar(getStringRes(string.string_ww_25046))
        iconAdapter = IconAdapter(this, context, R.layout.item_select_icon, iconList)
    }

    override fun onDestroy() {
        super.onDestroy()
        iconHolder?.e()?.removeOnPropertyChangedCallback(propertyCallback)
    }

    class IconAdapter(private val activity: SwitchIconActivity, context: Context, layoutId:Int, list: ArrayList<DeviceIconBean>)
        : YFCommonAdapter<DeviceIconBean>(context, layoutId, list) {
        override fun convert(holder: MineBaseViewHolder, item: DeviceIconBean) {
            val info: DeviceIconBean = item
            holder.setText(R.id.name, info.iconName)
            // The check mark appears when iconType equals this entry's id as text, for example
            // "14" for the fourteenth id.
            holder.setVisible(R.id.checked, activity.iconType == info.iconId.toString())
        }

        override fun onAttachedToRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>?) {
            attachRecyclerView(activity.recyclerBinding?.recyclerView)
        }

        /**
         * iconType is updated before the request is sent, so the body carries the tapped id.
         */
        override fun onItemClick(position: Int, view: View?) {
            val item: DeviceIconBean? = getItem(position)
            item ?: return
            activity.iconType = item.iconId.toString()
            activity.showLoadingMessage()
            // The body has two keys: "imei" holds the device and "icon" holds the chosen id
            // string.
            val requestBody: HashMap<String, String> = HashMap()

            requestBody["imei"] = activity.imei
            requestBody["icon"] = activity.iconType
            // The result is observed with the activity as its lifecycle owner and handled by
            // IconChosenCallback.
            activity.viewModel?.changeIcon(requestBody)?.observe(activity, IconChosenCallback(activity))

        }
    }


}
