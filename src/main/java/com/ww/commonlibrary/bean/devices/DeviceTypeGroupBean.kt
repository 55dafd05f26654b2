package com.ww.commonlibrary.bean.devices

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter

/**
 * One row of the device list: the device/page row (keys "1" imei, "2" name, ...), shown as a
 * camera row (1004) or a tracker row (1005).
 */
class DeviceTypeGroupBean(val map: HashMap<String, String>, private val type: Int) :
    AppCommonMultiAdapter.AppMultiItemEntity {

    override fun getItemType(): Int = type

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun addIpc(map: Map<*, *>) = DeviceTypeGroupBean(HashMap(map as Map<String, String>), 1004)

        @Suppress("UNCHECKED_CAST")
        fun addTracker(map: Map<*, *>) = DeviceTypeGroupBean(HashMap(map as Map<String, String>), 1005)
    }
}
