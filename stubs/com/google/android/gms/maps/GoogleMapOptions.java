// Google Maps SDK stand-in (the SDK is not served): options for a new map.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    boolean liteMode, mapToolbarEnabled = true, rotateGesturesEnabled = true;

    public GoogleMapOptions liteMode(boolean v) { liteMode = v; return this; }

    public GoogleMapOptions mapToolbarEnabled(boolean v) { mapToolbarEnabled = v; return this; }

    public GoogleMapOptions rotateGesturesEnabled(boolean v) { rotateGesturesEnabled = v; return this; }
}
