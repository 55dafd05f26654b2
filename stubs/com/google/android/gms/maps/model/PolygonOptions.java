// Google Maps SDK stand-in (the SDK is not served): how a new polygon looks.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor, strokeColor;
    float strokeWidth;
    boolean clickable;

    public PolygonOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }

    public PolygonOptions fillColor(int c) { fillColor = c; return this; }

    public PolygonOptions strokeColor(int c) { strokeColor = c; return this; }

    public PolygonOptions strokeWidth(float w) { strokeWidth = w; return this; }

    public PolygonOptions clickable(boolean c) { clickable = c; return this; }
}
