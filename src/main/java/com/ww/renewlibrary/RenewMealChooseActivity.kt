/*
 * Drives the renewal meal screen: it loads the meal price list, coupons and user info, lets the
 * user pick a meal, currency, pay mode and coupon, then creates an order and opens a pay web page,
 * or reads back the payment status. The selected renewal, country and pay type live on the
 * RenewalPresenter held in payOptionsAdapter. MealAdapter reads this activity's fields while
 * binding. Every notifyDataSetChanged on mealAdapter runs the observer registered in initOther,
 * which re-derives the selected price and coupon and refreshes the summary, so a list redraw also
 * acts as a state refresh. Paying goes through pay, then an optional upgrade dialog, then
 * createOrder and the web page; a result coming back triggers a status query that ends in
 * handlePayStatus.
 */
package com.ww.renewlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.RenewMealChooseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.dialoglibrary.R as DialogR
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.bean.renewal.PayModeBean
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.yfbaselibrary.R as BaseR
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.util2.TaggedValue
import common.AppEvents
import app.registry.GeoUtils
import ui.dialog.DialogHolder
import ui.dialog.IndicatorDialogHelper
import geofence.LazyLatLng
import app.fragment.listeners.RenewMealTitles
import paymode.PayModeTabHolder
import picker.CountryPickerView
import payment.RenewalPresenter
import resource.StringResolver
import app.navigation2.Router
import app.report.SpanConstants
import util.AppUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@Route(path = "/renewlibrary/RenewMealChooseActivity")
class RenewMealChooseActivity : AppBaseActivity() {

    companion object {
        const val defaultType = 0
    }

    /**
     * Registered in onStart and passed to the router in openPayWebView; any result from the pay
     * page leads to a non-silent status query.
     */
    var payResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Wall-clock time of the last coupon response. A coupon expires at baseTimeMillis plus its
     * duration in seconds times 1000, and the countdown aims at the same instant.
     */
    var baseTimeMillis: Long = 0
    var mealChooseBinding: RenewMealChooseBinding? = null
    var titleHolder: RenewMealTitles? = null

    var mealAdapter: MealAdapter? = null
    /**
     * Cleared and refilled in place on each coupon load; MealAdapter and onCouponsLoaded read this
     * same instance.
     */
    val couponList = ArrayList<CouponBeans>()
    var couponPopup: CountryPickerView? = null
    /**
     * Set to null and then picked again on each onCouponsLoaded. It drives the summary views, the
     * selected row's price and the coupon parameter of createOrder.
     */
    var selectedCoupon: CouponBeans? = null

    /**
     * Copies of the presenter's selection, written only by the adapter data observer in initOther.
     */
    var selectedCountryPrices: CountryPrices? = null
    var selectedRenewal: RenewalBean? = null
    var renewalViewModel: RenewalViewModel? = null

    var payDialog: DialogHolder? = null
    var upgradeDialog: DialogHolder? = null

    /**
     * The same list instance is handed to MealAdapter and to the presenter as availableRenewals.
     */
    val renewalList = ArrayList<RenewalBean>()

    var payOptionsAdapter: RenewalPresenter? = null
    var loginViewModel: LoginViewModel? = null
    var priceCard: PayModeTabHolder? = null

    /**
     * MealAdapter only checks that this is non-null before it shows discounted prices.
     */
    var priceCalculator: IndicatorDialogHelper? = null
    /**
     * Toggled by the tip icon; when false, formatDetail keeps only the first two lines of a meal's
     * detail.
     */
    var showFullDetail = false
    var paymentSheet: PaymentSheet? = null
    var payModeBean: RenewalPayModeBean? = null
    /**
     * True only while a coupon load started with showLoading = true is waiting for its response.
     */
    val loadingState = ObservableField<Boolean>(false)
    var orderStatus: OrderPayStatusBean? = null
    /**
     * Counts status re-queries made by handlePayStatus after the server status has expired; it is
     * reset to 0 whenever that method takes any other path.
     */
    var payStatusRetryCount = 0

    val itemLayout = R.layout.item_meal_price
    val itemLayoutUsa = R.layout.item_meal_price_usa

