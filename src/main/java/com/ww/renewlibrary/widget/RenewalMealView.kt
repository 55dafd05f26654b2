/*
 * Shows a list of renewal meals in a RecyclerView and tracks which meal is the current default.
 * Callers pass raw meals, a pay type, country prices and pay modes to refreshMeals. The companion
 * filter keeps only meals that carry those country prices and that the pay type can serve,
 * MealMatcher picks the default meal, and the shared mealList is refilled before the adapter is
 * notified. The adapter reads the current country prices and default meal through lambdas, so
 * those fields must be set before the list is redrawn. Each change of default meal, whether from
 * refreshMeals or from a check in the adapter, is forwarded to the registered MealChangedListener.
 */
package com.ww.renewlibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.a_2
import com.google.gson.reflect.TypeToken
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.renewlibrary.R
import com.ww.renewlibrary.bean.PayTypeBean
import app.meal.MealMatcher
import com.google.gson.Gson

/**
 * The suppression covers the whole-list notifyDataSetChanged call in setData.
 */
@SuppressLint("NotifyDataSetChanged")
class RenewalMealView : LinearLayout {
    private val initialized = true
    private lateinit var mContext: Context
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var mealChangedListener: MealChangedListener? = null
    private var defaultPayType: String? = null
    /**
     * Holds the pay type from the latest refreshMeals; MealMatcher receives the previous value
     * before it is overwritten.
     */
    var selectedPayType: String? = null
        private set
    private var defaultCountryPrices: CountryPrices? = null
    /**
     * The adapter marks a row as checked when its bean equals this value, and both refreshMeals
     * and user checks write it.
     */
    var defaultRenewalBean: RenewalBean? = null
        private set

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Returns a new list, possibly empty, in the order of rawBeans. A null or empty rawBeans
         * gives an empty list. A null or non-matching payModes also gives an empty list, because
         * no bean can pass the pay type check.
         */
        fun filterRenewalBeans(
            countryPrices: CountryPrices?,
            renewalType: String?,
            rawBeans: List<RenewalBean>?,
            payModes: List<PayTypeBean>?
        ): ArrayList<RenewalBean> {
            val availableBeans = arrayListOf<RenewalBean>()
            rawBeans?.forEach { renewalBean ->
                if (renewalBean.countryPrices?.toList()?.contains(countryPrices) == true) {
                    // Only the first pay mode whose payType equals renewalType is considered;
                    // later duplicates are ignored.
                    val payTypeBean = payModes?.firstOrNull { it.payType == renewalType }
                    // 连续续费的套餐只有在支付方式支持订阅时才可用
                    val available = payTypeBean != null &&
                            (payTypeBean.getPayMode()?.supportSubscription == 1 || renewalBean.continuous != 1)
                    // Example: a bean with continuous 1 under a pay mode whose supportSubscription
                    // is 0 is excluded, while a bean with continuous 0 under that same mode is
                    // kept.
                    if (available) {
                        availableBeans.add(renewalBean)
                    }
                }
            }
            return availableBeans
        }
    }

    /**
     * Each constructor calls initView after super. By then mealList's initializer has already run,
     * because Kotlin runs property initializers before a secondary constructor's body when there
     * is no primary constructor.
     */
    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initView(context)
    }

    /**
     * Inflates the layout into this view and builds the adapter. The adapter holds the mealList
     * instance, so later updates must mutate that list rather than replace it.
     */
    fun initView(context: Context) {
        this.mContext = context
        LayoutInflater.from(context).inflate(R.layout.widget_renewal_meal, this, true)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.isNestedScrollingEnabled = false
        // The two lambdas read defaultCountryPrices and defaultRenewalBean at call time, so rows
        // always reflect the latest refresh or check without rebuilding the adapter.
        adapter = MealCheckAdapter(
            mContext,
            R.layout.item_meal_price_check,
            mealList,
            recyclerView,
            { defaultCountryPrices },
            { bean: RenewalBean? -> bean == defaultRenewalBean },
            setOnCheckChanged()
        )
    }

    /**
     * Refreshes the list for a new pay type and country, and reselects a default meal.
     */
    fun refreshMeals(
        dataList: ArrayList<RenewalBean>?,
        renewalBean: RenewalBean?,
        payType: String?,
        countryPrices: CountryPrices?,
        payModes: ArrayList<PayTypeBean>?
    ) {
        // 筛选数据 列表里包含countryPrices并且支付方式支持其续费类型的数据
        val filterDataList = filterRenewalBeans(countryPrices, payType, dataList, payModes)
        // MealMatcher runs before selectedPayType is updated, so it receives both the previous pay
        // type and the new one.
        val defaultMeal = MealMatcher.findMeal(renewalBean, filterDataList, payType, selectedPayType, payModes)
        selectedPayType = payType
        // The default settings are stored before setData so that the adapter's lambdas see the new
        // values when the rows are rebound.
        setDefaultSetting(payType)
        setDefaultSetting(countryPrices)
        // This also fires changeMeal on the listener, before the list is redrawn. The call happens
        // even when defaultMeal is null.
        setDefaultSetting(defaultMeal)
        // Passes the filtered list, so only meals that are valid for the new pay type and country
        // are shown.
        setData(filterDataList)
    }

    private fun setDefaultSetting(countryPrices: CountryPrices?) {
        defaultCountryPrices = countryPrices
    }

    /**
     * Notifies the listener on every call, including repeats of the same bean and null.
     */
    private fun setDefaultSetting(renewalBean: RenewalBean?) {
        defaultRenewalBean = renewalBean
        mealChangedListener?.changeMeal(renewalBean)
    }

    private fun setDefaultSetting(payType: String?) {
        defaultPayType = payType
    }

    private val mealList = ArrayList<RenewalBean>()
    /**
     * Clears and refills the list in place because the adapter keeps a reference to this exact
     * list. A null list leaves the view empty.
     */
    private fun setData(list: List<RenewalBean>?) {
        mealList.clear()
        list?.let {
            mealList.addAll(it)
        }
        // A full refresh is used because both the contents and the checked row may change
        // together.
        adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter calls this when a row is checked. The binding argument is ignored, and the
     * checked bean becomes the new default, which also notifies the listener.
     */
    private fun setOnCheckChanged(): (ViewDataBinding?, RenewalBean?) -> Unit = { _, t ->
        setDefaultSetting(t)
    }

    /**
     * Passing null stops notifications, and later default changes are then stored silently.
     */
    fun setMealSelectChange(listener: MealChangedListener?) {
        mealChangedListener = listener
    }

    /**
     * Parses an embedded JSON sample into BaseData and returns the result of getPriceByType on its
     * data. If parsing fails, or if data is absent, it returns null.
     */
    fun getTestData(): List<RenewalBean>? {
        // The anonymous TypeToken subclass keeps the generic argument RenewalPayModeBean, which
        // Gson needs to build the nested data object.
        val type = object : TypeToken<BaseData<RenewalPayModeBean>>() {}.type
        val baseData: BaseData<RenewalPayModeBean>? = try {
            a_2.n()
            Gson().fromJson<BaseData<RenewalPayModeBean>>(
                "{\"code\":0,\"data\":{\"prices\":[{\"id\":26,\"source\":32,\"name\":\"3个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":1,\"duration\":3,\"durationUnit\":3,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":15900,\"currentPriceReveal\":\"159\",\"originalPrice\":38700,\"originalPriceReveal\":\"387\",\"averagePrice\":\"53/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":2199,\"currentPriceReveal\":\"21.99\",\"originalPrice\":5097,\"originalPriceReveal\":\"50.97\",\"averagePrice\":\"7.33/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":2199,\"currentPriceReveal\":\"21.99\",\"originalPrice\":5097,\"originalPriceReveal\":\"50.97\",\"averagePrice\":\"7.33/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":2,\"source\":32,\"name\":\"6个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":1,\"duration\":6,\"durationUnit\":3,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":25500,\"currentPriceReveal\":\"255\",\"originalPrice\":77400,\"originalPriceReveal\":\"774\",\"averagePrice\":\"42.5/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":3899,\"currentPriceReveal\":\"38.99\",\"originalPrice\":10194,\"originalPriceReveal\":\"101.94\",\"averagePrice\":\"6.5/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":3899,\"currentPriceReveal\":\"38.99\",\"originalPrice\":10194,\"originalPriceReveal\":\"101.94\",\"averagePrice\":\"6.5/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":3,\"source\":32,\"name\":\"12个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":1,\"duration\":1,\"durationUnit\":4,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":49500,\"currentPriceReveal\":\"495\",\"originalPrice\":154800,\"originalPriceReveal\":\"1548\",\"averagePrice\":\"41.25/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":7499,\"currentPriceReveal\":\"741.99\",\"originalPrice\":20388,\"originalPriceReveal\":\"203.88\",\"averagePrice\":\"6.25/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":7499,\"currentPriceReveal\":\"74.99\",\"originalPrice\":20388,\"originalPriceReveal\":\"203.88\",\"averagePrice\":\"6.25/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":1,\"source\":32,\"name\":\"1个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":1,\"duration\":1,\"durationUnit\":3,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":6900,\"currentPriceReveal\":\"69\",\"originalPrice\":12900,\"originalPriceReveal\":\"129\",\"averagePrice\":\"69/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":899,\"currentPriceReveal\":\"8.99\",\"originalPrice\":1699,\"originalPriceReveal\":\"16.99\",\"averagePrice\":\"8.99/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":899,\"currentPriceReveal\":\"8.99\",\"originalPrice\":1699,\"originalPriceReveal\":\"16.99\",\"averagePrice\":\"8.99/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":16,\"source\":32,\"name\":\"6个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":0,\"duration\":6,\"durationUnit\":3,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":27500,\"currentPriceReveal\":\"275\",\"originalPrice\":77400,\"originalPriceReveal\":\"774\",\"averagePrice\":\"45.83/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":4299,\"currentPriceReveal\":\"42.99\",\"originalPrice\":10194,\"originalPriceReveal\":\"101.94\",\"averagePrice\":\"7.17/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":4299,\"currentPriceReveal\":\"42.99\",\"originalPrice\":10194,\"originalPriceReveal\":\"101.94\",\"averagePrice\":\"7.17/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":17,\"source\":32,\"name\":\"12个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":0,\"duration\":1,\"durationUnit\":4,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":52500,\"currentPriceReveal\":\"525\",\"originalPrice\":154800,\"originalPriceReveal\":\"1548\",\"averagePrice\":\"43.75/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":7999,\"currentPriceReveal\":\"79.99\",\"originalPrice\":20388,\"originalPriceReveal\":\"203.88\",\"averagePrice\":\"6.67/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":7999,\"currentPriceReveal\":\"79.99\",\"originalPrice\":20388,\"originalPriceReveal\":\"203.88\",\"averagePrice\":\"6.67/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":18,\"source\":32,\"name\":\"24个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":0,\"duration\":2,\"durationUnit\":4,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":97500,\"currentPriceReveal\":\"975\",\"originalPrice\":309600,\"originalPriceReveal\":\"3096\",\"averagePrice\":\"40.63/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":14999,\"currentPriceReveal\":\"149.99\",\"originalPrice\":40776,\"originalPriceReveal\":\"407.76\",\"averagePrice\":\"6.25/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":14999,\"currentPriceReveal\":\"149.99\",\"originalPrice\":40776,\"originalPriceReveal\":\"407.76\",\"averagePrice\":\"6.25/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000},{\"id\":15,\"source\":32,\"name\":\"1个月\",\"detail\":\"1.全球范围内的无限距离跟踪。\\n2.终身质保服务。\\n3.全年24小时的客户服务。\\n4.自定义围栏设置。\\n5.免费的应用服务和报警通知。\",\"recurring\":0,\"duration\":1,\"durationUnit\":3,\"countryPrices\":[{\"code\":\"CNY\",\"currencyName\":\"人民币\",\"sign\":\"¥\",\"currentPrice\":12900,\"currentPriceReveal\":\"129\",\"averagePrice\":\"129/月\",\"priority\":0},{\"code\":\"USD\",\"currencyName\":\"美元\",\"sign\":\"$\",\"currentPrice\":1699,\"currentPriceReveal\":\"16.99\",\"averagePrice\":\"16.99/月\",\"priority\":1},{\"code\":\"EUR\",\"currencyName\":\"欧元\",\"sign\":\"€\",\"currentPrice\":1699,\"currentPriceReveal\":\"16.99\",\"averagePrice\":\"16.99/月\",\"priority\":2}],\"active\":1,\"updateTime\":1710225718000}],\"payModes\":[{\"code\":4,\"type\":\"Stripe\"},{\"code\":3,\"type\":\"PayPal\"},{\"code\":8,\"type\":\"Payssion-Mir\"},{\"code\":7,\"type\":\"Payssion-Sberpay\"},{\"code\":6,\"type\":\"Payssion-YooMoney\"},{\"code\":5,\"type\":\"Payssion-QIWI\"}],\"prices120s\":[],\"remainingDays120s\":0,\"canOnlyUpgrade\":0},\"resultStatusBean\":{\"code\":0},\"resultBean\":{\"code\":0},\"success\":true}",
                type
            )
        } catch (e: Exception) {
            // Any parsing exception is only logged, and the method then yields null instead of
            // throwing.
            e.printStackTrace()
            null
        }
        return baseData?.data?.getPriceByType()
    }

    /**
     * Implemented by the host screen. changeMeal receives every new default meal, which may be
     * null when no meal matches.
     */
    interface MealChangedListener {
        fun changeMeal(renewalBean: RenewalBean?)
        fun checkIsAutoRenew(bean: RenewalBean?, defaultPayType: String?): Boolean
    }
}
