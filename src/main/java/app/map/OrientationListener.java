/*
 * Links device orientation from MySensor to the map's user marker. The sensor asks whether the
 * stored user location is on screen, and each heading change rotates the marker stored under
 * "MARKER_USER".
 */
package app.map;

import com.google.android.gms.maps.model.Marker;
import com.ww.baselibrary.utils.MySensor;

public final class OrientationListener implements MySensor.OnOrientationListener {
    public final GoogleMapImpl mapImpl;

    public OrientationListener(GoogleMapImpl googleMapImpl) {
        this.mapImpl = googleMapImpl;
    }

    @Override
    public final boolean isPointOnScreen() {
        GoogleMapImpl googleMapImpl = this.mapImpl;
        return googleMapImpl.pointIsOnscreen(googleMapImpl.userLocation);
    }

    @Override
    public final void onOrientationChanged(float f) {
        Marker marker = (Marker) this.mapImpl.markers.get("MARKER_USER");
        if (marker != null) {
            // Until that marker exists, heading changes are ignored.
            marker.setRotation(f);
        }
    }

}
