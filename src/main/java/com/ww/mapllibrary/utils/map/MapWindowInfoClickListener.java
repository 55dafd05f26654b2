package com.ww.mapllibrary.utils.map;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

/** Told when a marker's info window (bubble) is clicked; clickId 1001 device, 1002 POI. */
public interface MapWindowInfoClickListener {
    void click(int clickId, LatLngCommon latLng, MapExtraData data);
}
