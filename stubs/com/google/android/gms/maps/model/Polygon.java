// Google Maps SDK stand-in (the SDK is not served): a polygon kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    public final List<LatLng> points;

    public Polygon(List<? super Overlay> owner, PolygonOptions o) {
        super(owner);
        points = new ArrayList<>(o.points);
    }
}
