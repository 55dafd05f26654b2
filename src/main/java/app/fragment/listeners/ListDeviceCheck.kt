package app.fragment.listeners

import com.ww.mainlibrary.ListFragment

/**
 * Whether the device list holds the device with this imei (moved here from TaggedLambda's
 * ListFragment branch).
 */
class ListDeviceCheck(private val fragment: ListFragment) : (String?) -> Boolean {
    override fun invoke(imei: String?): Boolean =
        // A null adapter or data yields false; otherwise true if any row has key "1" equal to imei.
        fragment.adapter?.data?.any { it.map["1"] == imei } ?: false
}
