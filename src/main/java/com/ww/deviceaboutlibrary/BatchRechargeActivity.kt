/*
 * Lists devices with their service status and lets the user renew each one. initView sets up the
 * view models and three tab titles, and loadData creates and starts the location helper. initOther
 * fills the search box from filter, sends the first request, builds the list adapter and adds the
 * tabs. loadData(isInit) sends a coupon request and a paged device request that carries the search
 * text, statusFilter, paging values and the default location when one is known; results reach the
 * screen through BatchRechargeListObserver. An event of kind 100010003 sets ready, and the next
 * onResume turns that into one pull-to-refresh.
 */
package com.ww.deviceaboutlibrary

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import androidx.databinding.g_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.BatchRechargeBinding
import app.callback2.BatchRechargeListObserver
import app.callback2.BatchRechargeLocationDenied
import app.callback2.LocationPromptHolder
import app.callback2.BatchRechargeRefreshListener
import app.callback2.BatchRechargeTabListener
import process.ProcessUtils
import app.util2.TaggedValue
import app.registry.GeoUtils
import app.listeners2.BaseDialog
import app.dialog.defaults.DialogDefaults
import app.callback2.BatchRechargeClickListener
import resource.StringResolver
import app.support.CommonHelper
import app.navigation2.Router
import util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.DeviceBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.mapllibrary.utils.LocationInterfaceImpl
import java.text.SimpleDateFormat

@Route(path = "/deviceaboutlibrary/BatchRechargeActivity")
class BatchRechargeActivity : AppBaseActivity() {
    var batchRechargeBinding : BatchRechargeBinding? = null
    var recyclerAdapter: AppCommonAdapter<DeviceBean>? = null
    var viewModel: DeviceAboutViewModel? = null
    var loginViewModel: LoginViewModel? = null
    var viewModelProvider: LocationPromptHolder? = null
    /**
     * Created, configured and started in loadData() and stopped in onDestroy(); calls made on it
     * before loadData() runs are skipped.
     */
    var locationImpl: LocationInterfaceImpl? = null
    /**
     * initView fills this with three titles and initOther reads indexes 0 to 2, so the add order
     * sets the tab order.
     */
    val tabTitles = ArrayList<String>()
    val deviceList = ArrayList<DeviceBean>()
    @JvmField
    var filter: String? = ""
    @JvmField
    var statusFilter = 7
    override fun getLayoutId(): Int {
        return R.layout.activity_batch_recharge
    }

