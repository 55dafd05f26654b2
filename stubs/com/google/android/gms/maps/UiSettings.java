// Google Maps SDK stand-in (the SDK is not served): the map's control switches.
package com.google.android.gms.maps;

/**
 * Each setter only stores its flag for its getter. The indoor level picker, map toolbar and
 * my-location button start on; zoom controls start off.
 */
public final class UiSettings {
    private boolean indoorLevelPicker = true, mapToolbar = true, zoomControls, myLocationButton = true;

    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPicker; }

    public void setIndoorLevelPickerEnabled(boolean v) { indoorLevelPicker = v; }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public void setMapToolbarEnabled(boolean v) { mapToolbar = v; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean v) { zoomControls = v; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean v) { myLocationButton = v; }
}
