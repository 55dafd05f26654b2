// Google Maps SDK stand-in (the SDK is not served): what every shape on the map shares.
package com.google.android.gms.maps.model;

import java.util.List;

public abstract class Overlay {
    private final List<? super Overlay> owner;
    private Object tag;
    float zIndex;

    Overlay(List<? super Overlay> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void remove() { owner.remove(this); }

    public boolean isRemoved() { return !owner.contains(this); }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
}
