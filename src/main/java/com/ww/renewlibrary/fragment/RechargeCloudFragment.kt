/*
 * Recharge screen for a device's cloud plan. On start it loads the price list for the imei and
 * fills pay-mode tabs and plan rows through the presenter. The adapter's change observer then
 * recomputes the selected plan, its price in the chosen currency and the best matching coupon.
 * Paying either creates an order and opens a pay web page, or, for pay type "3", first checks the
 * last known order status. Returning from that page, a completed payment sheet and onResume all
 * query the pay status again, and checkPayStatus reads the result from orderPayStatus. Coupon
 * expiry everywhere is counted from lastClickTime.
 */
package com.ww.renewlibrary.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts
import lists.ListUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.bean.renewal.PayModeBean
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.viewmodel.IpcViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.R
import com.ww.yfbaselibrary.R as BaseR
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import common.AppEvents
import picker.CountryPickerView
import binding.FragmentRechargeCloudBinding
import app.util2.TaggedValue
import app.registry.GeoUtils
import ui.dialog.IndicatorDialogHelper
import ui.dialog.DialogHolder
import geofence.LazyLatLng
import paymode.PayModeTabHolder
import recharge.RechargeInfo
import payment.RenewalPresenter
import resource.StringResolver
import util.AppUtils
import app.navigation2.Router
import app.report.SpanConstants
import renewal.CloudPayStatusObserver
import java.util.Locale

/**
 * 描述：充值
 */
@Route(path = "/renewlibrary/page_IPC_RechargeFragment")
class RechargeCloudFragment : AppBaseFragment() {
    /**
     * Filled from the route arguments by the ARouter injector; sent as "imei" in every request map
     * this fragment builds.
     */
    @Autowired
    @JvmField
    var imei = ""

    @Autowired
    @JvmField
    var deviceName = ""

    @Autowired
    @JvmField
    var date = ""

    /**
     * When true, closing the "paid" status dialog also finishes the hosting activity.
     */
    @Autowired
    @JvmField
    var needFinish = false

    @Autowired
    @JvmField
    var isFirstPay = false

    @Autowired
    @JvmField
    var lat = 0.0

    @Autowired
    @JvmField
    var lng = 0.0

    /**
     * Created in initData and bound to the tab radio group in initOther. Its isAutoRenew decides
     * whether createOrder offers an upgrade, and its change callback rebuilds the plans for the
     * chosen tab.
     */
    private var payModeTabHolder: PayModeTabHolder? = null
    // 优惠券有效期的计时起点
    private var lastClickTime: Long = 0L
    private var cloudBinding: FragmentRechargeCloudBinding? = null
    /**
     * Bound to the layout; holds the device name and date shown on screen.
     */
    private var rechargeInfo: RechargeInfo? = null
    private var adapter: AppCommonMultiAdapter<RenewalBean>? = null
    private var currencyPopup: CountryPickerView? = null
    private var renewalViewModel: RenewalViewModel? = null
    private var payTipDialog: DialogHolder? = null
    private var upgradeDialog: DialogHolder? = null
    /**
     * Backing list of the plan adapter; the presenter is given this same instance as
     * availableRenewals in initOther.
     */
    private val renewalList = ArrayList<RenewalBean>()
    private var presenter: RenewalPresenter? = null
    private var loginViewModel: LoginViewModel? = null
    private var priceCalculator: IndicatorDialogHelper? = null
    // 套餐说明是否全部展示（否则只展示前两行）
    private var detailExpanded = false
    private lateinit var ipcViewModel: IpcViewModel
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Last price-list response. refreshPayTypes takes plans by tab type from it, and createOrder
     * reads remainingDays120s, upgradePriceDiff and canOnlyUpgrade.
     */
    private var payModeBean: RenewalPayModeBean? = null
    val switchState: ObservableField<Boolean> = ObservableField(false)
    /**
     * Cleared at the start of every status query; while it is null, checkPayStatus treats the
     * order as not in progress and creates a new one.
     */
    var orderPayStatus: OrderPayStatusBean? = null
    /**
     * Counts re-queries made by checkPayStatus for an expired status; reset to 0 whenever an order
     * is started or a status is shown.
     */
    private var statusRetryCount = 0
    private lateinit var tempContext: Context
    /**
     * Registered in initOther; every result from the pay web activity leads to a status query.
     */
    private var payLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Coupon applied to the selected plan, chosen by applyCoupons; its couponType picks the order
     * parameter name.
     */
    private var coupon: CouponBeans? = null
    /**
     * Price of the selected plan in the selected currency, or null when the plan has no price for
     * that code; while null, no coupon is applied and the total is not rewritten.
     */
    private var countryPrices: CountryPrices? = null
    /**
     * Plan selected at the last adapter refresh; applyCoupons filters coupons for it.
     */
    private var currentRenewal: RenewalBean? = null
    private val mealLayout = R.layout.item_meal_price
    private val mealLayoutUsa = R.layout.item_meal_price_usa
    /**
     * Coupons from the last load. Each row filters it for its own plan, and applyCoupons filters
     * it for the selected plan.
     */
    private val couponList = ArrayList<CouponBeans>()

