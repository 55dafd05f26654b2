// Google Maps SDK stand-in (the SDK is not served): a line kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    private List<LatLng> points;

    public Polyline(List<? super Overlay> owner, PolylineOptions o) {
        super(owner);
        points = new ArrayList<>(o.points);
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> ps) { points = new ArrayList<>(ps); }
}
