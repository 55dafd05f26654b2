package com.ww.mapllibrary.utils.map.bean;

/** What a marker click reports: the marker's position and its extra data. */
public class MarkerInfoBean {
    public final LatLngCommon latLng;
    public final MapExtraData extraData;

    public MarkerInfoBean(LatLngCommon latLng, MapExtraData extraData) {
        this.latLng = latLng;
        this.extraData = extraData;
    }

    public LatLngCommon getLatLng() { return latLng; }

    public MapExtraData getExtraData() { return extraData; }
}