    /**
     * url goes through toString, so a null url is stored as the text "null". payLauncher is handed
     * to the router so the page's result can be received.
     */
    fun openPayWebView(url: String?, outTradeNo: String?, title: String?) {
        val bundle = Bundle()
        bundle.putString("url", url.toString())
        bundle.putString("outTradeNo", outTradeNo)
        bundle.putString("title", title)
        Router.navigateForResult(tempContext, "/renewlibrary/PayWebViewActivity", bundle, payLauncher)
    }

    /**
     * 点击支付
     */
    @ClickFeedback
    fun pay(view: View) {
        // Pay type "3" first consults the last known order status, which may show a dialog instead
        // of ordering; every other type creates the order directly.
        if (presenter?.selectedPayType == "3") {
            checkPayStatus()
        } else {
            createOrder()
        }
    }

    private fun createOrder() {
        var withCombo = true
        val bean = payModeBean
        // The upgrade dialog appears only for auto-renew with remaining days above zero. For
        // example, remainingDays120s = 30 shows "30" and the unit plus price the presenter finds
        // for upgradePriceDiff.
        if (payModeTabHolder?.isAutoRenew == true && bean != null && bean.remainingDays120s > 0) {
            val prices = presenter?.findCountryPrices(bean.upgradePriceDiff)
            upgradeDialog?.showUpgrade(
                StringResolver.getString(BaseR.string.string_ww_242820),
                bean.remainingDays120s.toString(),
                "${prices?.unit}${prices?.currentPriceReveal}",
                bean.canOnlyUpgrade == 1
            ) { upgrade: Boolean ->
                // 升级时按差价下单，不带套餐
                if (upgrade) {
                    // withCombo is a captured local, so this change affects only the call made in
                    // this callback.
                    withCombo = false
                }
                // Declining still places an order, for the selected plan and with no upgrade
                // price.
                createOrderRequest(if (upgrade) prices?.currentPriceReveal else null, withCombo)
            }
        } else {
            createOrderRequest(null, withCombo)
        }
    }

    /**
     * 订单创建
     */
    private fun createOrderRequest(upgradePrice: String?, withCombo: Boolean) {
        // Without a selected plan nothing is sent, and the loading view is not shown.
        if (presenter?.selectedRenewal == null) {
            Log.e("TAG", "拒绝支付 缺少必要数据")
            return
        }
        showLoading()
        val model = renewalViewModel
        if (model != null) {
            val map = HashMap<String, String>()
            map["imei"] = imei
            if (withCombo) {
                // Left out for an upgrade, so that order carries only upgradePrice.
                map["comboId"] = presenter?.selectedRenewal?.id.toString()
            }
            if (upgradePrice != null) {
                map["upgradePrice"] = upgradePrice
            }
            // A missing currency is sent as the text "null", because toString is called on the
            // nullable code; the same applies to payMode.
            map["currencyCode"] = presenter?.selectedCountry?.code.toString()
            map["payMode"] = presenter?.selectedPayType.toString()
            map["priceType"] = "3"
            coupon?.let {
                // Type 1 coupons are sent as "coupon" and type 2 as "phaseOnePreferential"; any
                // other type adds no coupon parameter.
                when (it.couponType) {
                    1 -> map["coupon"] = it.id.toString()
                    2 -> map["phaseOnePreferential"] = it.id.toString()
                }
            }
            // Once the order exists, its pay page opens; coming back from it queries the status.
            model.createOrderNo(map, owner = this, obs = {
                Observer { hideLoading(); openPayWebView(it.data?.redirectUrl, it.data?.outTradeNo, StringResolver.getString(BaseR.string.string_ww_26000)) }
            })
        }
    }

