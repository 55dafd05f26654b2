/*
 * Drives a device purchase screen: through RenewalViewModel it loads the user's address, the
 * device plan detail with prices per currency, and the auto-renew meals, and it submits an order
 * with the chosen currency, quantity, meal, address and pay type. Each request passes a
 * PurchaseObserverFactory with its own index for the reply, and user input arrives through
 * clickBtn and the PurchaseClickAction, PurchaseRenewalHandler and CurrencySelectAction callbacks.
 * Shared fields such as userAddress, countryPrices, renewal, quantity and deviceGenreId hold the
 * state. After they change, updatePriceViews runs updateCurrencyIcon and updatePrices, which ends
 * in updatePlanPrices, while updateSubmitButton sets whether updateAddressText is enabled. Address
 * changes from the event bus are only applied on the next onResume.
 */
package com.ww.renewlibrary

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.currency.CurrencySelectAction
import app.functions.ServiceLocator
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.meal.MealMatcher
import app.pay.PayResultAction
import picker.CountryPickerView
import app.report.TextChangeWatcher
import utils.ScreenUtils
import resource.StringResolver
import app.theme.ToolbarStyle
import app.util2.TaggedValue
import util.AppUtils
import binding.PurchaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.purchase.PurchaseDeviceInfoBean
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.bean.CurrencyInfoBean
import com.ww.renewlibrary.bean.PayTypeBean
import com.ww.renewlibrary.widget.RenewalMealView
import com.ww.yfbaselibrary.R.string
import app.registry.GeoUtils
import payment.PayTypeTracker
import ui.dialog.TipDialog
import payment.PayTypeRegistry
import payment.PaymentHelper
import payment.RenewalDialogClickListener
import payment.RenewalMealChangeListener
import payment.RenewalMealState
import renewal.PurchaseClickAction
import renewal.PurchaseObserverFactory
import renewal.PurchaseRenewalHandler
import ui.dialog.SingleChoiceDialog

import java.math.BigDecimal
import java.util.Locale

/**
 * The injector in PurchaseActivity$$ARouter$$Autowired fills latitude and longitude from the "lat"
 * and "lng" intent extras of this route.
 */
