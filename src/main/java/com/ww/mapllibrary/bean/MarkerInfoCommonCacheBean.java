package com.ww.mapllibrary.bean;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

/** What a map last drew for one marker tag: position, icon and rotation (MAX_VALUE: none yet). */
public class MarkerInfoCommonCacheBean {
    private LatLngCommon latLng;
    private Object icon;
    private int rotation = Integer.MAX_VALUE;

    public LatLngCommon getLatLng() { return latLng; }

    public void setLatLng(LatLngCommon latLng) { this.latLng = latLng; }

    public Object getIcon() { return icon; }

    public void setIcon(Object icon) { this.icon = icon; }

    public int getRotation() { return rotation; }

    public void setRotation(int rotation) { this.rotation = rotation; }
}
