/*
 * When the map is ready, two requests go out with the same imei and map type. getAllFence is
 * observed by FenceDataCallback kind 0, and deviceDetailCommon by kind 2. Each request calls
 * showLoading, and neither waits for the other.
 */
package app.callback2

import androidx.lifecycle.Observer
import app.support.CommonHelper
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.CheckFenceActivity
import com.ww.mapllibrary.utils.map.MapLoadedCallBack

/** The fence viewer's map is ready: asks for the device's fences and its detail. */
class FenceMapLoaded(private val activity: CheckFenceActivity) : MapLoadedCallBack {
    @Suppress("UNCHECKED_CAST")
    override fun loaded(map: Any) {
        val mapType = CommonHelper.getSupportedMapType()
        activity.showLoading()
        // Types 2 and 3 are the circle and polygon forms that the fence screen saves.
        activity.viewModel?.getAllFence(
            hashMapOf(
                "imei" to activity.imei.toString(),
                "mapType" to mapType.toString(),
                "type" to "2,3"
            )
        )?.observe(activity, FenceDataCallback(activity, 0) as Observer<BaseProcessData<List<FenceBean>>>)

        val mapType2 = CommonHelper.getSupportedMapType()
        activity.showLoading()
        activity.viewModel?.deviceDetailCommon(
            hashMapOf(
                "imei" to activity.imei.toString(),
                "mapType" to mapType2.toString()
            ), owner = activity, obs = { FenceDataCallback(activity, 2) as Observer<BaseProcessData<DeviceDetailBean>> }
        )
    }
}
