// Google Maps SDK stand-in (the SDK is not served): how a new line looks.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color;
    float width;

    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }

    public PolylineOptions add(LatLng p) { points.add(p); return this; }

    public PolylineOptions color(int c) { color = c; return this; }

    public PolylineOptions width(float w) { width = w; return this; }
}
