package com.ww.mainlibrary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.fragment.listeners.HomeClickAction
import app.fragment.listeners.HomeDataCallback
import app.fragment.listeners.HomeDeferredAction
import app.fragment.listeners.HomeTabSelectListener
import app.navigation2.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.bean.CommonAdBean
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.pushlibrary.bean.PushResultBean
import com.ww.yfbaselibrary.widget.MTabLayout
import resource.StringResolver
import ui.dialog.CommonAdHelper
import ui.dialog.DialogHolder
import ui.dialog.IndicatorDialogHelper
import util.AppUtils

/**
 * The home screen after log in: a tab strip switching between the device map (tab 0) and the
 * device list (tab 1), the entry to the account (mine) page, the alarm entry with its unread dot and
 * the shop entry; on start it asks the server for the account (shop entry), its coupons (discount
 * dialog, else the version check and its update notice), the licence notice, the ads and the
 * free-subscription review reminder, whose answers HomeDataCallback handles.
 */
@Route(path = "/mainlibrary/HomeActivity")
class HomeActivity : AppBaseActivity() {
    var tabLayout: MTabLayout? = null
    var viewModel: DeviceAboutViewModel? = null
    var loginViewModel: LoginViewModel? = null

    /** True while the server reports unread alarms; shown as the red dot on the alarm entry. */
    val alarmDot = ObservableField(false)

    /** The shop page address; the shop entry (HomeClickAction mode 1) opens it. */
    @JvmField var lastPushTag: String? = null
    /** The account as user/info last gave it. */
    @JvmField var userInfo: UserInfo? = null
    /** The top bar, which holds the shop entry. */
    @JvmField var toolBar2: View? = null
    @JvmField var noticeDialog: DialogHolder? = null
    @JvmField var bindDialog: DialogHolder? = null
    @JvmField var loadingDialog2: CommonAdHelper? = null
    @JvmField var progressDialog: IndicatorDialogHelper? = null
    /** True once the discount dialog was offered on this screen. */
    @JvmField var pendingFlag = false
    /** When the coupons came: their durations count from here. */
    @JvmField var lastActionTime = 0L
    /** True once the user info's first answer asked for the guide tips. */
    @JvmField var isReady = false
    private val tabRoutes = arrayOf("/mainlibrary/MapFragment", "/mainlibrary/ListFragment")
    private val fragments = arrayOfNulls<Fragment>(tabRoutes.size)

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The guide tips over the home screen. Their overlay (the guide binding and its layout) is
         * not in the first commit, as on the mine page, so there is none to show.
         */
        @JvmStatic
        fun showGuideTips(activity: HomeActivity) {}

        /** Asks whether a newer app version than the installed one is out (HomeDataCallback kind 0). */
        @JvmStatic
        fun requestAppVersion(activity: HomeActivity) {
            val params = HashMap<String, String>()
            params["version"] = AppUtils.getVersionName()
            params["id"] = AppUtils.getAppId()
            activity.loginViewModel?.getAppVersion(params, "", activity) { HomeDeferredAction(activity, 1)() as Observer<BaseProcessData<AppVersionBean>> }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun initView() {
        // The map and list fill the screen: no title bar.
        toolBar?.visibility = View.GONE
        tabLayout = findViewById(R.id.tabs_layout)
        toolBar2 = findViewById(R.id.tools)
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        noticeDialog = DialogHolder(this, 0)
        bindDialog = DialogHolder(this, 0)
        loadingDialog2 = CommonAdHelper(this)
        progressDialog = IndicatorDialogHelper(this)
        alarmDot.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                findViewById<View>(R.id.alarm_dot).visibility = if (alarmDot.get() == true) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initListener() {
        tabLayout?.setOnTabSelectListener(HomeTabSelectListener(this))
        findViewById<View>(R.id.alarm).setOnClickListener { HomeClickAction(this, 0).invoke(it) }
        // The account ("mine") page, beside the alarm entry.
        findViewById<View>(R.id.mine).setOnClickListener { navigateTo("/minelibrary/MineActivity") }
        findViewById<View>(R.id.shop).setOnClickListener { HomeClickAction(this, 1).invoke(it) }
    }

    override fun loadData() {
        loginViewModel?.userInfoOverSea(HashMap(), "", this) { HomeDeferredAction(this, 10)() as Observer<BaseProcessData<UserInfo>> }
        loginViewModel?.renewalAccountCoupons(HashMap(), "", this) { HomeDeferredAction(this, 9)() as Observer<BaseProcessData<List<CouponBeans>>> }
        viewModel?.authorizationExpiresRemind(HashMap(), "", this) { HomeDeferredAction(this, 2)() as Observer<BaseProcessData<String>> }
        loginViewModel?.getCommonAd(HashMap(), "", this) { HomeDeferredAction(this, 3)() as Observer<BaseProcessData<List<CommonAdBean>>> }
        viewModel?.reviewFreeRemind(HashMap(), "", this) { HomeDataCallback(this, 4) as Observer<BaseProcessData<String>> }
    }

    /** The home screen of this build has the map and list tabs for every account: the user info names no other. */
    fun updateTabVisibility(info: UserInfo?) {}

    /** A guide tip was confirmed; with no guide overlay (showGuideTips) there is no next tip. */
    fun onTipConfirmed() {}

    override fun initOther() {
        tabLayout?.setTitle(arrayListOf(StringResolver.getString(R.string.home_tab_map), StringResolver.getString(R.string.home_tab_list)))
        // The tab listener is attached later (initListener), so the first tab is shown here.
        tabLayout?.setSelect(DEFAULT_INDEX)
        switchFragment(DEFAULT_INDEX)
        // The push message the app was opened from (Splash hands it on) opens its screen on top.
        val push = intent.getParcelableExtra<PushResultBean>("pushBean")
        if (push?.className != null) startActivity(Intent(this, Class.forName(push.className)).putExtras(push.bundle))
    }

    override fun onResume() {
        super.onResume()
        queryAlarmCount()
    }

    /** Asks the server for the account's unread alarm count; HomeDataCallback kind 5 sets the dot. */
    fun queryAlarmCount() {
        viewModel?.queryDeviceAlarmCount(HashMap(), "", this) { HomeDeferredAction(this, 8)() as Observer<BaseProcessData<String>> }
    }

    /** Shows the fragment of tab [position], building it by its route the first time. */
    fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) if (fragment != null) transaction.hide(fragment)
        val shown = fragments[position]
        if (shown != null) {
            transaction.show(shown)
        } else {
            // A tab whose fragment is not in this build yet stays empty.
            val created = Router.navigate(tabRoutes[position], Bundle()) as Fragment? ?: return
            fragments[position] = created
            transaction.add(R.id.container, created)
        }
        transaction.commitAllowingStateLoss()
    }
}
