package app.fragment.listeners

import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.mainlibrary.ListFragment
import common.CommonUtils

/**
 * After a device is bound that is not activated yet, shows the device list's inactive-device tip
 * for it (moved here from DispatchLambda's kind 19).
 */
class ListBindFollowUp(private val fragment: ListFragment, private val bean: BindResultBean) : Runnable {
    override fun run() {
        // Without the tip nothing happens.
        fragment.filterPopup?.w(CommonUtils.toInt(bean.deviceType), bean.imei)
    }
}
