package com.ww.mapllibrary.utils.map;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

/** Told where the map was clicked (off any marker). */
public interface MapClickListener {
    void click(LatLngCommon latLngCommon);
}
