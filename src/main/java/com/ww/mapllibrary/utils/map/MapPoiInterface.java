package com.ww.mapllibrary.utils.map;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

/** A map that also shows points of interest, each kept by its tag. */
public interface MapPoiInterface {
    void addUpdatePoiMarker(LatLngCommon latLng, int iconType, MapExtraData data, String tag);

    void removePoiMarker(String tag);

    void removeAllPoi();
}
