package app.fragment.listeners

import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.MapLoadedCallBack
import util.AppUtils

/** The map screen's map is ready: the devices are loaded onto it, and its points of interest. */
class MapLoadedListener(val fragment: MapFragment) : MapLoadedCallBack {
    override fun loaded(map: Any) {
        fragment.loadDeviceList()
        // POI loading is skipped for one specific package name. The device list loads either way.
        if (AppUtils.currentPackage() != "com.ww.trackerone") {
            val params = HashMap<String, String>()
            val helper = fragment.manager
            val type = helper?.mapType
            // With no map manager the value sent is the string "null".
            params["mapType"] = type.toString()
            val loginViewModel = fragment.loginViewModel
            val callback = MapFragmentCallback(fragment, 7)
            loginViewModel?.resultPoiList(params) { callback(it) }
        }
    }
}
