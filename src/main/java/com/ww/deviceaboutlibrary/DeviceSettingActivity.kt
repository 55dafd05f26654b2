/*
 * Shows the settings of one device, identified by imei, and saves changes through
 * DeviceAboutViewModel. initView wires the data binding and creates mExceptionBean and the view
 * model; initOther sets the title and two binding flags, and loads the settings. Loading reports
 * back through DeviceSettingFactory mode 0. Saving briefBean as JSON reports through mode 1, and
 * the speed limit through DeviceSettingCallback mode 2. Item taps go through handleClick, which
 * routes to other screens by flag. The icon screen is started with request 1001, and its reply
 * updates iconType.
 */
package com.ww.deviceaboutlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.g_2
import app.callback2.DeviceSettingCallback
import app.callback2.DeviceSettingClickListener
import app.callback2.DeviceSettingFactory
import androidx.appcompat.widget.j4_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.google.gson.Gson
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.devices.DeviceBriefBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import app.binding.DeviceSettingBinding
import app.binding.DeviceSettingBindingImpl
import logging.LogUtils
import prefs.PreferenceStore
import app.navigation2.Router
import java.util.Locale

/**
 * 设备设置页面
 */
@Route(path = "/deviceaboutlibrary/DeviceSettingActivity")
class DeviceSettingActivity : AppBaseActivity() {
    //设备imei
    var imei: String? = null

    var deviceType: String? = null

    //图标类型
    var iconType: String? = null

    @JvmField var settingBinding: DeviceSettingBinding? = null
    var mExceptionBean: j4_2? = null
    var mViewModel: DeviceAboutViewModel? = null
    @JvmField var briefBean: DeviceBriefBean? = null
    @JvmField var statusCode = 0
    @JvmField var pendingCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_device_setting
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    //各条目点击事件
    fun handleClick(view: View, flag: Int) {

        // Only flags 0, 2, 3, 5 and 6 do anything; any other flag is ignored, and view is never
        // read.
        when (flag) {
            //指令快捷方式
            0 -> {
                val bundle = Bundle().apply {
                    putString("imei", imei)
                }
                navigateTo(
                    "/deviceaboutlibrary/InstructShortCutActivity",
                    bundle
                )
            }

            //电子围栏
            2 -> {

                a_2.j()
                Router.navigate(
                    "/deviceaboutlibrary/ElectricFenceActivity",
                    Bundle().apply {
                        putString("imei", imei)
                    }
                )
            }

            3 -> {
                a_2.j()
                Router.navigate(
                    "/deviceaboutlibrary/RegionalFenceActivity",
                    Bundle().apply {
                        putString("imei", imei)
                    }
                )

            }


            //切换图标
            5 -> {
                // The icon screen opens only once briefBean is non-null; request code 1001 is the
                // one onActivityResult checks.
                briefBean?.let {
                    val bundle = Bundle().apply {
                        putString("imei", imei)
                        putString("iconType", iconType)
                    }
                    navigate(
                        "/deviceaboutlibrary/SwitchDeviceIconActivity",
                        1001, bundle
                    )

                }
            }

            //数据上报
            6 -> {
                a_2.j()
                Router.navigate(
                    "/app/DataReportActivity",
                    Bundle().apply {
                        putString("imei", imei)
                    }
                )

            }
        }
    }


    var pageStatus = 0

    /**
     * Shows loading before the request; if mViewModel is still null nothing is sent.
     */
    fun loadDeviceSettings() {
        showLoading()
        mViewModel?.let {
            val map = HashMap<String, String>()
            // imei.toString() turns a null imei into the text null rather than dropping the key.
            map["imei"] = imei.toString()
            it.getDeviceSettingInfo(
                map,
                owner = this,
                obs = DeviceSettingFactory(this, 0)
            )
        }
    }

    fun saveDeviceSettings() {
        // Does nothing, not even the loading indicator, while briefBean is null.
        briefBean?.let {
            val settingInfo = it
            // settingInfo is the same object as briefBean, so the imei is written into briefBean
            // itself before Gson serializes it.
            settingInfo.imei = imei
            showLoading()
            mViewModel?.let { viewModel ->
                viewModel.setDeviceSettingInfo(
                    Gson().toJson(settingInfo),
                    owner = this,
                    obs = DeviceSettingFactory(this, 1)
                )
            }
        }
    }


    @JvmField var overspeedWarn = 0
    @JvmField var speedLimit: String = ""


    /**
     * Sends overspeedWarn as its decimal text (1 becomes "1"), with imei and speedLimit as they
     * are. The result is observed with this activity as lifecycle owner, and only when
     * setSpeedLimit returns a non-null call.
     */
    fun saveSpeedLimit() {
        showLoading()
        mViewModel?.let { viewModel ->
            val map = HashMap<String, String>()
            map["overspeedWarn"] = overspeedWarn.toString()
            map["imei"] = imei.toString()
            map["speedLimit"] = speedLimit
            val call = viewModel.setSpeedLimit(map)
            call?.observe(this, DeviceSettingCallback(this, 2))
        }
    }


    override fun initListener() {
        settingBinding?.let {
            // Each switch gets its own listener index: switchThird 0, switchFirst 1, switchSecond
            // 2. Nothing is wired if the binding is null.
            it.switchThird.setOnClickListener(DeviceSettingClickListener(this, it, 0))
            it.switchFirst.setOnClickListener(DeviceSettingClickListener(this, it, 1))
            it.switchSecond.setOnClickListener(DeviceSettingClickListener(this, it, 2))
        }
    }

    override fun loadData() {


    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_24050))
        // The flag passed is true only when deviceType equals GS03 or N304B; a null deviceType
        // gives false.
        mExceptionBean?.let {
            (it.b as g_2<Any>?)?.b(TextUtils.equals(deviceType, "GS03") || TextUtils.equals(deviceType, "N304B"))
        }
        mExceptionBean?.let {
            (it.c as g_2<Any>?)?.let { isChinese ->
                val language = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.language)
                LogUtils.debug("LanguageUtils ", "\u5f53\u524dapp\u8bed\u8a00\u4e3a" + language)
                isChinese.b(
                    TextUtils.equals(
                        language!!,
                        Locale.SIMPLIFIED_CHINESE.language
                    )
                )
            }
        }

        loadDeviceSettings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the icon request with RESULT_OK updates iconType; a null data intent sets it to
        // null.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            iconType = data?.getStringExtra("iconType")
        }

    }

    override fun initView() {
        // Created here, so the mExceptionBean blocks in initOther are skipped if this has not run.
        mExceptionBean = j4_2(this)
        val binding = getBinding() as DeviceSettingBinding?
        settingBinding = binding
        if (binding != null) {
            //绑定activity变量并请求刷新绑定
            val bindingImpl = binding as DeviceSettingBindingImpl
            bindingImpl.activity = this
            // Bit 4 is or-ed into mDirtyFlags inside a block synchronized on the binding, which
            // keeps any bits already set.
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
            }
            bindingImpl.a(1)
            bindingImpl.k()
        }
        settingBinding?.setDialog(mExceptionBean)
        mViewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)

    }
}
