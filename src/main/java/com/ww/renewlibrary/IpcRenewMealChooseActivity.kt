/*
 * Sets up a toolbar, creates one recharge fragment from the intent's extras, and requests device
 * details for the imei through DeviceAboutViewModel. initView must run before loadRenewMeals,
 * because the view model is lateinit and would throw if still unset. The first request shows a
 * loading dialog. Later requests come from a matching event-bus event and reload without one.
 */
package com.ww.renewlibrary

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import binding.ContainerRootBinding
import com.ww.yfbaselibrary.R
import app.util2.TaggedValue
import app.support.CommonHelper
import app.navigation2.Router
import app.theme.ToolbarStyle
import renewal.CloudServiceDateObserver
import java.util.HashMap

@Route(path = "/renewlibrary/IpcRenewMealChooseActivity")
class IpcRenewMealChooseActivity :AppBaseActivity(){
    /**
     * The injector fills imei and deviceName from the intent extras. They stay "" when not passed,
     * and that empty imei is still sent in the request map.
     */
    @JvmField
    var imei = ""
    @JvmField
    var deviceName = ""
    var pageMode:Int = 0

    var isRefreshing = false

    var lastRefreshTime = 0L

    private lateinit var viewModeDeviceAbout: DeviceAboutViewModel

    /**
     * ipc
     */
    var rechargeFragment:AppBaseFragment? = null

    val fragmentsByKey = HashMap<Int, AppBaseFragment>()

    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_ipc_renew_meal_choose
    }

    override fun initView() {
        val mBinding = getBinding() as ContainerRootBinding
        viewModeDeviceAbout = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initOther() {
        val toolbarStyle = ToolbarStyle()
        toolbarStyle.barColor = R.color.ww_bg_white
        applyToolBarConfig(toolbarStyle, toolBar)
        toolBar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            setLeftVisibility(android.view.View.VISIBLE)
            defaultBackEnabled = true
        }
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_242816)!!)
        // The empty check stops a second fragment from being created if initOther runs again. The
        // one fragment is stored under key 0.
        if (fragmentsByKey.isEmpty()){
            // Copying the extras passes every intent extra on to the fragment, with
            // needFinish=true added on top.
            val bundle = Bundle(intent.extras)
            bundle.putBoolean("needFinish", true)
            rechargeFragment = Router.navigate("/renewlibrary/page_IPC_RechargeFragment", bundle) as AppBaseFragment
            fragmentsByKey[0] = rechargeFragment!!
        }
        loadRenewMeals(true)
    }

    private fun loadRenewMeals(isShowDialog: Boolean) {
        if (isShowDialog) {
            showLoading()
        }
        val mapType = CommonHelper.getSupportedMapType()
        val map = HashMap<String, String>()
        map["imei"] = imei.toString()
        map["mapType"] = mapType.toString()
        // The observer gets the same isShowDialog flag the request was started with. The cast
        // fixes its result type to BaseProcessData<DeviceDetailBean>.
        viewModeDeviceAbout.deviceDetailCommon(map, owner = this) { CloudServiceDateObserver(this, isShowDialog) as androidx.lifecycle.Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<com.ww.commonlibrary.bean.DeviceDetailBean>> }
    }

    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)
        // A null event gives a null kind and is ignored. The reload passes false, so no loading
        // dialog appears.
        if (event?.kind == 100010013){
            loadRenewMeals(false)
        }
    }
}
