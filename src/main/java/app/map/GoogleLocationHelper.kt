/*
 * Turns the platform's location fixes into LatLngCommon positions and passes each one to every
 * added listener. init stores the LocationManager, and startLocation looks it up again if init
 * gave none. startLocation then checks permission and, for each enabled provider (GPS, then
 * network), replays the last known fix and subscribes to updates on the main looper. stopLocation
 * removes those subscriptions, but the listeners stay registered.
 */
package app.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.mapllibrary.service.LocationInterface
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/**
 * The Google map module's phone-location service: reports the phone's position from the
 * platform's location providers to every listener added, while started and permitted.
 */
@Route(path = "/mapgooglelibrary/service_GoogleLocationHelper")
class GoogleLocationHelper : LocationInterface, LocationListener {
    private val listeners = LinkedHashSet<LocationResultInterface>()
    private var manager: LocationManager? = null

    override fun init(context: Context?) {
        manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    override fun addLocationListener(context: Context, listener: LocationResultInterface) {
        listeners.add(listener)
    }

    @SuppressLint("MissingPermission")
    override fun startLocation(context: Context) {
        val lm = manager ?: context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        manager = lm
        // Returns without subscribing only when neither fine nor coarse permission is granted, so
        // either one is enough.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
        ) return
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!lm.isProviderEnabled(provider)) continue
            lm.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            // Updates come at most every 5000 ms and only after a 5 m move. With both providers
            // enabled, listeners get fixes from each.
            lm.requestLocationUpdates(provider, 5000L, 5f, this, Looper.getMainLooper())
        }
    }

    override fun stopLocation(context: Context) {
        manager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        val latLng = LatLngCommon(location.latitude, location.longitude)
        // The loop runs over a copy, so a listener added during a callback does not disturb it.
        for (l in listeners.toList()) l.locationResult(latLng, null)
    }
}