    // Filled from the route extras by RenewMealChooseActivity$$ARouter$$Autowired
    var imei = ""
    var deviceName = ""
    var date = ""
    var ipcType = 0
    var isFirstPay = false
    var lat: Double = 0.0
    var lng: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_renewmeal_choose
    }

    /**
     * Copies the route extras deviceName and date into the title model that the layout binds to.
     */
    override fun initView() {
        titleHolder = RenewMealTitles(this)
        mealChooseBinding = getBinding() as RenewMealChooseBinding?
        mealChooseBinding?.activity = this
        mealChooseBinding?.model = titleHolder

        renewalViewModel = ViewModelProvider(this)[RenewalViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        titleHolder?.deviceName?.set(deviceName)
        titleHolder?.date?.set(date)
    }

    /**
     * Every helper used here is created in loadData and reached through null-safe calls, so a
     * callback is attached only if that helper already exists.
     */
    override fun initListener() {
        priceCard?.onPayModeChanged = { type -> updatePayModes(payModeBean, type) }
        mealChooseBinding?.tipIcon?.setOnClickListener {
            // toggles between the first two detail lines and the full detail
            showFullDetail = !showFullDetail
            // The redraw re-binds the selected row, which rewrites countDownText through
            // formatDetail with the new mode.
            mealAdapter?.notifyDataSetChanged()
        }
        couponPopup?.onSelected = { country ->
            payOptionsAdapter?.selectedCountry = country
            mealAdapter?.notifyDataSetChanged()
        }
        // Completed maps to 1, Canceled to -1, and Failed to 0 together with its error message,
        // for handlePayResult.
        paymentSheet = PaymentSheet(this) { result ->
            when (result) {
                is PaymentSheetResult.Completed -> handlePayResult(1, null, false)
                is PaymentSheetResult.Canceled -> handlePayResult(-1, null, false)
                is PaymentSheetResult.Failed -> handlePayResult(0, result.error.message, true)
            }
        }
    }

    override fun loadData() {
        priceCalculator = IndicatorDialogHelper(context)
        payOptionsAdapter = RenewalPresenter(context)
        couponPopup = CountryPickerView(context)
        payDialog = DialogHolder(context, 1)
        priceCard = PayModeTabHolder(context)
        upgradeDialog = DialogHolder(context, 3)
    }

    override fun initOther() {
        setupHiddenTitleBar(getStringRes(BaseR.string.string_ww_26000).toString(), mealChooseBinding!!.toolBar)
        mealChooseBinding?.toolBar?.setLeftIcon(BaseR.mipmap.app_back_white)


        // The observer is registered before any data is requested, so every later
        // notifyDataSetChanged re-derives the selection from the presenter.
        mealAdapter = MealAdapter(this, context, renewalList)
        mealAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // keeps the selected meal and its price in the selected currency in step with the list
                selectedRenewal = payOptionsAdapter?.selectedRenewal
                selectedCountryPrices = selectedRenewal?.countryPrices?.firstOrNull {
                    it.code == payOptionsAdapter?.selectedCountry?.code
                }
                // Coupons are filtered per meal, so each change of selection picks the coupon
                // again.
                onCouponsLoaded(couponList)
            }
        })

        showLoading()
        // The country is cleared before the price list arrives; until it is set again, no row
        // finds a matching price entry.
        payOptionsAdapter?.selectedCountry = null

        val params1 = HashMap<String, String>()
        // Location is sent only when LazyLatLng already has a fix; otherwise lat and lng are left
        // out.
        params1["imei"] = imei.toString()
        params1["unConfine"] = 1.toString()
        LazyLatLng.lazyInstance.value.latLng?.let {
            params1["lat"] = it.latitude.toString()
            params1["lng"] = it.longitude.toString()
        }
        // Each price-list response is kept in payModeBean so that later pay-mode tab switches can
        // re-filter it, and it is first shown with type 0.
        renewalViewModel?.renewalPriceList(params1)?.observe(this) { result ->
            payModeBean = result.data
            updatePayModes(result.data, 0)
        }

        loginViewModel?.queryUserInfoLocal { mealAdapter?.notifyDataSetChanged() }

        val params2 = HashMap<String, String>()
        loginViewModel?.userInfoOverSea(params2, owner = this) { androidx.lifecycle.Observer { mealAdapter?.notifyDataSetChanged() } }

        // Loads without a spinner and without picking a coupon directly. The notify at the end of
        // that load still runs the data observer, which calls onCouponsLoaded.
        loadRenewalCoupons(showLoading = false, autoSelectFirst = false)

        priceCard?.bind(
            mealChooseBinding?.payModeTab,
            mealChooseBinding?.payModeDesc,
            mealChooseBinding?.payModeTipLayout,
            ipcType
        )

        // The presenter shares this activity's recycler, adapter, title view and renewalList, so
        // its changes and the adapter's rows act on the same data.
        payOptionsAdapter?.apply {
            recyclerView = mealChooseBinding?.recyclerView
            adapter = mealAdapter
            countryNameView = mealChooseBinding?.titleText
            availableRenewals = renewalList
        }
    }

    override fun onResume() {
        super.onResume()
        // A silent query only stores orderStatus, so that a later pay with pay type "3" can decide
        // from it.
        queryPayStatus(true)
    }

    override fun onStart() {
        super.onStart()
        payResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any result from the pay web page, whatever its code, re-reads the status and then
            // goes to handlePayStatus.
            queryPayStatus(false)
        }
    }

    fun clickView(view: View, id: Int) {
        when (id) {
            0 -> {
                // The picker opens unless the presenter's country list is known to be empty; a
                // null list does not block it.
                if (payOptionsAdapter?.countries?.isEmpty() != true) {
                    couponPopup?.show(mealChooseBinding?.countryLayout, payOptionsAdapter?.countries as List<CountryPrices>?, payOptionsAdapter?.selectedCountry?.code)
                }
            }
            1 -> {
                // A visible reload that also picks the coupon as soon as the response arrives.
                loadRenewalCoupons(showLoading = true, autoSelectFirst = true)
            }
        }
    }

    private fun openPayWebView(url: String?, outTradeNo: String?, title: String?) {
        val bundle = Bundle().apply {
            putString("url", url.toString())
            putString("outTradeNo", outTradeNo)
            putString("title", title)
        }
        Router.navigateForResult(context, "/renewlibrary/PayWebViewActivity", bundle, payResultLauncher)
    }

    /**
     * Makes the pay-mode area visible even when bean is null. The presenter's renewals are
     * replaced only when the bean has prices for this type, so a type without prices keeps the
     * previous list. The country list is then refreshed and the current pay type applied again.
     */
    private fun updatePayModes(bean: RenewalPayModeBean?, type: Int) {
        mealChooseBinding?.payModeLayout?.isVisible = true

        val pays = ArrayList<PayModeBean>()

        if (bean != null) {
            val items = bean.getPriceByType(type)
            if (items != null) {
                payOptionsAdapter?.renewals?.run {
                    clear()
                    addAll(items)
                }
            }
            bean.payModes?.let { pays.addAll(it) }
        }

        payOptionsAdapter?.bindPayTypes(pays, mealChooseBinding?.payTypeView)
        payOptionsAdapter?.refreshCountries()
        payOptionsAdapter?.onPayTypeSelected(payOptionsAdapter?.selectedPayType)
    }

    @ClickFeedback
    fun pay(view: View) {

        // Pay type "3" first checks the status stored by the last query; every other pay type goes
        // straight to the upgrade check and order creation.
        if (payOptionsAdapter?.selectedPayType == "3") {
            handlePayStatus()
        } else {
            refreshPriceViews()
        }
    }

    /**
     * Fills the coupon summary. The discount block and the lifetime discount need a coupon, a
     * country price and a renewal together, and tipText needs only a country price.
     */
    fun refreshViews() {
        mealChooseBinding?.secondMealLayout?.let { a_2.s(it, selectedCoupon != null && selectedCountryPrices != null) }

        var currentPriceText: String? = null
        var unitPrice: String? = null

        if (selectedCoupon != null && selectedCountryPrices != null && selectedRenewal != null) {
            // formatSavings gives the amount saved, which is shown with a minus sign in front,
            // e.g. unit "$" and savings "2.00" read "-$2.00".
            currentPriceText = IndicatorDialogHelper.formatSavings(selectedCountryPrices!!.currentPrice ?: 0.0, selectedCoupon!!.discount)

            val discountTint = GeoUtils.formatDiscount(selectedCoupon!!.discount, false)
            val countryDiscountStr = String.format(StringResolver.resolve(BaseR.string.string_ww_24101)!!, discountTint)
            mealChooseBinding?.couponTitleText?.text = "-" + selectedCountryPrices!!.unit + currentPriceText
            mealChooseBinding?.secondMealTitle?.text = countryDiscountStr
            mealChooseBinding?.firstMealTitle?.text =
                if (selectedCoupon?.couponType == 2) {
                    StringResolver.resolve(BaseR.string.string_ww_24114)
                } else {
                    StringResolver.resolve(BaseR.string.string_ww_24102)
                }

            unitPrice = IndicatorDialogHelper.formatDiscountedPrice(selectedCountryPrices!!.currentPrice ?: 0.0, selectedCoupon!!.discount)

            // The lifetime discount label appears only for continuous meals; all other cases clear
            // it with an empty string.
            if (payOptionsAdapter?.selectedRenewal?.continuous == 1) {
                val lifeTimeDiscount = String.format(StringResolver.resolve(BaseR.string.string_ww_242827)!!, discountTint)
                mealChooseBinding?.payTypeView?.setLifeDiscount(lifeTimeDiscount)
            } else {
                mealChooseBinding?.payTypeView?.setLifeDiscount("")
            }
        } else {
            mealChooseBinding?.payTypeView?.setLifeDiscount("")
        }

        if (selectedCountryPrices != null) {
            // tipText shows the discounted price when a coupon applies, and the plain
            // currentPriceReveal otherwise.
            mealChooseBinding?.tipText?.text = String.format(
                StringResolver.resolve(BaseR.string.string_ww_24103)!!,
                selectedCountryPrices!!.unit,
                unitPrice ?: selectedCountryPrices!!.currentPriceReveal
            )
        }
    }

    fun refreshPriceViews() {
        var withComboId = true
        val upgradeBean = payModeBean
        // With no price data, no remaining days or auto-renew on, the order is created at once for
        // the selected meal; otherwise the user first sees the upgrade dialog.
        if (upgradeBean == null
            || upgradeBean.remainingDays120s <= 0
            || priceCard?.isAutoRenew == true
        ) {
            return createOrder(null, withComboId)
        }

        val adapter = payOptionsAdapter
        val upgradePrice = upgradeBean.upgradePriceDiff
        // The upgrade difference is looked up as a price entry so that the dialog and the order
        // can show it with its unit.
        val priceItem = adapter?.findCountryPrices(upgradePrice)
        upgradeDialog?.showUpgrade(
            getStringRes(BaseR.string.string_ww_24263),
            upgradeBean.remainingDays120s.toString(),
            listOfNotNull(priceItem?.unit, priceItem?.currentPriceReveal).joinToString(""),
            upgradeBean.canOnlyUpgrade == 1
        ) { onlyUpgrade ->
            // an upgrade pays the price difference and carries no combo
            if (onlyUpgrade) withComboId = false
            // Choosing upgrade only sends the difference as upgradePrice and no comboId; the other
            // choice orders the meal with its comboId and no upgrade price.
            createOrder(if (onlyUpgrade) priceItem?.currentPriceReveal else null, withComboId)
        }
    }

    /**
     * Splits on newlines and keeps the first two lines unless showFullDetail is set, e.g.
     * "a\nb\nc" gives "a\nb" in short mode and the full text otherwise. A null input returns an
     * empty string.
     */
    fun formatDetail(rawText: String?): String {
        return try {
            val lines = rawText?.split("\n") ?: return rawText.orEmpty()
            val builder = StringBuilder()
            lines.forEachIndexed { index, line ->
                if (index < 2 || showFullDetail) {
                    builder.append(line).append('\n')
                }
            }
            // Each kept line gets a newline appended, so the last one is removed here.
            if (builder.endsWith("\n")) builder.deleteCharAt(builder.length - 1)
            builder.toString()
        } catch (e: Exception) {
            rawText.orEmpty()
        }
    }

    /**
     * The coupon is picked only when both a country price and a renewal are selected; otherwise
     * selectedCoupon stays null and the summary is cleared through refreshViews.
     */
    fun onCouponsLoaded(coupons: ArrayList<CouponBeans>?) {
        selectedCoupon = null
        if (selectedCountryPrices != null && selectedRenewal != null) {
            filterAvailableCoupons(selectedRenewal, coupons)?.firstOrNull()?.let {
                selectedCoupon = it
                // Each pick restarts the countdown toward the chosen coupon's expiry.
                startCountdown(it.duration)
            }
        }
        refreshViews()
    }

    /**
     * A coupon qualifies when it supports all combos or lists this meal's id, and when it has not
     * expired. For example, a duration of 600 keeps it until 600000 ms after baseTimeMillis.
     * Qualifying coupons are sorted by ascending discount.
     */
    fun filterAvailableCoupons(
        renewalBean: RenewalBean?,
        coupons: ArrayList<CouponBeans>?
    ): List<CouponBeans>? {
        val list = coupons?.filter {
            val supportsRenewal = it.supportAllCombos == 1
                    || it.supportCombos.contains(renewalBean?.id)
            val notExpired = System.currentTimeMillis() - (baseTimeMillis + it.duration * 1000) <= 0
            supportsRenewal && notExpired
        }?.sortedBy { it.discount }
        // An empty result becomes null, so callers only need to check for null.
        return if (list.isNullOrEmpty()) null else list
    }

    fun createOrder(upgradePrice: String?, withComboId: Boolean) {
        // Without a selected renewal, no order is created and no loading is shown.
        if (payOptionsAdapter?.selectedRenewal == null) {
            Log.e("TAG", "拒绝支付 缺少必要数据")
            return
        }
        showLoading()
        renewalViewModel?.let { model ->
            val params = HashMap<String, String>()
            params["imei"] = imei.toString()
            if (withComboId) {
                // comboId is left out when only the upgrade difference is being paid.
                params["comboId"] = payOptionsAdapter?.selectedRenewal?.id.toString()
            }
            if (upgradePrice != null) {
                params["upgradePrice"] = upgradePrice
            }
            params["currencyCode"] = payOptionsAdapter?.selectedCountry?.code.toString()
            params["payMode"] = payOptionsAdapter?.selectedPayType.toString()
            selectedCoupon?.let {
                // Coupon type 1 is sent as coupon and type 2 as phaseOnePreferential; a coupon of
                // any other type adds no parameter.
                if (it.couponType == 1) {
                    params["coupon"] = it.id.toString()
                } else if (it.couponType == 2) {
                    params["phaseOnePreferential"] = it.id.toString()
                }
            }
            model.createOrderNo(params, owner = this) {
                // The order's redirect URL and trade number open the pay web page, whose result
                // comes back through payResultLauncher.
                androidx.lifecycle.Observer { result -> val order = result.data
                openPayWebView(order?.redirectUrl, order?.outTradeNo, getStringRes(BaseR.string.string_ww_26000)) }
            }
        }
    }

    fun queryPayStatus(silent: Boolean) {
        // Clearing orderStatus first means that a pay made before the response arrives finds null
        // and goes straight to order creation.
        orderStatus = null
        showLoading()
        renewalViewModel?.let { model ->
            val params = HashMap<String, String>()
            params["imei"] = imei.toString()
            model.payStatus(params, "", this) {
                androidx.lifecycle.Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<OrderPayStatusBean>> { status -> orderStatus = status.data
                // A silent query only stores the status; a non-silent one acts on it at once.
                if (!silent) handlePayStatus() }
            }
        }
    }

    fun loadRenewalCoupons(showLoading: Boolean, autoSelectFirst: Boolean) {
        loadingState.set(showLoading)
        if (showLoading) {
            showLoading()
        }
        val params = HashMap<String, String>()
        params["imei"] = imei.toString()
        LazyLatLng.lazyInstance.value.latLng?.let {
            params["lat"] = it.latitude.toString()
            params["lng"] = it.longitude.toString()
        }
        renewalViewModel?.renewalCoupons(params) { coupons ->
            loadingState.set(false)
            // Resetting the base time here means coupon durations are counted from this response,
            // not from any earlier load.
            baseTimeMillis = System.currentTimeMillis()
            couponList.clear()
            coupons.data?.let { couponList.addAll(it) }
            // Only an explicit reload picks the coupon here; the notify below redraws the rows and
            // runs the data observer.
            if (autoSelectFirst) onCouponsLoaded(couponList)
            mealAdapter?.notifyDataSetChanged()
        }
    }

    fun handlePayResult(code: Int, message: String?, isError: Boolean) {
        when (code) {
            -1 -> payOptionsAdapter?.showFailDialog()
            1 -> {
                AppEvents.postEvent(TaggedValue(100010003))
                // On a first payment with ipcType other than 1, a dedicated result dialog is shown
                // that cannot be closed by touching outside; dismissing it finishes the
                // presenter's activity. Every other success shows the presenter's success dialog
                // and finishes this activity.
                if (isFirstPay && ipcType != 1) {
                    val presenter = payOptionsAdapter
                    if (presenter != null) {
                        val dialog = BaseDialog(presenter.context, DialogStyles.defaultTheme)
                        dialog.layoutId = R.layout.item_renewal_result
                        dialog.backgroundMap[R.id.root_view] = DialogR.drawable.by_shape_frame_white
                        dialog.cancelOnTouchOutside = false
                        dialog.create()
                        dialog.setViewClickListener(R.id.sure) { dialog.dismiss() }
                        dialog.setOnDismissListener { (presenter.context as? Activity)?.finish() }
                        dialog.show()
                    }
                } else {
                    payOptionsAdapter?.showSuccessDialog { finish() }
                }
            }
            else -> {
                if (isError) {
                    // Any other code, including 0 from a failed sheet, shows the message as a
                    // short toast.
                    ToastUtils.showShort(message.toString())
                } else {
                    ToastUtils.showShort(message.toString())
                }
            }
        }
    }

    /**
     * Only statuses 2 and 3 are handled here; a missing status or any other status goes to the
     * normal order flow. When the server says the status has expired (statusExpireTime is in
     * seconds, and 0 means no expiry), the status is queried again. Because the check allows
     * counts 0 through 3, at most four re-queries happen before the stored status is used anyway.
     */
    fun handlePayStatus() {
        val bean = orderStatus
        if (bean == null) {
            payStatusRetryCount = 0
            refreshPriceViews()
            return
        }
        if (bean.status != 2 && orderStatus!!.status != 3) {
            payStatusRetryCount = 0
            refreshPriceViews()
            return
        }
        // the server status has run out: ask again, a few times at most
        if (System.currentTimeMillis() >= orderStatus!!.statusExpireTime * 1000
            && payStatusRetryCount <= 3
            && orderStatus!!.statusExpireTime != 0L
        ) {
            payStatusRetryCount++
            queryPayStatus(false)
            return
        }
        payStatusRetryCount = 0
        when (orderStatus!!.status) {
            // Status 2 shows a message filled with the imei and the end-time text and finishes the
            // screen on confirm. An empty or failing format string gives an empty message instead
            // of an exception.
            2 -> {
                val format = StringResolver.resolve(BaseR.string.string_ww_24270)
                val message = try {
                    if (!format.isNullOrEmpty()) {
                        // Locale.ENGLISH keeps the formatting the same whatever the device locale
                        // is.
                        String.format(Locale.ENGLISH, format, imei, orderStatus?.endTimeDesc)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                payDialog?.showMessage(message) { finish() }
            }
            // Status 3 shows its message and then continues into the normal order flow.
            3 -> {
                val message = StringResolver.resolve(BaseR.string.string_ww_24269)
                payDialog?.showMessage(message) { refreshPriceViews() }
            }
        }
    }

    /**
     * Aims the timer at baseTimeMillis plus the coupon's seconds, e.g. 300 seconds gives
     * baseTimeMillis + 300000 ms. When it finishes, the redraw runs the observer, which filters
     * out the now expired coupon.
     */
    fun startCountdown(countdownSecs: Long) {
        mealChooseBinding?.discountTimeView?.setTargetTime((countdownSecs * 1000) + baseTimeMillis)
        mealChooseBinding?.discountTimeView?.onFinish = { mealAdapter?.notifyDataSetChanged() }
    }

    fun buildAgreementText(view: View): SpannableString {
        // Only continuous == 0 builds the non-continuous agreement text; any other value,
        // including a null selection, builds the continuous one.
        return if (payOptionsAdapter?.selectedRenewal?.continuous == 0) {
            SpanConstants.agreementText(view as TextView, context, false)
        } else {
            SpanConstants.agreementText(view as TextView, context, true)
        }
    }
}
