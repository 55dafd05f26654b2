// Google Maps SDK stand-in (the SDK is not served): makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, p) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, p) -> new CameraPosition(target, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, p) -> new CameraPosition(c.target, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() { return zoomBy(1f); }

    public static CameraUpdate zoomOut() { return zoomBy(-1f); }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((c, p) -> new CameraPosition(c.target, Projection.clampZoom(c.zoom + amount), c.tilt, c.bearing));
    }

    /** The largest zoom at which the bounds, less padding on each side, fit the map's view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The update keeps the current tilt and bearing, unlike the SDK, whose bounds update sets
        // both to 0; it also works before layout by using the map's default size, where the SDK
        // throws.
        return new CameraUpdate((c, p) -> {
            double w = Math.max(1, p.width - 2 * padding), h = Math.max(1, p.height - 2 * padding);
            double dx = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
            double dy = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
            double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            float zoom = scale == Double.MAX_VALUE ? Projection.MAX_ZOOM : (float) (Math.log(scale / 256) / Math.log(2));
            return new CameraPosition(bounds.getCenter(), Projection.clampZoom(zoom), c.tilt, c.bearing);
        });
    }
}
