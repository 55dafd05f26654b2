package app.fragment.listeners

import callback.CaptureLogger
import com.ww.mainlibrary.MapFragment

/** The map screen's location permission was granted: the phone's position is shown and followed. */
class MapLocateGranted(val fragment: MapFragment) : CaptureLogger {
    override fun onGranted() {
        // Location display is enabled before updates start. Each call reads the manager and
        // interface again and skips if either is null.
        fragment.manager?.mapInterface?.enableMyLocation(true)
        fragment.manager?.mapInterface?.startLocation()
    }
}
