/*
 * Runs an order screen where the user chooses an address, a device IMEI, a currency price and a
 * pay mode, then requests plan details and submits a payment order. The chosen values live in
 * activity fields, and updateSubmitEnabled, updateAddressLayout and updateCurrencyMap redraw the
 * screen from those fields after each change. Network requests go through RenewalViewModel with a
 * ResponseCallback tagged by an integer, and view events use an ActionCallback tagged the same
 * way. Address events from the event bus only replace the address and set `ready`; onResume then
 * applies the refresh when the screen returns to the foreground.
 */
package com.ww.renewlibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import resource.StringResolver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.baselibrary.widget.MineToolBar
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.bean.CurrencyInfoBean
import com.ww.yfbaselibrary.R
import ui.dialog.SingleChoiceDialog
import java.util.Locale
import picker.CountryPickerView
import app.functions.ServiceLocator as RequestHelper
import renewal.ActionCallback
import renewal.ResponseCallback
import binding.WarrantyBinding
import payment.PayTypeRegistry
import payment.PaymentHelper
import payment.PayTypeTracker
import util.AppUtils
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.DeviceBean
import renewal.WarrantyPayResult
import ui.dialog.TipDialog
import app.util2.TaggedValue
import app.theme.ToolbarStyle

@Route(path = "/renewlibrary/WarrantyActivity")
class WarrantyActivity : AppBaseActivity() {
    var warrantyBinding: WarrantyBinding? = null
    var renewalViewModel: RenewalViewModel? = null
    val pendingItems = ArrayList<DeviceBean>()
    var deviceSelector: SingleChoiceDialog? = null
    var payModeHelper: PayTypeTracker? = null  //支付方式
    var listHelper: TipDialog? = null
    /**
     * An empty list means devices have not been fetched yet, so the device click requests them
     * instead of opening the dialog.
     */
    val deviceList = ArrayList<CommonKeyValueBean<String>>()
    /** Prices of the change in each currency, from the plan detail. */
    val totalPrices = ArrayList<CountryPrices>()
    var userAddress: UserAddressBean? = null
    var pickerHelper: CountryPickerView? = null
    var rightTopView: View? = null  //顶部右侧按钮布局
    var priceHelper: PaymentHelper? = null
    /**
     * When this is null, the submit button stays disabled and the currency icon is hidden.
     */
    var countryPrices: CountryPrices? = null
    var pendingCount = 0
    var imei: String? = null
    /**
     * Every payOrder request sends this value unchanged.
     */
    val orderType = "1"  //订单类型

    //路由传入的坐标
    @JvmField
    var lat = 0.0

    /**
     * As with lat, 0.0 means no coordinate was routed, and loadDevicePlanDetail leaves it out of
     * the request.
     */
    @JvmField
    var lng = 0.0
    override fun getLayoutId() = com.ww.renewlibrary.R.layout.activity_warranty

    override fun initView() {
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        warrantyBinding = getBinding() as WarrantyBinding?

        //绑定当前页面
        warrantyBinding?.activity = this
    }

    override fun initListener() {
        priceHelper?.initPaymentLaunchers()
        priceHelper?.payResultListener = WarrantyPayResult(this)
        payModeHelper?.onChanged = ActionCallback(this, 0) //支付方式变化
        // Choosing a currency refreshes the price text and checks the submit conditions again.
        pickerHelper?.onSelected = { countryPrices = it; updateCurrencyMap(); updateSubmitEnabled() }  //选择使用新币种
    }

    override fun loadData() {
        payModeHelper = PayTypeTracker(context)
        priceHelper = PaymentHelper(this)
        deviceSelector = SingleChoiceDialog(context)
        listHelper = TipDialog(context)
        pickerHelper = CountryPickerView(context)
    }

