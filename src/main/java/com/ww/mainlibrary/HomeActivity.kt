package com.ww.mainlibrary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.d1_2
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.fragment.listeners.AlarmBadgeCallback
import app.fragment.listeners.HomeClickAction
import app.fragment.listeners.HomeTabSelectListener
import app.navigation2.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.pushlibrary.bean.PushResultBean
import com.ww.yfbaselibrary.widget.MTabLayout
import resource.StringResolver

/**
 * The home screen after log in: a tab strip switching between the device map (tab 0) and the
 * device list (tab 1), the entry to the account (mine) page, and the alarm entry with its unread dot.
 */
@Route(path = "/mainlibrary/HomeActivity")
class HomeActivity : AppBaseActivity() {
    var tabLayout: MTabLayout? = null
    var viewModel: DeviceAboutViewModel? = null

    /** True while the server reports unread alarms; shown as the red dot on the alarm entry. */
    val alarmDot = ObservableField(false)

    /** The shop page address; the shop entry (HomeClickAction mode 1) opens it. */
    var lastPushTag: String? = null
    private val tabRoutes = arrayOf("/mainlibrary/MapFragment", "/mainlibrary/ListFragment")
    private val fragments = arrayOfNulls<Fragment>(tabRoutes.size)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun initView() {
        // The map and list fill the screen: no title bar.
        toolBar?.visibility = View.GONE
        tabLayout = findViewById(R.id.tabs_layout)
        viewModel = d1_2(this).d(DeviceAboutViewModel::class.java)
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
    }

    override fun loadData() {}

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

    /** Asks the server for the account's unread alarm count; AlarmBadgeCallback sets the dot. */
    fun queryAlarmCount() {
        viewModel?.queryDeviceAlarmCount(HashMap(), "", this) { AlarmBadgeCallback(this) as Observer<BaseProcessData<String>> }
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
