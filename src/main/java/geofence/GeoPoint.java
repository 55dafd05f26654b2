/*
 * Immutable latitude and longitude pair; the constructor stores both doubles unchecked.
 */
package geofence;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude  = latitude;
        this.longitude = longitude;
    }
}
