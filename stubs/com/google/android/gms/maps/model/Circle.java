// Google Maps SDK stand-in (the SDK is not served): a circle kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle extends Overlay {
    public final LatLng center;
    public final double radius;
    public final int fillColor, strokeColor;

    public Circle(List<? super Overlay> owner, CircleOptions o) {
        super(owner);
        center = o.center;
        radius = o.radius;
        fillColor = o.fillColor;
        strokeColor = o.strokeColor;
    }
}
