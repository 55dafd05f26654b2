// Google Maps SDK stand-in (the SDK is not served): how a new circle looks.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor, strokeColor;
    float strokeWidth;
    boolean clickable;

    public CircleOptions center(LatLng c) { center = c; return this; }

    public CircleOptions radius(double r) { radius = r; return this; }

    public CircleOptions fillColor(int c) { fillColor = c; return this; }

    public CircleOptions strokeColor(int c) { strokeColor = c; return this; }

    public CircleOptions strokeWidth(float w) { strokeWidth = w; return this; }

    public CircleOptions clickable(boolean c) { clickable = c; return this; }
}