    override fun initView() {
        g_2(0)
        batchRechargeBinding = getBinding() as BatchRechargeBinding?
        batchRechargeBinding?.activity = this
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        tabTitles.add(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_23008)!!)
        tabTitles.add(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26041)!!)
        tabTitles.add(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26042)!!)
    }

    override fun initListener() {
        // Registers only when locationImpl already exists, which holds only after loadData() has
        // run.
        locationImpl?.addLocationListener(context, CommonHelper(0))
        batchRechargeBinding?.apply {
            tabLayout?.addOnTabSelectedListener(
                BatchRechargeTabListener(this@BatchRechargeActivity)
            )
            refreshLayout?.setOnRefreshListener(BatchRechargeRefreshListener(this@BatchRechargeActivity))
            refreshLayout?.setOnLoadMoreListener(BatchRechargeRefreshListener(this@BatchRechargeActivity))
        }
    }

    override fun loadData() {
        locationImpl = LocationInterfaceImpl().also({
            it.init(context)
            // The denial handler is registered right after init and before startLocation below, so
            // a denial during that first start reaches it.
            it.locationDenied(BatchRechargeLocationDenied(this@BatchRechargeActivity))
        })
        viewModelProvider = LocationPromptHolder(context)
        locationImpl?.startLocation(context)
    }

    override fun initOther() {
        // The key "record" matches the right icon to its click. BatchRechargeClickListener gets 2
        // here, while the dialog below passes 0, 1 and 3.
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24001))?.also { ty ->
            ty.addRightIcon(
                com.ww.commonlibrary.R.mipmap.ww_icon_rechange_record,
                "record"
            )
        }?.setRightViewClick(
            "record", BatchRechargeClickListener(2, this))
        // A null filter leaves the search box as it is.
        filter?.also { text ->
            batchRechargeBinding?.searchEdit?.setText(text)
        }
        // The first load runs with isInit = true, which also calls showLoadingMessage.
        loadData(true)
        // The adapter is given deviceList itself, the same list object this activity holds.
        recyclerAdapter = object : AppCommonAdapter<DeviceBean>(
            context, R.layout.adapter_batch_recharge, deviceList
        ) {
            override fun initRecyclerView(mContext: Context, recycler: RecyclerView.Adapter<*>) {
                attachRecyclerView(batchRechargeBinding?.recyclerView)
            }
            // convert registers R.id.recharge for child clicks. If renewable is 1 and the current
            // package is in ProcessUtils.thirdRenewPackages, this opens a web view on zyRenewUrl.
            // If renewable is 1 otherwise, it opens RenewMealChooseActivity. Any other renewable
            // value shows a contact dialog. A position with no item does nothing.
            @ClickFeedback @HideKeyBoard
            override fun onItemChildClick(view: View, position: Int) {
                getItem(position)?.also { data ->
                    if (data.renewable ==1){
                        if (ProcessUtils.thirdRenewPackages.contains(AppUtils.currentPackage())){
                            Router.navigate("/renewlibrary/ThirdWebViewActivity",
                                Bundle().also {
                                    it.putString("url",data.zyRenewUrl)
                                    it.putString("title",this@BatchRechargeActivity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26000))
                                })
                        }else{
                            Bundle().apply {
                                putString("imei", data.imei)
                                putString("deviceName", data.deviceName)
                                // dateStr holds the status text that convert last wrote for this
                                // item, not a raw date.
                                putString("date", data.dateStr)
                                // convert may already have set this to true for the row.
                                putBoolean("isFirstPay", data.isFirstPay)
                                // Sends 1 only when typeCategory equals "ipc"; any other value,
                                // null included, sends 0.
                                putInt("ipcType", if ((data.typeCategory == "ipc")) 1 else 0)
                            }.let {
                                this@BatchRechargeActivity.navigateTo("/renewlibrary/RenewMealChooseActivity", it)
                            }
                        }
                    }else{
                        // Cancel and close both pass 0 to BatchRechargeClickListener, and copy
                        // passes 1 with the item; texts and listeners are set after create().
                        BaseDialog(this@BatchRechargeActivity.context, DialogDefaults.noticeDialogStyle).apply {
                            layoutId = com.ww.commonlibrary.R.layout.item_renewal_tip
                            backgroundMap.put(R.id.root_view, com.ixbevel.dialoglibrary.R.drawable.by_shape_frame_white)
                            textMap.put(R.id.name, data.contactUser)
                            textMap.put(R.id.imei, ": " + data.imei)
                            textMap.put(R.id.sure, this@BatchRechargeActivity.getString(com.ww.yfbaselibrary.R.string.string_ww_26016))
                            cancelable = false
                            create()
                            setViewClickListener(com.ww.commonlibrary.R.id.cancel, BatchRechargeClickListener(0, this))
                            setViewClickListener(com.ww.commonlibrary.R.id.copy, BatchRechargeClickListener(1, data, this@BatchRechargeActivity))
                            setViewClickListener(R.id.close, BatchRechargeClickListener(0, this))
                            // With no contact phone, sure gets handler 0 and the 260161/260151
                            // texts; with a phone, it gets handler 3 with the item and the
                            // 26016/26015 texts.
                            if (TextUtils.isEmpty(data.contactTel)){
                                setViewClickListener(R.id.sure, BatchRechargeClickListener(0, this))
                                setText(R.id.sure, this@BatchRechargeActivity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_260161))
                                setText(R.id.title, this@BatchRechargeActivity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_260151))
                            }else{
                                setViewClickListener(R.id.sure, BatchRechargeClickListener(3, data))
                                setText(R.id.title, this@BatchRechargeActivity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26015))
                                setText(R.id.sure, this@BatchRechargeActivity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26016))
                            }
                            // The name view is made visible only when a contact name exists;
                            // otherwise it keeps its layout visibility.
                            if (!TextUtils.isEmpty(data.contactUser)){
                                setViewVisibility(R.id.name, View.VISIBLE)
                            }
                            show()
                        }
                    }

                }
            }

            // Picks the row's status text and color in two passes. In the first pass, chargeStatus
            // 4 gives red bold text 25015, and any other value gives the 25006 format filled with
            // platEndTime as yyyy-MM-dd in normal weight. The second pass overrides the first: an
            // end time at or before the active time with status 4, or either time being 0, gives
            // red text 24059, relabels the button 24060 and sets isFirstPay. Example: chargeStatus
            // 2 with activeTime 0 first formats a date, then the second pass replaces it with
            // 24059, and the typeface stays normal.
            override fun convert(holder: MineBaseViewHolder, item: DeviceBean) {
                val ty = this@BatchRechargeActivity
                holder.run {
                    setText(R.id.name, item.deviceName)
                    var color = com.ww.yfbaselibrary.R.color.ww_font_gry_2
                    var status: String?
                    val statusView = getView(R.id.status) as TextView
                    setText(R.id.recharge, ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25008))
                    if (item.chargeStatus == 4){
                        color = com.ww.yfbaselibrary.R.color.ww_font_red
                        status = ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25015)
                        statusView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }else{
                        status = String.format(ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25006).toString(),
                            TimeUtils.millis2String(item.platEndTime, SimpleDateFormat("yyyy-MM-dd")))
                        statusView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    if ((item.platEndTime <= item.activeTime && item.chargeStatus==4)||item.platEndTime==0L||item.activeTime==0L){
                        color = com.ww.yfbaselibrary.R.color.ww_font_red
                        status = ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24059)
                        setText(R.id.recharge,ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24060))
                        item.isFirstPay = true
                    }
                    // The badge shows only when discount is not -1 and couponType is 1 or 2; for
                    // example, couponType 3 hides it. Its text is computed and set either way.
                    setVisible(R.id.discount, item.discount!=-1
                            && ((item.couponType==2) || (item.couponType==1)))

                    val discountFormat = StringResolver.resolve(com.ww.yfbaselibrary.R.string.string_ww_24101)!!
                    val discountText = String.format(discountFormat, GeoUtils.formatDiscount(item.discount, false))
                    // Only couponType 2 gets the 24115 word and a space in front; couponType 1
                    // shows the discount text alone.
                    val prefix = if (item.couponType==2) StringResolver.resolve(com.ww.yfbaselibrary.R.string.string_ww_24115)!! + " " else ""
                    setText(R.id.discount, prefix + discountText)
                    // Stores the shown status on the item so the click handler can send it as
                    // "date".
                    item.dateStr = status
                    setText(R.id.status, status)
                    setTextColor(R.id.status, ty.getColorValue(color))
                    setText(R.id.imei,ty.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25000)+":"+item.imei)
                    // Registers the recharge button so that its taps reach onItemChildClick.
                    addOnClickListener(R.id.recharge)
                }
            }
        }
        // The !! throws if the binding is null. Tabs are built from tabTitles 0, 1 and 2 in that
        // order, and only the first is added as selected.
        batchRechargeBinding!!.apply {
            val tab = tabLayout.newTab().also {
                it.text = tabTitles[0]
            }
            val tab2 = tabLayout.newTab().also {
                it.text = tabTitles[1]
            }
            val tab4 = tabLayout.newTab().also {
                it.text = tabTitles[2]
            }
            tabLayout.addTab(tab, true)
            tabLayout.addTab(tab2, false)
            tabLayout.addTab(tab4, false)
        }
    }
    /**
     * isInit only decides whether the loading message is shown; both requests are sent on every
     * call.
     */
    fun loadData(isInit:Boolean){
        if (isInit)showLoadingMessage()
        val couponParams = HashMap<String,String>()
        // Without a stored location, the coupon request goes out with no lat or lng keys.
        CommonHelper.getDefaultSettings().latLng?.also({
            couponParams.put("lat", it.lat.toString())
            couponParams.put("lng", it.lng.toString())
        })
        // The coupons are kept in the view model's resultRenewalAccountCoupons; no reply is read here.
        loginViewModel?.renewalAccountCoupons(couponParams,"",
            this) { Observer<BaseProcessData<List<CouponBeans>>> { } }
        val listParams = HashMap<String,String>().apply {
            put("content",filter.toString())
            put("status",statusFilter.toString())
            // The current page and limit values decide which slice of the list is requested.
            put("currentPage",page.toString())
            put("pageSize",limit.toString())
            CommonHelper.getDefaultSettings().latLng?.also({ latLng ->
                put("lat", latLng.lat.toString())
                put("lng", latLng.lng.toString())
            })
        }
        // Each call observes the result returned for this request with a new
        // BatchRechargeListObserver bound to this activity's lifecycle.
        viewModel?.deviceListOverSea(listParams)?.observe(this@BatchRechargeActivity, BatchRechargeListObserver(this))
    }
    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)
        when(event?.kind){
            // Only this event kind is handled here; it just sets ready, and the refresh waits for
            // onResume.
            100010003 -> {
                ready = true
            }
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (ready){
            // ready is cleared before autoRefresh, so one event gives one refresh, not one per
            // later resume.
            ready = false
            batchRechargeBinding?.refreshLayout?.autoRefresh()
        }
    }
    override fun onDestroy() {
        // Location updates are stopped before the base class tears the activity down.
        locationImpl?.stopLocation(context)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
