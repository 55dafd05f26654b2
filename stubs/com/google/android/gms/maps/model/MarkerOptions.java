// Google Maps SDK stand-in (the SDK is not served): how a new marker looks.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float zIndex, rotation, anchorU = 0.5f, anchorV = 1f;
    String title;

    public MarkerOptions position(LatLng p) { position = p; return this; }

    public MarkerOptions icon(BitmapDescriptor d) { icon = d; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public MarkerOptions zIndex(float z) { zIndex = z; return this; }

    public MarkerOptions rotation(float r) { rotation = r; return this; }

    public MarkerOptions title(String t) { title = t; return this; }
}
