// Google Maps SDK stand-in (the SDK is not served): a marker kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Copies MarkerOptions' values and keeps them in memory, so each setter only changes a stored
 * field. anchorU is kept but no method returns it.
 */
public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;
    private final float anchorU, anchorV;
    private String title;

    public Marker(List<? super Overlay> owner, MarkerOptions o) {
        super(owner);
        position = o.position;
        icon = o.icon;
        zIndex = o.zIndex;
        rotation = o.rotation;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        title = o.title;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public float getAnchorV() { return anchorV; }

    public String getTitle() { return title; }
}
