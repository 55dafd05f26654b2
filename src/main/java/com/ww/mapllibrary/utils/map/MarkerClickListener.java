package com.ww.mapllibrary.utils.map;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MarkerInfoBean;

/** Told when a marker is clicked (type 1001 device, 1002 POI); true when it handled the click. */
public interface MarkerClickListener {
    boolean markerClick(int type, LatLngCommon latLng, MarkerInfoBean info);
}
