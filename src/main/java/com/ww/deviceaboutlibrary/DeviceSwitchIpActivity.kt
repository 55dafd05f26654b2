/*
 * Lets the user pick a device model and enter a domain or an IP address with a port for the device
 * given by imei. initOther requests the current IP and port (SwitchIpCallback mode 1) and calls
 * setDeviceType with the model name from the intent. setDeviceType clears modelInstruct and
 * requests that model's instruction details (mode 2). refreshFields copies the domain pair or the
 * IP pair into mExceptionBean, depending on isDomainMode, and updateSaveState toggles the copy
 * button. Picking another model goes through resultLauncher, whose results reach
 * ModelChosenCallback.
 */
package com.ww.deviceaboutlibrary

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.j4_2
import app.callback2.ModelChosenCallback
import androidx.databinding.g_2
import app.callback2.DeviceSwitchClickListener
import app.callback2.SwitchIpCallback
import callback.FieldChangeCallback
import app.callback2.RadioCheckListener
import app.dialog3.ClickListenerWrapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.devices.DeviceModelOfInstructBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import logging.LogUtils
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.DeviceNetworkBinding
import app.binding.DeviceNetworkBindingImpl
import java.util.Locale
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.devices.IpPortBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

@Route(path = "/deviceaboutlibrary/DeviceSwitchIpActivity")
class DeviceSwitchIpActivity : AppBaseActivity() {

    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var networkBinding: DeviceNetworkBinding? = null
    @JvmField
    var mViewModel: DeviceAboutViewModel? = null

    //imei号
    @JvmField
    var imei: String? = null
    var deviceModelName: String? = null



    //设备类型
    @JvmField
    var deviceType: String? = null


    //设备指令详情
    @JvmField
    var modelInstruct: DeviceModelOfInstructBean? = null

    //是否域名指令标记
    @JvmField
    var isDomainMode = true


    //域名指令域名参数
    @JvmField
    var domainName: String? = ""

    //域名指令端口号参数
    @JvmField
    var domainPort: String? = ""
    /**
     * ipAddress and ipPort are the values refreshFields shows when isDomainMode is false.
     */
    @JvmField
    var ipAddress: String? = ""
    @JvmField
    var ipPort: String? = ""



    @JvmField
    val mExceptionBean = j4_2(this)

    /**
     * Stored so onDestroy removes the exact instance that initListener added.
     */
    val propertyCallback = FieldChangeCallback(2)




    /**
     * 设置机型状态
     */
    fun setDeviceType(type: String?) {
        deviceType = type
        //           重置参数 归空
        modelInstruct = null
        //更新页面数据
        refreshFields()
        // Loading is shown before the query; if mViewModel is still null no request is sent, and a
        // null deviceType sends an empty map.
        showLoading()

        mViewModel?.let {
            val map = HashMap<String, String>()
            deviceType?.let { map["deviceType"] = it }
            it.getDeviceModelInstruct(
                map,
                "",
                this,
                { SwitchIpCallback(this, 2) as Observer<BaseProcessData<DeviceModelOfInstructBean>> }
            )
        }

    }


    /**
     * 当切换域名类型的时候 更新字段参数
     */
    fun refreshFields() {
        // In domain mode, e holds domain and f holds domainPort. Otherwise e holds ip and f holds
        // port.
        if (isDomainMode) {
            (mExceptionBean.e as g_2<Any?>?)?.b(domainName)
            (mExceptionBean.f as g_2<Any?>?)?.b(domainPort)
        } else {
            (mExceptionBean.e as g_2<Any?>?)?.b(ipAddress)
            (mExceptionBean.f as g_2<Any?>?)?.b(this.ipPort)
        }
        //设备类型
        networkBinding?.deviceModelText?.text = deviceType
        updateSaveState(modelInstruct!=null)
    }

    fun updateSaveState(enabled: Boolean) {
        // INVISIBLE keeps the button's space in the layout.
        networkBinding?.copyButton?.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        // This flag also needs imei and ignores the enabled argument. With modelInstruct set but
        // imei null, the copy button shows while the flag is false.
        mExceptionBean.b()?.b(modelInstruct!=null && imei!=null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_switch_ip
    }


    override fun initListener() {

        mExceptionBean.d().addOnPropertyChangedCallback(
            propertyCallback
        )

        networkBinding?.radioGroup?.setOnCheckedChangeListener(RadioCheckListener(this, 0))


        networkBinding?.deviceModelLayout?.setOnClickListener(ClickListenerWrapper(1, DeviceSwitchClickListener(this, 0)))

        networkBinding?.copyButton?.setOnClickListener(ClickListenerWrapper(1, DeviceSwitchClickListener(this, 1)))

        networkBinding?.enabledLabel?.setOnClickListener(ClickListenerWrapper(1, DeviceSwitchClickListener(this, 2)))

        // Checked after the radio listener is attached, so a change to the domain button goes
        // through RadioCheckListener; isDomainMode already starts true.
        networkBinding?.radioGroup?.check(R.id.btn_domain_name)
    }


    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_24000))

        // With modelInstruct still null, the copy button starts hidden.
        updateSaveState(modelInstruct!=null)
        //初始化
        showLoading()
        //获取当前网关下的ip和端口号
        mViewModel?.getIpPort(HashMap(), "", this, { SwitchIpCallback(this, 1) as Observer<BaseProcessData<IpPortBean>> })
        // setDeviceType shows loading again and issues the second request.
        setDeviceType(deviceModelName)
        networkBinding?.tipsText?.let { tip ->
            var text = ""
            val format = getStringRes(BaseR.string.string_ww_24185)
            val args = arrayOf(LogUtils.baseUrl)
            // The tip is the base URL formatted into a string resource with an English locale; an
            // empty format or a format error leaves the tip blank.
            try {
                if (!format.isNullOrEmpty()) {
                    text = String.format(Locale.ENGLISH, format, *args)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tip.text = text
        }
        networkBinding?.deviceModelLabel?.text = a_2.q(getStringRes(BaseR.string.string_ww_25021))
    }


    override fun initView() {
        val binding = getBinding() as DeviceNetworkBinding
        networkBinding = binding
        //绑定状态变量并请求刷新绑定
        val bindingImpl = binding as DeviceNetworkBindingImpl
        bindingImpl.mViewModel = mExceptionBean
        synchronized(bindingImpl) {
            // Bit 0x10 is or-ed into mDirtyFlags under the binding's lock after the state holder
            // is assigned, which keeps any bits already set.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x10L
        }
        bindingImpl.a(3)
        bindingImpl.k()
        mViewModel =
            ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }



    override fun onDestroy() {
        super.onDestroy()
        mExceptionBean.d()?.removeOnPropertyChangedCallback(
            propertyCallback
        )

    }

    override fun onStart() {
        super.onStart()
        // Results from the model picker started through this launcher are delivered to
        // ModelChosenCallback.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ModelChosenCallback(this))
    }



    companion object {
        const val DEFAULT_VALUE = 0
        const val stable = 0
    }
}
