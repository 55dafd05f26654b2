package app.callback2

import com.ww.deviceaboutlibrary.ElectricFenceActivity
import com.ww.mapllibrary.utils.map.MapClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/**
 * A tap on the fence screen's map (CallbackDispatcher's kind 0, moved out): in circle mode it
 * moves the fence centre, in polygon mode it appends a vertex.
 */
class FenceMapClickListener(private val activity: ElectricFenceActivity) : MapClickListener {
    override fun click(latLngCommon: LatLngCommon?) {
        if (activity.mode == ElectricFenceActivity.INITIAL_MODE) {
            activity.updateFenceCenter(latLngCommon)
        } else {
            activity.addFencePoint(latLngCommon)
        }
    }
}
