package com.ww.mapllibrary.utils.map.bean;

/** A position in degrees, independent of the map provider; a missing coordinate reads 0. */
public class LatLngCommon implements java.io.Serializable {
    public double latitude;
    public double longitude;

    public LatLngCommon(Double latitude, Double longitude) {
        this.latitude = latitude != null ? latitude : 0.0;
        this.longitude = longitude != null ? longitude : 0.0;
    }

    /** From the text the server sends; text that is no number reads 0. */
    public LatLngCommon(String latitude, String longitude) {
        this(parse(latitude), parse(longitude));
    }

    private static Double parse(String value) {
        try {
            return value != null ? Double.valueOf(value.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    /** True for the 0,0 that stands for a missing position. */
    public boolean isNullLocation() {
        return latitude == 0.0 && longitude == 0.0;
    }

    @Override
    public String toString() {
        return "LatLngCommon(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
