package com.ww.commonlibrary.interfaces

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Where the wifi selection dialog gets a device's wifi list and applies a choice: results come
 * back as (state, count, message) and (state, message), state 1 for success and 0 for failure.
 */
interface WifiSelectionInterface {
    fun queryWifiList(map: HashMap<String, Any>, callback: Function3<Int, Int, String, Unit>)
    fun settingWifi(map: HashMap<String, Any>, callback: Function2<Int, String, Unit>)
}
