package app.callback2

import androidx.lifecycle.Observer
import app.support.CommonHelper
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ElectricFenceActivity
import com.ww.mapllibrary.utils.map.MapLoadedCallBack

/**
 * The fence screen's map is ready (CallbackDispatcher's kind 2, moved out): asks for the device's
 * detail, whose position ElectricFenceCallback (kind 1) draws with the fence around it.
 */
class ElectricFenceMapLoaded(private val activity: ElectricFenceActivity) : MapLoadedCallBack {
    @Suppress("UNCHECKED_CAST")
    override fun loaded(map: Any) {
        val mapType = CommonHelper.getSupportedMapType()
        activity.showLoading()
        activity.viewModel?.deviceDetailCommon(
            hashMapOf(
                "imei" to activity.imei.toString(),
                "mapType" to mapType.toString()
            ), owner = activity, obs = { ElectricFenceCallback(activity, 1) as Observer<BaseProcessData<DeviceDetailBean>> }
        )
    }
}