@Route(path = "/renewlibrary/PurchaseActivity")
 class PurchaseActivity : AppBaseActivity() {
     /**
      * All meals offered for the device; RenewalMealView.filterRenewalBeans narrows this list by
      * currency and pay type before a meal is matched or shown.
      */
     val mealList :ArrayList<RenewalBean> = ArrayList()
     /**
      * The currency entry used for display and orders. Its code is sent as "currency", and
      * bindDeviceInfo keeps it when the new price list still contains that code.
      */
     var countryPrices : CountryPrices? = null

     /**
      * Device prices per currency, cleared and refilled from the plan detail's totalPrices on each
      * bindDeviceInfo call.
      */
     val totalPrices: ArrayList<CountryPrices> =
        ArrayList()

     /**
      * Filled from saveUpToPrices; updatePlanPrices uses the entry matching the current currency
      * code only while no meal is selected.
      */
     val countryPriceList: ArrayList<CountryPrices> =
        ArrayList()


     /** Device types on sale (the device type tags), from the plan detail. */
     val selectedMeals: ArrayList<CommonKeyValueBean<PurchaseDeviceInfoBean>> =
        ArrayList()

     /**
      * Delivery address. While its id is empty, prices read "--" and updateAddressText stays
      * disabled.
      */
     var userAddress: UserAddressBean? = null

     /**
      * Quantity kept as text. Code that needs a number treats null or non-numeric text as 0, while
      * requests send the text as it is.
      */
     var quantity: String? = null

     /**
      * Set from the plan detail. The meal list request and the submit check need it, and it is
      * passed to the single-choice dialog.
      */
     var deviceGenreId: String? = null

     /**
      * Taken from the plan detail only when the detail carries one, then sent as "iso" with price
      * requests.
      */
     var iso: String? = null

     /**
      * Holds the meal dialog and its RenewalMealView. It is built in loadData and is null until
      * then, and while it is null meal matching yields no meal.
      */
     var mealDialogHolder: RenewalMealState? = null
    /**
     * Inflated in initOther and set as the toolbar's right view; updateCurrencyIcon later finds
     * its currency ImageView.
     */
    var toolbarRightView: View? = null

    /**
     * Filled by the route injector. A value of 0.0 or Double.MIN_VALUE counts as no coordinate and
     * is left out of requests.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Sent unchanged as "orderType" with every payOrder request.
     */
    val orderType: String = "2"

    /**
     * Tracks the pay types and the selected one. The selection is sent as "payMode" and also
     * drives meal filtering and discount eligibility.
     */
    var payTypeTracker: PayTypeTracker? = null

    var paymentPicker: PaymentHelper? = null

    /**
     * Currency picker; its onSelected callback is set in initListener.
     */
    var addressPicker: CountryPickerView? = null

    var mealPlanSubmitter: SingleChoiceDialog? = null

    var couponTracker: TipDialog? = null

    /** Set by address events; the screen refreshes on its next resume. */
    var needRefresh = false
    /**
     * The currently matched meal. updatePlanPrices recomputes it on every call, and its id is sent
     * as "comboId".
     */
    var renewal: RenewalBean? = null

    // data binding object
    var purchaseBinding: PurchaseBinding? = null

    /**
     * Created in initView. Every request goes through it with a safe call, so nothing is sent
     * before initView has run.
     */
    var renewalViewModel: RenewalViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase
    }

    /**
     * Gets both view models from this activity's ViewModelProvider and hands the activity to the
     * binding, so the layout can refer to it.
     */
    override fun initView() {
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        val aboutViewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        purchaseBinding = getBinding() as PurchaseBinding?
        purchaseBinding?.let {
            it.activity = this
        }
    }

    /**
     * Attaches callbacks to objects that loadData creates. While those fields are still null the
     * safe calls do nothing, so apart from the quantity text watcher these callbacks only take
     * effect once loadData has run.
     */
    override fun initListener() {
        paymentPicker?.let { paymentState ->
            paymentState.initPaymentLaunchers()
        }
        paymentPicker?.payResultListener = PayResultAction(this, 0)
        payTypeTracker?.onChanged = PurchaseClickAction(this, 0)
        val numEditText = purchaseBinding?.numEditText
        val textAction = PurchaseClickAction(this, 1)
        numEditText?.addTextChangedListener(TextChangeWatcher(textAction, 1))
        addressPicker?.onSelected = CurrencySelectAction(this, 0)
        mealDialogHolder?.onMealChanged = PurchaseRenewalHandler(this, 0)
        mealDialogHolder?.autoRenewCheck = PurchaseRenewalHandler(this, 1)
    }

    /**
     * Creates the pickers, dialogs and meal state that the listeners use, then builds the bottom
     * meal dialog and wires its buttons and its meal-change callback to the holder.
     */
    override fun loadData() {
        payTypeTracker =
            PayTypeTracker(context)
        paymentPicker = PaymentHelper(this)
        mealPlanSubmitter = SingleChoiceDialog(context)
        couponTracker = TipDialog(context)
        addressPicker = CountryPickerView(context)
        val dialogContext = context
        val holder = RenewalMealState(dialogContext)
        mealDialogHolder = holder
        // Drops any dialog the fresh holder already carries before the one built below replaces
        // it.
        holder.dialog?.dismiss()
        holder.dialog = null
        // bottom dialog for choosing a meal plan
        val mealDialog = BaseDialog(dialogContext, DialogStyles.defaultStyle)
        mealDialog.layoutId = R.layout.item_choose_plan
        mealDialog.cancelable = true
        mealDialog.width = ScreenUtils.getScreenWidth()
        mealDialog.animationStyle = com.ixbevel.dialoglibrary.R.style.by_AnimBottom
        // The sure button gets RenewalDialogClickListener with index 0 and the close button,
        // below, gets index 1; both act on the same holder.
        mealDialog.clickListeners.put(R.id.sure, RenewalDialogClickListener(holder, 0))
        mealDialog.create()
        holder.dialog = mealDialog
        mealDialog.setText(R.id.title, StringResolver.getString(string.string_ww_26000))
        // mealView stays null if the dialog has no meal_view. In that case clickBtn case 5 shows
        // the no-meal toast and updatePlanPrices selects no meal.
        holder.mealView = holder.dialog?.findViewById<RenewalMealView>(R.id.meal_view)
        holder.mealView?.setMealSelectChange(RenewalMealChangeListener(holder))
        holder.dialog?.let {
            it.setGravity(80)
            it.setViewClickListener(R.id.close, RenewalDialogClickListener(holder, 1))
        }
    }

    /**
     * Sets up the toolbar with its currency and order buttons and strikes through priceText. It
     * then hides the device sections through bindDeviceInfo(null, true) and starts loading the
     * address list.
     */
    override fun initOther() {
        val style = ToolbarStyle()
        style.barColor = com.ww.yfbaselibrary.R.color.ww_bg_white
        applyToolBarConfig(style, toolBar)
        toolBar?.run {
            setLeftIcon(com.ww.yfbaselibrary.R.mipmap.app_back_black)
            defaultBackEnabled = true
            setLeftVisibility(View.VISIBLE)
        }
        toolBar?.setTitle(
            com.ww.yfbaselibrary.R.color.ww_font_black,
            getStringRes(string.string_ww_24199)!!
        )
        toolbarRightView = LayoutInflater.from(context).inflate(R.layout.item_right_top_btn, null)
        toolbarRightView?.let {
            toolBar?.setRightView(it, "func")
            toolBar?.addViewClick(R.id.currency, PurchaseClickAction(this, 2))
            toolBar?.addViewClick(R.id.order, PurchaseClickAction(this, 3))
        }
        purchaseBinding?.priceText?.run {
            // OR-ing keeps the paint flags already set and only adds strike-through.
            val paintCode: Int = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            paintFlags = paintCode
        }

        // Called with no device info, so the address, price and pay-type sections are hidden and
        // both price lists are emptied until the plan detail arrives.
        bindDeviceInfo(deviceInfo = null, resetQuantity = true)
        updateAddressViews()
        showLoadingMessage()
        // The reply goes to the observer with index 0, the same one onResume uses when the address
        // has been cleared.
        renewalViewModel?.userAddressList(
            HashMap(),
            "", this,
            PurchaseObserverFactory(this, 0)
        )
        updatePriceViews()
    }

    /**
     * Stores an address delivered by the event bus, or forgets the current one when its id arrives
     * with the other event kind. It only sets needRefresh; the reload happens in onResume.
     */
    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)
        if (event?.kind == 100010012
            || event?.kind == 100010010
        ) {
            userAddress = event?.payload as UserAddressBean?
            needRefresh = true
        } else if (event?.kind == 100010011) {
            // The payload is compared with the current address id, so an event for a different
            // address leaves the state alone.
            if (event?.payload == userAddress?.id) {
                userAddress = null
                needRefresh = true
            }
        }
    }

    /**
     * Applies a pending address change once. With no address it reloads the address list and
     * stops; otherwise it fetches the plan detail again and redraws the address views.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared first so that a later resume does not repeat the reload.
            needRefresh = false
            if (userAddress == null) {
                showLoadingMessage()
                renewalViewModel?.userAddressList(
                    HashMap(),
                    "", this,
                    PurchaseObserverFactory(this, 0)
                )
                return
            }
            requestPlanDetail()
            updateAddressViews()
        }
    }

    /**
     * Handles the click ids: 0 opens an address screen, 1 chooses the device type, 2 places the
     * order, 3 and 4 step the quantity down and up, and 5 opens the meal dialog.
     */
    @ClickFeedback
    fun clickBtn(view: View, id: Int) {
        when (id) {
            0 -> {
                val addressId = userAddress?.id
                // Without a saved address the user goes to the map picker, marked as the first
                // page; otherwise to the address list.
                if (addressId.isNullOrEmpty()) {
                    val bundle1 = Bundle()
                    bundle1.putBoolean("isFirstPage", true)
                    navigateTo("/renewlibrary/MapSelectAddressActivity", bundle1)
                } else {
                    navigateTo("/renewlibrary/ListAddressActivity", Bundle())
                }
            }

            1 -> {
                // While no device types are loaded, the plan detail is fetched instead of showing
                // an empty dialog.
                if (selectedMeals.isEmpty()) {
                    requestPlanDetail()
                } else {
                    mealPlanSubmitter?.showSingleChoiceDialog(
                        deviceGenreId,
                        selectedMeals,
                        PurchaseClickAction(this, 4)
                    )
                }
            }

            2 -> {
                var hasTax = false
                userAddress?.let {
                    // An address that names a tax document type but has no tax number has to be
                    // completed first. The user gets a toast and the edit address screen, and
                    // hasTax stops the order.
                    if (!it.taxDesc.isNullOrEmpty() && it.tax.isNullOrEmpty()) {
                        hasTax = true
                        var taxPre = ""
                        // RUT and CPF each pick their own prefix. Any other type leaves the prefix
                        // empty, and the message is formatted with that empty text.
                        if (it.taxDesc == "RUT") {
                            taxPre = getStringRes(string.tax_zl)!!
                        } else if (it.taxDesc == "CPF") {
                            taxPre = getStringRes(string.tax_bx)!!
                        }
                        val format = getStringRes(string.string_ww_242782)
                        // A format string that String.format rejects is caught, and the toast
                        // shows empty text instead.
                        val tip = try {
                            if (!format.isNullOrEmpty()) {
                                String.format(Locale.ENGLISH, format, taxPre)
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        ToastUtils.showShort(tip)
                        val coupon = Bundle()
                        coupon.putSerializable("userAddressBean", userAddress)
                        navigate(
                            "/renewlibrary/AddAddressActivity",
                            1001, coupon
                        )
                    }
                }
                if (!hasTax) {
                    showLoadingMessage()
                    // Only non-null values go into the map, so a missing currency, device type,
                    // quantity, meal, address or pay type is simply absent; orderType is always
                    // present.
                    renewalViewModel?.payOrder(
                        HashMap<String, String>().also {
                            countryPrices?.code?.let { code ->
                                it["currency"] = code
                            }
                            deviceGenreId?.let { genreId ->
                                it["deviceGenreId"] = genreId
                            }
                            quantity?.let { qty ->
                                it["num"] = qty
                            }
                            renewal?.id?.let { id ->
                                it["comboId"] = id
                            }
                            userAddress?.id?.let { addressId ->
                                it["addressId"] = addressId
                            }
                            it["orderType"] = orderType
                            (payTypeTracker?.selected)?.let {
                                it1 -> it["payMode"] = it1
                            }
                        }, "",
                        this,
                        PurchaseObserverFactory(this, 1)
                    )
                }
            }

            3 -> {
                // adjustQuantity reads the input field rather than quantity, so the typed text is
                // the base: a field holding "3" becomes 2.
                quantity = adjustQuantity(-1).toString()
                setQuantityText(quantity!!.toInt())
            }

            4 -> {
                // Same with +1: "3" becomes 4, and an empty field becomes 1.
                quantity = adjustQuantity(1).toString()
                setQuantityText(quantity!!.toInt())
            }

            5 -> {
                // The meal dialog needs an address; without one a toast is shown and nothing else
                // happens.
                val addressId = userAddress?.id
                if (addressId.isNullOrEmpty()) {
                    ToastUtils.showShort(StringResolver.getString(string.string_ww_24274))
                    return
                }
                mealDialogHolder?.let { holder ->
                    val currentMeal = renewal
                    val selectedPayType = payTypeTracker?.selected
                    val prices = countryPrices
                    val payTypes = payTypeTracker?.payTypes
                    // With no mealView the filtered list is null, which the check below treats
                    // like an empty list.
                    val current = if (holder.mealView != null) {
                        RenewalMealView.filterRenewalBeans(prices, selectedPayType, mealList, payTypes)
                    } else {
                        null
                    }
                    // The dialog opens only when at least one meal matches the current currency
                    // and pay type.
                    if (current.isNullOrEmpty()) {
                        ToastUtils.showShort(StringResolver.getString(string.string_ww_24277))
                    } else {
                        holder.mealView?.refreshMeals(
                            mealList,
                            currentMeal,
                            selectedPayType,
                            prices,
                            payTypes
                        )
                        holder.dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Shows the prices of the given currency.
     *
     * @param countryPrices
     */
    fun updatePrices(countryPrices: CountryPrices?) {
        // A null currency skips all price texts but still refreshes the plan price.
        if (countryPrices != null) {
            var currentPriceReveal = ServiceLocator.concat(
                countryPrices.unit, countryPrices
                    .currentPriceReveal
            )
            // Without an address id the current and original prices read "--", while the saved
            // amount in deviceInfoText is shown either way.
            if (userAddress?.id.isNullOrEmpty()) {
                currentPriceReveal = "--"
            }
            purchaseBinding?.discountPriceText?.text = currentPriceReveal
            val realSave = ServiceLocator.concat(
                countryPrices.unit,
                countryPrices.offPriceReveal
            )
            // Whether the discount row is visible depends on whether a meal is currently selected.
            AppUtils.setVisibleIn(
                this,
                renewal != null,
                purchaseBinding?.discountLayout
            )
            purchaseBinding?.deviceInfoText?.text = realSave
            var priceReveal = ServiceLocator.concat(
                countryPrices.unit,
                countryPrices
                    .originalPriceReveal
            )
            if (userAddress?.id.isNullOrEmpty()) {
                priceReveal = "--"
            }
            purchaseBinding?.priceText?.text = priceReveal
        }
        // Runs whatever countryPrices is, so the meal text stays in step with renewal.
        updatePlanPrices()
    }

    /**
     * Updates the selected meal and its price.
     */
    fun updatePlanPrices() {
        // Matched by currency code; the result is null when countryPriceList has no entry with the
        // current code.
        val price = countryPriceList.firstOrNull { it.code == countryPrices?.code }

        // renewal is replaced on every call. It is null when the holder or its mealView is
        // missing; otherwise it is MealMatcher.findMeal's pick from the meals filtered by currency
        // and pay type.
        renewal = mealDialogHolder?.let { holder ->
            val names = mealList
            val currentMeal = renewal
            val selectedPayType = payTypeTracker?.selected
            val prices = countryPrices
            val payTypes = payTypeTracker?.payTypes
            holder.mealView?.let { current ->
                 MealMatcher.findMeal(
                    currentMeal,
                    RenewalMealView.filterRenewalBeans(prices, selectedPayType, names, payTypes),
                    selectedPayType,
                    current.selectedPayType, payTypes
                )
            }
        }
        // With no meal, the text shows a price instead: only the unit when there is no address id,
        // otherwise the save-up price times the quantity.
        if (renewal == null) {
            var current: String?
            if (userAddress?.id.isNullOrEmpty()) {
                if (price != null) {
                    current = ServiceLocator.concat(
                        price.unit,
                        " -"
                    )
                } else {
                    current = " -"
                }
            } else {
                if (price != null) {

                    try {
                        // Example: unit "$", price "9.99" and quantity "3" give "$ 29.97". A
                        // missing or non-numeric quantity multiplies by 0, which gives "$ 0.00".
                        current = "${price.unit} ${BigDecimal(price.currentPriceReveal).multiply(
                            BigDecimal(quantity?.toIntOrNull() ?: 0))}"
                    } catch (e: Exception) {
                        // A price text that BigDecimal cannot parse is shown as it is, without
                        // multiplying.
                        current = "${ price.unit } ${price.currentPriceReveal}"
                    }
                } else {
                    current = "-"
                }
            }
            purchaseBinding?.mealSelectText?.let { view ->
                val format = StringResolver.getString(string.string_ww_24273)
                val text = try {
                    if (!format.isNullOrEmpty()) {
                        String.format(Locale.ENGLISH, format, current)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                view.text = text
            }
            purchaseBinding?.mealPriceText?.visibility =
                if (AppUtils.isTrue(false)) View.VISIBLE else View.GONE
        } else {
            AppUtils.setVisible(
                true,
                purchaseBinding?.mealPriceText
            )
            var current = renewal?.name
            // The meal name gets a suffix while isDiscountEligible holds for the selected pay
            // type.
            if (isDiscountEligible(renewal, payTypeTracker?.selected)) {
                current = "$current(${StringResolver.getString(string.string_ww_26008)})"
            }
            AppUtils.setText(purchaseBinding?.mealSelectText, current, null)
            val tt = renewal?.countryPrices?.let { ArrayList(it) }
            if (tt != null) {
                // Searches the meal's own price list for the current currency code and falls back
                // to the entry with the lowest priority. With USD at priority 2, EUR at priority 1
                // and GBP selected, EUR is shown.
                val bn = tt.firstOrNull { it.code == countryPrices?.code } ?: tt.minByOrNull { it.priority }
                val te =  ServiceLocator.concat(
                    bn?.unit,
                    if (bn != null) bn.currentPriceReveal else "--"
                )
                if (te != null) {
                    purchaseBinding?.mealPriceText?.text = te
                }
            }
        }
        // Rebuilt on each call because eligibility depends on quantity, pay type and meal, and any
        // of these may have changed.
        purchaseBinding?.priceOriginalText?.apply {
            text = applyStrikeThrough(this)
        }
    }

    /**
     * Builds the text for [view], styled by whether the discount applies.
     */
    fun applyStrikeThrough(view: View): SpannableString {
        // Both branches style the view through PriceStyles.strikeThrough; only the last flag
        // differs, and it is true when the discount applies.
        return if (!isDiscountEligible(renewal, payTypeTracker?.selected)) {
            app.pay.PriceStyles.strikeThrough(view as TextView, context, false)
        } else {
            app.pay.PriceStyles.strikeThrough(view as TextView, context, true)
        }
    }

    /**
     * Shows the icon of the chosen currency.
     */
    fun updateCurrencyIcon() {
        val currencyView = toolbarRightView?.findViewById<ImageView>(R.id.currency)
        // The currency icon is hidden while no currency is chosen.
        currencyView?.visibility = if (countryPrices != null) View.VISIBLE else View.GONE

        val payTypes = PayTypeRegistry.payTypes
        val currencyIconMap = PayTypeRegistry.currencyIcons

        // With no currency the key becomes the text "null". A code missing from the map leaves the
        // previous icon in place.
        val currencyInfo = currencyIconMap[countryPrices?.code.toString()] as CurrencyInfoBean?
        if (currencyInfo != null) {
            currencyView?.setImageResource(currencyInfo.icon)
        }
    }

    /**
     * Update on product prices.
     */
    fun updatePriceViews() {
        // Runs the icon update, the label text and then updatePrices, which in turn runs
        // updatePlanPrices, so one call refreshes every price view.
        updateCurrencyIcon()
        val prices = countryPrices
        val price = if (prices != null) {
            ServiceLocator.concat(prices.unit, prices.currentPriceReveal)
        } else {
            "--"
        }
        // Without an address id the price placed into the format reads "--".
        val shown = if (!userAddress?.id.isNullOrEmpty()) price else "--"
        purchaseBinding?.updateAddressText?.let { view ->
            val format = StringResolver.getString(string.string_ww_24219)!!
            val text = try {
                if (format.isNotEmpty()) {
                    String.format(Locale.ENGLISH, format, shown)
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            view.text = text
        }
        updatePrices(countryPrices)
    }

    /**
     * Writes the quantity into the input and moves the cursor to its end.
     */
    fun setQuantityText(qu: Int) {
        purchaseBinding?.numEditText?.setText(qu.toString())
        // Puts the cursor after the trimmed text length. Any exception from setSelection is
        // swallowed, so a cursor problem never blocks the update.
        try {
            val text = purchaseBinding?.numEditText?.text?.toString()?.trim()?.length ?: 0
            purchaseBinding?.numEditText?.setSelection(text)
        } catch (e: Exception) {
        }
    }

    /**
     * Stepper plus or minus operations.
     */
    fun adjustQuantity(change: Int): Int {
        // Reads the field text rather than quantity; blank or non-numeric text counts as 0.
        val token = purchaseBinding?.numEditText?.text?.toString()?.trim()
        val currentQuantity = try {
            token!!.toInt()
        } catch (e: Exception) {
            0
        }
        val newQuantity = currentQuantity + change
        purchaseBinding?.taxText?.isEnabled = true
        // taxText is disabled once the result is 1 or less and enabled again otherwise; for
        // example, 2 - 1 = 1 disables it.
        if (newQuantity <= 1) {
            purchaseBinding?.taxText?.isEnabled = false
        }
        return newQuantity
    }

    /**
     * Request device price.
     */
    fun requestDevicePrice(isIt: Boolean) {
        // No request is sent unless quantity parses to more than 0. isIt only decides whether the
        // loading message is shown.
        val realNum = try {
            quantity?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        if (realNum > 0) {
            if (isIt) showLoadingMessage()
            renewalViewModel?.purchaseDevicePrice(
                HashMap<String, String>().also { hashMap ->
                    userAddress?.id?.let { id -> hashMap["addressId"] = id }
                    // Coordinates equal to 0.0 or Double.MIN_VALUE are left out, so the route's
                    // default values are never sent.
                    latitude.takeIf { lat -> lat != 0.0 && lat != Double.MIN_VALUE }?.let {
                        lat -> hashMap["lat"] = lat.toString()
                    }
                    longitude.takeIf { lon -> lon != 0.0 && lon != Double.MIN_VALUE }?.let { lon ->
                        hashMap["lng"] = lon.toString()
                    }
                    deviceGenreId?.let { genreId -> hashMap["deviceGenreId"] = genreId }
                    countryPrices?.code?.let { code -> hashMap["currency"] = code }
                    iso?.let { iso -> hashMap["iso"] = iso }
                    quantity?.let { qty -> hashMap["num"] = qty }
                    renewal?.id?.let { id -> hashMap["comboId"] = id }
                }, "",
                this,
                PurchaseObserverFactory(this, 4)
            )
        }
    }

    /**
     * Request device plan details.
     */
    fun requestPlanDetail() {
        // Sends only the address id and the route coordinates; the observer with index 2 takes the
        // reply.
        showLoadingMessage()
        renewalViewModel?.purchaseDevicePlanDetail(
            HashMap<String, String>().also { hashMap ->
                userAddress?.id?.let { id -> hashMap["addressId"] = id }

                latitude.takeIf { lat -> lat != 0.0 && lat != Double.MIN_VALUE }?.let { lat ->
                    hashMap["lat"] = lat.toString()
                }

                longitude.takeIf { lon -> lon != 0.0 && lon != Double.MIN_VALUE }?.let { lon ->
                    hashMap["lng"] = lon.toString()
                }
            }, "",
            this,
            PurchaseObserverFactory(this, 2)
        )
    }

    /**
     * True only when a meal is given, the passed pay type's mode has supportSubscription 1, the
     * quantity is exactly 1 and checkOverYear() is not true. It is false when the selected mode
     * has discountStyle 1 and the meal's is6month() holds.
     */
    fun isDiscountEligible(renewal: RenewalBean?, payType: String?): Boolean {
        renewal ?: return false

        val supportsSubscription = payTypeTracker?.payTypes
            ?.find { it.payType == payType }
            ?.getPayMode()?.supportSubscription == 1

        // A quantity of "2", or text that does not parse, makes the result false.
        val qu = try {
            quantity?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        val isValidQuantity = qu == 1
        // A null result from checkOverYear counts the same as false.
        val isNotExpired = renewal.checkOverYear() != true
        // Unlike the check above, this one looks up the tracker's selected pay type instead of the
        // payType argument.
        val discountStyleActive = payTypeTracker?.payTypes
            ?.find { it.payType == payTypeTracker?.selected }
            ?.getPayMode()?.discountStyle == 1

        return supportsSubscription && isValidQuantity && isNotExpired &&
               !(discountStyleActive && renewal.is6month())
    }

     /**
      * Loads plan detail into the screen. A null argument hides the address, price and pay-type
      * sections and empties both price lists, but keeps countryPrices, deviceGenreId and iso.
      */
     fun bindDeviceInfo(
        deviceInfo: PurchaseDeviceInfoBean?,
        resetQuantity: Boolean
    ) {
        purchaseBinding?.updateAddressLayout?.setVisibility(if (deviceInfo != null) View.VISIBLE else View.GONE)
        purchaseBinding?.priceLayout?.setVisibility(if (deviceInfo != null) View.VISIBLE else View.GONE)
        purchaseBinding?.payTypeGroup?.setVisibility(if (deviceInfo != null) View.VISIBLE else View.GONE)
        totalPrices.clear()
        countryPriceList.clear()
        deviceInfo?.let { info ->
            val price = info.totalPrices?.let { ArrayList(it) }
            price?.let { p ->
                totalPrices.addAll(p)
                // Keeps the previous currency when the new list still has its code; otherwise
                // takes the entry with the lowest priority.
                countryPrices = p.firstOrNull { it.code == countryPrices?.code } ?: p.minByOrNull { it.priority }
            }
            info.saveUpToPrices?.let { countryPriceList.addAll(it) }
            deviceGenreId = info.deviceGenreId
            // Only a reset reloads the image and name and sets the quantity field back to 1;
            // otherwise the user's quantity stays.
            if (resetQuantity) {
                GeoUtils.loadImage(
                    info.imgUrl,
                    com.ww.commonlibrary.R.mipmap.ww_icon_default_loading_photo,
                    com.ww.commonlibrary.R.mipmap.ww_icon_default_error_photo,
                    purchaseBinding?.deviceIcon
                )
                purchaseBinding?.numEditText?.setText("1")
                purchaseBinding?.numEditText?.clearFocus()
                purchaseBinding?.deviceNameText?.text = info.deviceGenre
            }
            info.iso?.let { iso = it }
        }
        // Both refreshes run even for null input, so the views match the emptied lists.
        updatePriceViews()
        updateSubmitButton()
    }

    fun updateSubmitButton() {
        // Enabled only with a device type, an address id, a selected pay type, a currency and a
        // quantity of at least 1; a quantity of "0" or "x" keeps it disabled.
        purchaseBinding?.updateAddressText?.isEnabled = !deviceGenreId.isNullOrEmpty() &&
                                                  !userAddress?.id.isNullOrEmpty() &&
                                                  !(payTypeTracker?.selected).isNullOrEmpty() &&
                                                  countryPrices != null &&
                                                  (quantity?.toIntOrNull() ?: 0) >= 1

        val prices = countryPrices
        val price = if (prices != null) {
            ServiceLocator.concat(prices.unit, prices.currentPriceReveal)
        } else {
            "--"
        }
        val shown = if (!userAddress?.id.isNullOrEmpty()) price else "--"
        purchaseBinding?.updateAddressText?.let { view ->
            val format = StringResolver.getString(string.string_ww_24219)!!
            val text = try {
                if (format.isNotEmpty()) {
                    String.format(Locale.ENGLISH, format, shown)
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            view.text = text
        }
    }

    fun updateAddressViews() {
        // The bottom bar shows only with an address id and numText only without one; the device
        // sections follow deviceGenreId.
        AppUtils.setVisible(!userAddress?.id.isNullOrEmpty(), purchaseBinding?.bottomLayout)
        AppUtils.setVisible(userAddress?.id.isNullOrEmpty(), purchaseBinding?.numText)
        AppUtils.setVisible(deviceGenreId != null, purchaseBinding?.updateAddressLayout)
        AppUtils.setVisible(deviceGenreId != null, purchaseBinding?.priceLayout)
        AppUtils.setVisible(deviceGenreId != null, purchaseBinding?.payTypeGroup)
        userAddress?.let {
            AppUtils.setText(purchaseBinding?.nameText, it.name + " " + it.phone, null)
            AppUtils.setText(purchaseBinding?.titleText, it.addressDetail + "," + it.address, null)
            AppUtils.setText(purchaseBinding?.addressLabel, it.tax.toString(), null)
            // The tax label is visible only when both the tax number and its document type are
            // present.
            val needTax = !it.tax.isNullOrEmpty() && !it.taxDesc.isNullOrEmpty()
            AppUtils.setVisibleIn(this, needTax, purchaseBinding?.addressLabel)
        }
    }

    /**
     * Requests the auto-renew meals for the device, using the address's own coordinates. Without
     * an address id or a device type the screen is closed and an error is logged.
     */
    fun requestMealList() {
        if (!userAddress?.id.isNullOrEmpty() && 
            !deviceGenreId.isNullOrEmpty()) {
            showLoadingMessage()
            renewalViewModel?.purchaseMealList(
                HashMap<String, String>().also { hashMap ->
                    hashMap.put("onlyAutoRenew", "1")
                    deviceGenreId?.let { hashMap.put("deviceGenreId", it) }
                    // Address coordinates are sent only when they convert to something other than
                    // 0.0 or Double.MIN_VALUE.
                    userAddress?.lat?.takeIf { it.toDouble() != 0.0 && it.toDouble() != Double.MIN_VALUE }?.let { hashMap.put("lat", it.toDouble().toString()) }
                    userAddress?.lng?.takeIf { it.toDouble() != 0.0 && it.toDouble() != Double.MIN_VALUE }?.let { hashMap.put("lng", it.toDouble().toString()) }
                }, "",
                this,
                PurchaseObserverFactory(this, 5)
            )
        } else {
            finishOnUiThread()
            Log.e(tag, "\u83b7\u53d6\u5957\u9910\u5217\u8868\u7684\u524d\u7f6e\u6761\u4ef6\u4e0d\u6ee1\u8db3")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
