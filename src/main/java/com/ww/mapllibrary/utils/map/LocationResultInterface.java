package com.ww.mapllibrary.utils.map;

import android.os.Bundle;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

/** Receives the phone's located position. */
public interface LocationResultInterface {
    void locationResult(LatLngCommon latLng, Bundle bundle);
}