    override fun initOther() {
        val styleBuilder = ToolbarStyle()
        styleBuilder.barColor = R.color.ww_bg_white
        val bar: MineToolBar? = toolBar
        applyToolBarConfig(styleBuilder, bar)
        bar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            defaultBackEnabled = true
            setLeftVisibility(View.VISIBLE)
            // The `!!` throws if the string lookup returns null.
            setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_24200)!!)
        }

        // The view is inflated without a parent and given to the toolbar; updateCurrencyMap later
        // finds the currency icon inside it, so it must exist before that call.
        rightTopView = LayoutInflater.from(context).inflate(com.ww.renewlibrary.R.layout.item_right_top_btn, null)
        rightTopView?.let { view ->
            bar?.apply {
                setRightView(view, "func")

                addViewClick(com.ww.renewlibrary.R.id.currency, ActionCallback(this@WarrantyActivity, 1))

                addViewClick(com.ww.renewlibrary.R.id.order, ActionCallback(this@WarrantyActivity, 2))
            }
        }

        // The address list loads asynchronously, so the three updates that follow first draw the
        // empty state: price "--" and a disabled submit button.
        loadAddressList()
        updateSubmitEnabled()
        updateAddressLayout()
        updateCurrencyMap()
    }

    /**
     * 更新地址布局
     */
    fun updateAddressLayout() {
        // An address counts as present only if its id is non-empty; a bean with a null or empty id
        // is treated as no address.
        val haveAddress = !userAddress?.id.isNullOrEmpty()

        AppUtils.setVisible(haveAddress, warrantyBinding?.payTypeLayout)
        AppUtils.setVisible(!haveAddress, warrantyBinding?.imeiText)

        userAddress?.apply {
            AppUtils.setText(warrantyBinding?.nameText, "$name $phone", null)
            AppUtils.setText(warrantyBinding?.titleText, "$addressDetail,$address", null)
        }
    }

    /**
     * 更新提交按钮点击状态
     */
    fun updateSubmitEnabled() {
        warrantyBinding?.priceText?.apply {
            val payMode = payModeHelper?.selected
            // All four conditions must hold. For example, with an IMEI and an address set but no
            // pay mode chosen, the button stays disabled.
            isEnabled = !imei.isNullOrEmpty() && !userAddress?.id.isNullOrEmpty() && !payMode.isNullOrEmpty() && countryPrices != null
        }
    }

    /**
     * 获取设备套餐详情
     */
    fun loadDevicePlanDetail() {
        showLoadingMessage()
        // A key is added only when its value exists. With no address, the map holds only imei plus
        // any coordinates.
        renewalViewModel?.changeDevicePlanDetail(HashMap<String, String>().apply {
            imei?.let {
                this["imei"] = it
            }

            userAddress?.id?.let {
                this["addressId"] = it
            }

            // Double.MIN_VALUE is the smallest positive double, not a negative one; both it and
            // 0.0 count as an unset coordinate.
            if (lat != 0.0 && lat != Double.MIN_VALUE) {
                this["lat"] = lat.toString()
            }

            if (lng != 0.0 && lng != Double.MIN_VALUE) {
                this["lng"] = lng.toString()
            }
        }, "", this, ResponseCallback(this, 3))
    }

    /**
     * 更新币种图标和价格显示
     */
    fun updateCurrencyMap() {
        val currencyIv = rightTopView?.findViewById<ImageView>(com.ww.renewlibrary.R.id.currency)
        currencyIv?.visibility = if (countryPrices != null) View.VISIBLE else View.GONE
        // The key is code.toString(), so a null price or code looks up the string "null". If no
        // entry is found, the icon keeps its previous image.
        val currencyBean = PayTypeRegistry.currencyIcons[countryPrices?.code.toString()] as CurrencyInfoBean?
        currencyBean?.let {
            currencyIv?.setImageResource(it.icon)
        }

        var priceText = countryPrices?.let {
            RequestHelper.concat(it.unit, it.currentPriceReveal)
        } ?: "--"

        // Even when a price exists, a missing address or IMEI shows "--".
        if (userAddress?.id.isNullOrEmpty()) {
            priceText = "--"
        }

        if (imei.isNullOrEmpty()) {
            priceText = "--"
        }

        warrantyBinding?.priceText?.let { priceView ->
            val format = StringResolver.getString(R.string.string_ww_24216)!!
            // If the format resource is empty or formatting throws, the button shows empty text
            // instead of crashing.
            priceText = try {
                if (format.isNotEmpty()) {
                    String.format(Locale.ENGLISH, format, priceText)
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            priceView.text = priceText
        }
    }

    @ClickFeedback
    fun clickBtn(view: View, clickId: Int) {
        when (clickId) {
            //选择地址
            0 -> {
                // Without a saved address, the map picker opens as the first page; otherwise the
                // address list opens.
                if (userAddress?.id.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putBoolean("isFirstPage", true)  //第一次进入地图选择地址页

                    navigateTo("/renewlibrary/MapSelectAddressActivity", bundle)
                } else {
                    navigateTo("/renewlibrary/ListAddressActivity", Bundle())
                }
            }

            //选择设备
            1 -> {
                // The first click fetches devices (response id 1). Later clicks reuse the cached
                // deviceList and preselect the current imei.
                if (deviceList.isEmpty()) {
                    showLoadingMessage()
                    renewalViewModel?.deviceSelfList(HashMap(), "", this, ResponseCallback(this, 1))
                } else {
                    deviceSelector?.showSingleChoiceDialog(imei, deviceList, ActionCallback(this, 3))
                }
            }

            //支付
            2 -> {
                var addTax = false
                userAddress?.apply {
                    // A tax description with an empty tax number blocks payment: a toast names the
                    // tax type and the address editor opens with request code 1001. Descriptions
                    // other than RUT or CPF pass "" into the format.
                    if (!taxDesc.isNullOrEmpty() && tax.isNullOrEmpty()) {
                        addTax = true
                        val typeName = when {
                            taxDesc == "RUT" -> getStringRes(R.string.tax_zl)!!  //智利
                            taxDesc == "CPF" -> getStringRes(R.string.tax_bx)!!  //巴西
                            else -> ""
                        }

                        val format = getStringRes(R.string.string_ww_242782)
                        val tip = try {
                            if (!format.isNullOrEmpty()) {
                                String.format(Locale.ENGLISH, format, typeName)
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        ToastUtils.showShort(tip)
                        val bundle = Bundle()
                        bundle.putSerializable("userAddressBean", userAddress)
                        navigate("/renewlibrary/AddAddressActivity", 1001, bundle)
                    }
                }

                // The order is submitted only when the tax prompt did not run.
                if (!addTax) {
                    showLoadingMessage()
                    renewalViewModel?.payOrder(HashMap<String, String>().apply {
                        countryPrices?.code?.let {
                            this["currency"] = it
                        }

                        userAddress?.id?.let {
                            this["addressId"] = it
                        }

                        imei?.let {
                            this["imei"] = it
                        }

                        this["orderType"] = orderType
                        val payMode = payModeHelper?.selected
                        payMode?.let {
                            this["payMode"] = it
                        }
                    }, "", this, ResponseCallback(this, 2))
                }
            }

            else -> {}
        }
    }

    override fun onEventBusCome(messageEvent: TaggedValue?) {
        super.onEventBusCome(messageEvent)
        // Kinds 100010012 and 100010010 replace the address with the payload cast to
        // UserAddressBean. Kind 100010011 compares the payload with the current address id.
        when (messageEvent?.kind) {
            //选择地址或者更新成功
            100010012, 100010010 -> {
                userAddress = messageEvent?.payload as UserAddressBean?
                ready = true
            }

            //删除地址
            100010011 -> {
                val deletedId = messageEvent?.payload
                // Deleting any other address is ignored; only deleting the current one clears it.
                if (deletedId == userAddress?.id) {
                    userAddress = null
                    ready = true
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // `ready` is reset after one use, so later resumes with no new event do not reload.
        if (ready) {
            updateSubmitEnabled()
            updateAddressLayout()
            ready = false

            // If the address was cleared, the address list reloads; otherwise plan details are
            // requested for the new address.
            if (userAddress == null) {
                loadAddressList()
            } else {
                loadDevicePlanDetail()

                updateAddressLayout()  //更新地址布局
            }
        }
    }

    /**
     * 获取地址列表
     */
    private fun loadAddressList() {
        //获取我的地址列表,显示地址
        showLoadingMessage()
        // The response is handled by ResponseCallback with id 0.
        renewalViewModel?.userAddressList(HashMap(), "", this, ResponseCallback(this, 0))
    }
}