    /**
     * 查询支付状态
     *
     * @param firstQuery : 首次查询（不弹出进度框，也不继续处理结果）
     */
    private fun queryPayStatus(firstQuery: Boolean) {
        // Reset first so a stale status is never reused; until the response arrives,
        // checkPayStatus sees null.
        orderPayStatus = null
        // The first query, from onResume or after the success dialog, runs without the loading
        // view.
        if (!firstQuery) {
            showLoading()
        }
        val model = renewalViewModel
        if (model != null) {
            val map = HashMap<String, String>()
            map["imei"] = imei
            // A fresh observer is built for each call with the firstQuery flag; the result is
            // handled in CloudPayStatusObserver.
            model.payStatus(map, "", this) { CloudPayStatusObserver(this, firstQuery) }
        }
    }

    /**
     * Only statuses 2 and 3 are kept. Any other status, or none, resets the retry count and starts
     * a new order.
     */
    fun checkPayStatus() {
        // 判断是否正在支付中
        val payStatus = orderPayStatus
        if (payStatus != null) {
            if (payStatus.status != 2 && payStatus.status != 3) {
                statusRetryCount = 0
                createOrder()
                return
            }
            // 支付结果查询中或者已支付，状态已过期时重新查询
            val currentMillis = System.currentTimeMillis()
            // statusExpireTime is in seconds, hence the factor 1000 against the millisecond clock;
            // an expire time of 60 becomes 60000 ms. With statusRetryCount <= 3, counts 0 to 3
            // pass, so at most four re-queries happen before the stale status is shown as it is.
            if (currentMillis >= payStatus.statusExpireTime * 1000 && statusRetryCount <= 3) {
                // An expire time of 0 is never re-queried; the stored status is shown directly.
                if (payStatus.statusExpireTime != 0L) {
                    statusRetryCount++
                    queryPayStatus(false)
                    return
                }
            }
            statusRetryCount = 0
            when (payStatus.status) {
                2 -> {
                    val format = StringResolver.getString(BaseR.string.string_ww_24270)
                    // The format takes imei first, then the end-time text. An empty format or a
                    // formatting error yields an empty message instead of a crash.
                    val message = try {
                        if (!format.isNullOrEmpty()) {
                            String.format(Locale.ENGLISH, format, imei, orderPayStatus?.endTimeDesc)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    // The callback runs when the dialog is dismissed by the user.
                    payTipDialog?.showMessage(message) {
                        if (needFinish) {
                            activity?.finish()
                        }
                    }
                }

                3 -> {
                    // 待查询 显示弹窗点击查询
                    payTipDialog?.showMessage(StringResolver.getString(BaseR.string.string_ww_24269)) {
                        queryPayStatus(false)
                    }
                }
            }
        } else {
            statusRetryCount = 0
            createOrder()
        }
    }

    /**
     * 续费商品点击
     */
    fun clickView(view: View, position: Int) {
        // position here is an action code, not a row index: 0 opens the currency picker and 1
        // reloads coupons with the loading view.
        when (position) {
            0 -> {
                // 汇率列表为空时不弹出选择框
                if (presenter?.countries?.isEmpty() != true) {
                    currencyPopup?.show(cloudBinding?.llCurrency, presenter?.countries as List<CountryPrices>?, presenter?.selectedCountry?.code)
                }
            }

            1 -> {
                loadCoupons(true, true)
            }
        }
    }

    // 筛选当前套餐可用且未过期的优惠券
    fun filterCoupons(renewalBean: RenewalBean?, list: ArrayList<CouponBeans>?): List<CouponBeans>? {
        // A coupon qualifies if it supports all plans or lists this plan's id, and its expiry,
        // duration seconds after lastClickTime, has not passed. For example, duration 600 with a
        // load at t ms keeps it up to t + 600000. Sorting by duration puts the soonest-expiring
        // coupon first.
        val coupons = list?.filter {
            (it.supportAllCombos == 1 || it.supportCombos.contains(renewalBean?.id)) &&
                    (System.currentTimeMillis() - (it.duration * 1000 + lastClickTime)) <= 0L
        }?.sortedWith(compareBy { it.duration })
        // An empty result is turned into null, so callers check a single case.
        return if (!coupons.isNullOrEmpty()) coupons else null
    }

    // 更新页面显示的优惠券过期时间
    private fun updateCouponTimer(time: Long) {
        // The countdown ends at the same instant filterCoupons uses. Once the clock passes it,
        // that coupon no longer qualifies, and applyCoupons picks the next one or none.
        cloudBinding?.discountTime?.setTargetTime(1000 * time + lastClickTime)
        cloudBinding?.discountTime?.onFinish = {
            applyCoupons(couponList)
        }
    }

    // 应用选择的优惠券
    private fun applyCoupons(list: ArrayList<CouponBeans>?) {
        // Reset first, so the coupon stays null when there is no price, no plan or no matching
        // coupon.
        coupon = null
        if (countryPrices != null) {
            val renewal = currentRenewal
            if (renewal != null) {
                val coupons = filterCoupons(renewal, list)
                if (coupons != null) {
                    val first = coupons.firstOrNull()
                    coupon = first
                    if (first != null) {
                        updateCouponTimer(first.duration)
                    }
                }
            }
        }
        // Always called, also when the coupon became null, so the total falls back to the plain
        // price.
        refreshPriceViews()
    }

    /**
     * 显示购买套餐支付方式
     */
    private fun refreshPayTypes(type: Int, bean: RenewalPayModeBean?) {
        cloudBinding?.layoutPayType?.visibility = if (AppUtils.isTrue(true)) View.VISIBLE else View.GONE
        val payModes = ArrayList<PayModeBean>()
        if (bean != null) {
            // The plans for the given tab type replace the presenter's renewals in place; a null
            // result keeps the old list.
            val priceCloudByType = bean.getPriceCloudByType(type)
            if (priceCloudByType != null) {
                presenter?.renewals?.let {
                    it.clear()
                    it.addAll(priceCloudByType)
                }
            }
            bean.payModes?.let {
                payModes.addAll(it)
            }
        }
        // Pay modes are bound and countries refreshed before the current pay type is selected
        // again, so the selection works on the new data.
        presenter?.bindPayTypes(payModes, cloudBinding?.payTypeView)
        presenter?.refreshCountries()
        presenter?.let {
            it.onPayTypeSelected(it.selectedPayType)
        }
    }

    /**
     * continuous == 0 selects the non-continuous agreement text. A missing plan compares null with
     * 0, which gives the continuous variant. view must be a TextView, or the cast throws.
     */
    fun buildDiscountText(view: View): SpannableString {
        val notContinuous = presenter?.selectedRenewal?.continuous == 0
        return if (notContinuous) {
            SpanConstants.agreementText(view as TextView, mContext, false)
        } else {
            SpanConstants.agreementText(view as TextView, mContext, true)
        }
    }

    // 刷新价格显示
    private fun refreshPriceViews() {
        cloudBinding?.llCoupon?.let {
            a_2.s(it, coupon != null && countryPrices != null)
        }
        var discountedPrice: String? = null
        val couponBeans = coupon
        val pricesBean = countryPrices
        // The coupon texts are rewritten only when a coupon, a price and a plan all exist;
        // otherwise they keep their previous text.
        if (couponBeans != null && pricesBean != null && currentRenewal != null) {
            // A missing currentPrice counts as 0.0 for both the savings and the discounted price.
            val discount = IndicatorDialogHelper.formatSavings(pricesBean.currentPrice ?: 0.0, couponBeans.discount)
            val available = StringResolver.getString(BaseR.string.string_ww_24101)!!
                .format(GeoUtils.formatDiscount(couponBeans.discount, false))
            cloudBinding?.tvCouponAmount?.text = "-${pricesBean.unit}$discount"
            cloudBinding?.tvCouponDiscount?.text = available
            // Type 2 coupons get their own label; every other type uses the default label.
            cloudBinding?.tvCouponType?.text = if (coupon?.couponType == 2) {
                StringResolver.getString(BaseR.string.string_ww_24114)
            } else {
                StringResolver.getString(BaseR.string.string_ww_24102)
            }
            discountedPrice = IndicatorDialogHelper.formatDiscountedPrice(pricesBean.currentPrice ?: 0.0, couponBeans.discount)
        }
        countryPrices?.let { prices ->
            val currentPrice = discountedPrice ?: prices.currentPriceReveal
            cloudBinding?.tvTotalPrice?.text =
                StringResolver.getString(BaseR.string.string_ww_24103)!!.format(prices.unit, currentPrice)
        }
    }

    // 套餐说明默认只保留前两行
    fun trimDetail(detail: String?): String {
        val builder = StringBuilder()
        try {
            detail?.split("\n")?.forEachIndexed { index, line ->
                if (index < 2 || detailExpanded) {
                    builder.append(line)
                    builder.append('\n')
                }
            }
            // Each kept line is followed by '\n', so the last one is removed.
            if (builder.endsWith("\n")) {
                builder.deleteCharAt(builder.length - 1)
            }
        } catch (e: Exception) {
            builder.setLength(0)
            builder.append(detail)
        }
        return builder.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_cloud
    }

    override fun initView() {
        // tempContext is lateinit; reading it before this assignment throws. The presenter and
        // dialogs are later created from it.
        tempContext = mContext!!
        rechargeInfo = RechargeInfo(this)
        // The layout's binding is cast to this screen's binding class; proxy and rechargeInfo are
        // the layout's data sources.
        cloudBinding = mBinding as FragmentRechargeCloudBinding?
        cloudBinding?.proxy = this
        cloudBinding?.setRechargeInfo(rechargeInfo)
        // All three view models are scoped to this fragment through ViewModelProvider(this).
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        ipcViewModel = ViewModelProvider(this).get(IpcViewModel::class.java)
        rechargeInfo?.deviceName?.set(deviceName)
        rechargeInfo?.date?.set(date)
    }

    override fun initListener() {
        // Switching tabs rebuilds the plans from the cached payModeBean for the new type, with no
        // new request.
        payModeTabHolder?.onPayModeChanged = { type ->
            refreshPayTypes(type, payModeBean)
        }
        // Reloads coupons without opening the list. The plan rows are not redrawn, but the applied
        // coupon and total are.
        cloudBinding?.btnCoupon?.setOnClickListener {
            loadCoupons(true, false)
        }
        // Choosing a currency notifies the adapter, whose onChanged observer recomputes
        // countryPrices and the coupon.
        currencyPopup?.onSelected = {
            presenter?.selectedCountry = it
            adapter?.notifyDataSetChanged()
        }
        // Only a Completed result triggers a status query; cancelled or failed results are ignored
        // here.
        paymentSheet = PaymentSheet(this) { result ->
            if (result is PaymentSheetResult.Completed) {
                queryPayStatus(false)
            }
        }
    }

    override fun initData() {
        priceCalculator = IndicatorDialogHelper(mContext!!)
        presenter = RenewalPresenter(tempContext)
        currencyPopup = CountryPickerView(mContext!!)
        payTipDialog = DialogHolder(tempContext, 1)
        payModeTabHolder = PayModeTabHolder(tempContext)
        upgradeDialog = DialogHolder(tempContext, 3)
    }

    /**
     * Starts the first price-list load. Its response caches payModeBean and builds the plans of
     * tab 0.
     */
    override fun initOther() {
        // 续费列表
        initRecyclerView()
        showLoading()
        // Clears any earlier currency choice before the price list arrives.
        presenter?.selectedCountry = null
        val map = HashMap<String, String>()
        map["imei"] = imei
        map["unConfine"] = "1"
        // Location is added only when a cached position exists; otherwise lat and lng are left
        // out.
        LazyLatLng.lazyInstance.value.latLng?.let {
            map["lat"] = it.latitude.toString()
            map["lng"] = it.longitude.toString()
        }
        ipcViewModel.renewalPriceList(map, null, this, Observer { result ->
            hideLoading()
            payModeBean = result.data
            refreshPayTypes(0, result.data)
        })
        loginViewModel?.queryUserInfoLocal { }
        loginViewModel?.userInfoOverSea(HashMap<String, String>(), owner = this, obs = { Observer { } })
        payModeTabHolder?.bind(cloudBinding?.payTabLayout as RadioGroup?, cloudBinding?.payTabFirst, cloudBinding?.payTabSecond, 1)
        // The presenter shares the views, the adapter and renewalList with this fragment, so its
        // changes show in the same list.
        presenter?.let {
            it.countryNameView = cloudBinding?.tvTip
            it.recyclerView = cloudBinding?.recyclerView
            it.adapter = adapter
            it.availableRenewals = renewalList
        }
        // registerForActivityResult throws once the fragment is past the CREATED state, so this
        // must run early in setup. Every result, paid or not, triggers a status query.
        payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            queryPayStatus(false)
        }
    }

    private fun initRecyclerView() {
        // Both row types bind the same data; they differ in layout, colouring and how the
        // per-month price is written.
        val renewalAdapter = object : AppCommonMultiAdapter<RenewalBean>(tempContext, renewalList) {
            override fun convert(holder: MineBaseViewHolder, item: RenewalBean) {
                holder.position
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.title, item.name.toString())
                    holder.setVisible(R.id.is_auto, item.continuous == 1)
                    holder.setVisible(R.id.original_price, false)
                    val renewalPresenter = presenter
                    // When nothing is selected, the first row that binds becomes the selection.
                    if (renewalPresenter != null && renewalPresenter.selectedRenewal == null) {
                        renewalPresenter.selectedRenewal = item
                    }
                    var rootBackgroundRes = R.drawable.shape_renew_check_0
                    var isAutoBackgroundRes = R.drawable.shape_auto_renew_check_0
                    var color1 = BaseR.color.ww_font_gry_level_9
                    var color2 = BaseR.color.ww_font_gry_8
                    if (renewalPresenter?.selectedRenewal?.id == item.id) {
                        rootBackgroundRes = R.drawable.shape_renew_check_1
                        isAutoBackgroundRes = R.drawable.shape_auto_renew_check_1
                        color1 = BaseR.color.ww_font_gry_btn
                        color2 = BaseR.color.ww_font_red_3
                        // Only the selected row writes the shared detail text, so the detail
                        // follows the selection.
                        cloudBinding?.tvDetail?.text = trimDetail(item.detail)
                    }
                    holder.setTextColor(R.id.title, getColorValue(color1))
                    holder.setTextColor(R.id.is_auto, getColorValue(color1))
                    holder.setTextColor(R.id.unit, getColorValue(color2))
                    holder.setTextColor(R.id.every_month, getColorValue(color2))
                    holder.setTextColor(R.id.every_month_split, getColorValue(color2))
                    holder.setTextColor(R.id.every_month_unit, getColorValue(color2))
                    holder.setBackgroundRes(R.id.root_view, rootBackgroundRes)
                    holder.setBackgroundRes(R.id.is_auto, isAutoBackgroundRes)

                    // 根据套餐获取可用的优惠券
                    val itemCoupon = filterCoupons(item, couponList)?.firstOrNull()
                    holder.setVisible(R.id.discount, itemCoupon != null)
                    holder.setText(
                        R.id.discount,
                        StringResolver.getString(BaseR.string.string_ww_24101)!!
                            .format(GeoUtils.formatDiscount(itemCoupon?.discount, false))
                    )
                    holder.setVisible(R.id.discount, item.freeTrial == 1 || itemCoupon != null)
                    if (item.freeTrial == 1) {
                        holder.setText(R.id.discount, StringResolver.getString(BaseR.string.string_ww_242826))
                    }
                    val prices = ListUtils.toArrayList(item.countryPrices)
                        ?.firstOrNull { it.code == presenter?.selectedCountry?.code } ?: return
                    val currentPrice = if (itemCoupon != null && priceCalculator != null) {
                        // The selected row shows the applied coupon's price; other rows show the
                        // price with their own best coupon.
                        if (presenter?.selectedRenewal?.id == item.id && coupon != null) {
                            IndicatorDialogHelper.formatDiscountedPrice(prices.currentPrice ?: 0.0, coupon!!.discount)
                        } else {
                            IndicatorDialogHelper.formatDiscountedPrice(prices.currentPrice ?: 0.0, itemCoupon.discount)
                        }
                    } else {
                        prices.currentPriceReveal
                    }
                    holder.setText(R.id.price, "${prices.unit}$currentPrice")
                    // The struck-through original price appears only when a coupon applies.
                    holder.setVisible(R.id.original_price, itemCoupon != null)
                    holder.setText(R.id.original_price, String.format("%s%s", prices.unit, prices.currentPriceReveal))
                    val originalPrice = holder.getView<TextView>(R.id.original_price)
                    originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.setText(R.id.unit, prices.unit)
                    // A plan with durationMonth 0 shows no per-month price.
                    if (item.durationMonth() == 0) {
                        holder.setVisible(R.id.every_month, false)
                    } else {
                        holder.setText(
                            R.id.every_month,
                            IndicatorDialogHelper.formatDivided(item.durationMonth(), currentPrice).toString()
                        )
                        holder.setText(
                            R.id.every_month_unit,
                            StringResolver.getString(BaseR.string.instruct_picker_month).toString()
                        )
                        holder.setVisible(R.id.every_month, true)
                    }
                    // The agreement text is rebuilt on every bind, so it follows the selected
                    // plan's continuous flag.
                    cloudBinding?.tvAgreement?.let {
                        it.text = buildDiscountText(it)
                    }
                } else {
                    holder.setText(R.id.title, item.name.toString())
                    holder.setVisible(R.id.is_auto, item.continuous == 1)
                    holder.setVisible(R.id.original_price, false)
                    val renewalPresenter = presenter
                    if (renewalPresenter != null && renewalPresenter.selectedRenewal == null) {
                        renewalPresenter.selectedRenewal = item
                    }
                    var rootBackgroundRes = R.drawable.shape_renew_check_0
                    var isAutoBackgroundRes = R.drawable.shape_auto_renew_check_0
                    var color1 = BaseR.color.ww_font_gry_level_9
                    var color2 = BaseR.color.ww_font_gry_8
                    if (renewalPresenter?.selectedRenewal?.id == item.id) {
                        rootBackgroundRes = R.drawable.shape_renew_check_1
                        isAutoBackgroundRes = R.drawable.shape_auto_renew_check_1
                        color1 = BaseR.color.ww_font_gry_btn
                        color2 = BaseR.color.ww_font_red_3
                        cloudBinding?.tvDetail?.text = trimDetail(item.detail)
                    }
                    holder.setTextColor(R.id.title, getColorValue(color1))
                    holder.setTextColor(R.id.is_auto, getColorValue(color1))
                    holder.setTextColor(R.id.price, getColorValue(color2))
                    holder.setTextColor(R.id.unit, getColorValue(color2))
                    holder.setBackgroundRes(R.id.root_view, rootBackgroundRes)
                    holder.setBackgroundRes(R.id.is_auto, isAutoBackgroundRes)

                    // 根据套餐获取可用的优惠券
                    val itemCoupon = filterCoupons(item, couponList)?.firstOrNull()
                    holder.setVisible(R.id.discount, itemCoupon != null)
                    holder.setText(
                        R.id.discount,
                        StringResolver.getString(BaseR.string.string_ww_24101)!!
                            .format(GeoUtils.formatDiscount(itemCoupon?.discount, false))
                    )
                    holder.setVisible(R.id.discount, item.freeTrial == 1 || itemCoupon != null)
                    if (item.freeTrial == 1) {
                        holder.setText(R.id.discount, StringResolver.getString(BaseR.string.string_ww_242826))
                    }
                    val prices = ListUtils.toArrayList(item.countryPrices)
                        ?.firstOrNull { it.code == presenter?.selectedCountry?.code } ?: return
                    val currentPrice = if (itemCoupon != null && priceCalculator != null) {
                        if (presenter?.selectedRenewal?.id == item.id && coupon != null) {
                            IndicatorDialogHelper.formatDiscountedPrice(prices.currentPrice ?: 0.0, coupon!!.discount)
                        } else {
                            IndicatorDialogHelper.formatDiscountedPrice(prices.currentPrice ?: 0.0, itemCoupon.discount)
                        }
                    } else {
                        prices.currentPriceReveal
                    }
                    holder.setText(R.id.unit, prices.unit)
                    holder.setText(R.id.price, currentPrice.toString())
                    holder.setVisible(R.id.original_price, itemCoupon != null)
                    holder.setText(R.id.original_price, String.format("%s%s", prices.unit, prices.currentPriceReveal))
                    val originalPrice = holder.getView<TextView>(R.id.original_price)
                    originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    if (item.durationMonth() == 0) {
                        holder.setVisible(R.id.every_month, false)
                    } else {
                        holder.setText(
                            R.id.every_month,
                            "${prices.unit}${IndicatorDialogHelper.formatDivided(item.durationMonth(), currentPrice)}/" +
                                    StringResolver.getString(BaseR.string.instruct_picker_month)
                        )
                        holder.setVisible(R.id.every_month, true)
                    }
                    cloudBinding?.tvAgreement?.let {
                        it.text = buildDiscountText(it)
                    }
                }
            }

            override fun addItemTypes() {
                addItemType(1, mealLayoutUsa)
                addItemType(0, mealLayout)
            }

            override fun initRecyclerView(tempContext: Context, adapter: RecyclerView.Adapter<*>) {
                // With the empty view off, an empty plan list shows no placeholder row.
                isUseEmpty(false)
                attachRecyclerView(cloudBinding?.recyclerView)
            }

            // Tapping the selected plan does nothing. Otherwise the selection changes and a full
            // refresh runs, which also fires onChanged below.
            override fun onItemClick(position: Int, view: View) {
                val renewalBean = getItem(position) ?: return
                if (presenter?.selectedRenewal == renewalBean) {
                    return
                }
                presenter?.selectedRenewal = renewalBean
                adapter?.notifyDataSetChanged()
            }

            override fun onItemChildClick(view: View, position: Int) {
            }
        }
        adapter = renewalAdapter
        // Every notifyDataSetChanged reaches this observer, which keeps currentRenewal,
        // countryPrices and the applied coupon in step with the selection.
        renewalAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // the selected plan and its price in the selected currency, as the renewal screen keeps them
                currentRenewal = presenter?.selectedRenewal
                // firstOrNull gives null when the plan lacks the selected currency, and
                // applyCoupons then clears the coupon.
                countryPrices = currentRenewal?.countryPrices?.firstOrNull { it.code == presenter?.selectedCountry?.code }
                applyCoupons(couponList)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 查询支付状态
        queryPayStatus(true)
    }

    /**
     * bundle!! throws on a null bundle. A missing "date" key yields an empty string, which is
     * pushed to the bound info.
     */
    override fun onLazyInit(bundle: Bundle?) {
        bundle!!.getLong("cloudEndTime", 0L)
        date = bundle.getString("date", "")
        rechargeInfo?.date?.set(date)
    }

    /**
     * 加载优惠券
     */
    private fun loadCoupons(withLoading: Boolean, showDialog: Boolean) {
        // switchState mirrors withLoading for the layout binding.
        switchState.set(withLoading)
        if (withLoading) {
            showLoading()
        }
        val map = HashMap<String, String>()
        map["imei"] = imei
        LazyLatLng.lazyInstance.value.latLng?.let {
            map["lat"] = it.latitude.toString()
            map["lng"] = it.longitude.toString()
        }
        // lastClickTime is set when the response arrives, so every coupon's expiry counts from
        // that moment, not from the tap.
        renewalViewModel?.renewalCoupons(map, obs = { result -> val coupons = result.data
            if (withLoading) {
                hideLoading()
            }
            lastClickTime = System.currentTimeMillis()
            couponList.clear()
            if (coupons != null) {
                // A null list from the server leaves couponList empty, which clears the applied
                // coupon.
                couponList.addAll(coupons)
            }
            applyCoupons(couponList)
            if (showDialog) {
                // Plan rows are redrawn only when showDialog is true; applyCoupons has already
                // updated the applied coupon and total in both cases.
                adapter?.notifyDataSetChanged()
            }
        })
    }

    // 处理支付结果：-1 取消，1 成功，其他提示信息
    fun handlePayResult(code: Int, message: String?, showLong: Boolean) {
        // On success an app event is posted, and the success dialog's callback re-queries the
        // status without the loading view. -1 shows the fail dialog, and any other code toasts the
        // message.
        if (code != -1) {
            if (code != 1) {
                if (showLong) {
                    ToastUtils.showShort(message.toString())
                } else {
                    ToastUtils.showShort(message.toString())
                }
            } else {
                AppEvents.postEvent(TaggedValue(100010003))
                presenter?.showSuccessDialog {
                    queryPayStatus(true)
                }
            }
        } else {
            presenter?.showFailDialog()
        }
    }
}
