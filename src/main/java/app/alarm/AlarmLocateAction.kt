package app.alarm

import callback.CaptureLogger
import com.ww.deviceaboutlibrary.AlarmDetailActivity
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/**
 * The alarm detail's location: once permission is granted the map shows and follows the phone's
 * position, and each position found is kept as the screen's current place (for the distance).
 */
class AlarmLocateAction(private val activity: AlarmDetailActivity) : CaptureLogger, LocationResultInterface {
    override fun onGranted() {
        activity.mapManager?.mapInterface?.enableMyLocation(true)
        activity.mapManager?.mapInterface?.startLocation()
    }

    override fun locationResult(latLng: LatLngCommon?, bundle: android.os.Bundle?) {
        activity.currentLatLng = latLng
    }
}
