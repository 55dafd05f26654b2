package com.ww.mapllibrary.utils.map.bean;

/** A point of interest the server lists for the map: id, name, icon type (a number, as text) and position. */
public class PoiCommonBean {
    public String id;
    public String poiName;
    public String icon;
    public LatLngCommon latLng;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getPoiName() { return poiName; }

    public void setPoiName(String poiName) { this.poiName = poiName; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }

    public LatLngCommon getLatLng() { return latLng; }

    public void setLatLng(LatLngCommon latLng) { this.latLng = latLng; }
}
