/*
 * Lets the user pick a region for one device. A two-tab header in the title bar switches between
 * tabs. A refreshable list backed by cityList through CityListAdapter shows provinces, then that
 * province's cities once one is tapped. Province loading starts in initView, while initOther
 * creates headerView and cityAdapter. Tab taps go to RegionChoiceClickListener, and animateSlider
 * moves the tab indicator once per pending animation.
 */
package com.ww.deviceaboutlibrary

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import app.callback2.RegionalRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.CityBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import app.binding.RefreshRecyclerBinding
import com.ww.yfbaselibrary.R
import app.callback2.AnimationHandler
import app.callback2.RegionChoiceCallback
import app.callback2.RegionChoiceClickListener

@Route(path = "/deviceaboutlibrary/RegionalChoiceActivity")
class RegionalChoiceActivity : AppBaseActivity() {

    @JvmField
    var imei: String? = null

    @JvmField
    var binding: RefreshRecyclerBinding? = null
    var headerView: View? = null
    var viewModel: DeviceAboutViewModel? = null
    /**
     * When this is 1, animateSlider moves the indicator one width to the right, and otherwise back
     * to 0. When it is 0, CityListAdapter confirms a tap directly instead of loading cities.
     */
    @JvmField var regionType = 0
    @JvmField var cityAdapter: CityListAdapter? = null
    @JvmField var requesting = false
    /**
     * Cleared when an animation starts, so later animateSlider calls return early until something
     * sets it back to true.
     */
    @JvmField var animationPending = true
    /**
     * Backing list handed to CityListAdapter in initOther.
     */
    @JvmField val cityList = ArrayList<CityBean>()

    /**
     * Shows the loading indicator and observes the province list, handled by RegionChoiceCallback
     * with argument 2.
     */
    fun loadProvinces() {
        showLoadingMessage()
        viewModel?.getProvince()?.observe(this, RegionChoiceCallback(this, 2))
    }

    override fun getLayoutId() = com.ww.deviceaboutlibrary.R.layout.activity_regional_choice
    override fun initView() {
        binding = getBinding() as RefreshRecyclerBinding?
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        loadProvinces()
    }

    override fun initListener() {
        headerView?.run {
            val btn1 = findViewById<RadioButton>(com.ww.deviceaboutlibrary.R.id.title_tab_1)
            val btn2 = findViewById<RadioButton>(com.ww.deviceaboutlibrary.R.id.title_tab_2)
            val indicator = findViewById<View>(com.ww.deviceaboutlibrary.R.id.slider)
            btn1.text = getStringRes(R.string.string_ww_25060)
            btn2.text = getStringRes(R.string.string_ww_25061)
            btn1.isChecked = true//默认选中
            val animationStart = btn1
            // Both tabs get the same listener type and views; the final 0 or 1 tells them apart.
            btn1.setOnClickListener(RegionChoiceClickListener(this@RegionalChoiceActivity, indicator, animationStart, btn2, 0))
            btn2.setOnClickListener(RegionChoiceClickListener(this@RegionalChoiceActivity, indicator, animationStart, btn2, 1))
        }

        binding?.let {
            it.refreshLayout.setOnRefreshListener(RegionalRefreshListener(this@RegionalChoiceActivity))
        }
    }

    override fun loadData() {

    }

    override fun initOther() {
        // Inflated with a null parent, so the root's layout parameters are ignored until
        // addCenterView attaches the header.
        headerView = LayoutInflater.from(context).inflate(com.ww.deviceaboutlibrary.R.layout.item_region_choice, null)
        setupTitleBar("")?.run { addCenterView(headerView!!) }
        cityAdapter = CityListAdapter(this, context, com.ww.deviceaboutlibrary.R.layout.item_city_fence, cityList)
    }

    /**
     * Example: with regionType 1 and an indicator 120 px wide, it slides to translationX 120 over
     * 200 ms; with regionType 0 it slides back to 0. Returns at once when no animation is pending
     * or the indicator is null.
     */
    fun animateSlider(indicator: View?, activeView: RadioButton?, inactiveView: RadioButton?) {
        if (!animationPending || indicator == null) {
            return
        }

        animationPending = false
        val activeRegion = if (regionType == 1) 1.0f else 0.0f
        val slideTarget = indicator.measuredWidth * activeRegion
        val slideAnim = ObjectAnimator.ofFloat(indicator, "translationX", slideTarget)
        val animationSet = AnimatorSet()
        animationSet.duration = 200L
        animationSet.play(slideAnim)
        animationSet.start()
        animationSet.addListener(AnimationHandler(this, activeView, inactiveView, 1))
    }

}
