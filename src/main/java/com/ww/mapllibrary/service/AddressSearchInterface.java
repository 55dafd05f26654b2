package com.ww.mapllibrary.service;

import android.app.Application;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.jvm.functions.Function2;

/**
 * A map provider's place search, found through ServiceLoader by the address search screen (written
 * from its callers): the provider whose map type is in use is initialised once and asked for places
 * matching a text near a point; [result] gets the places found and whether the search answered.
 */
public interface AddressSearchInterface {
    void init(Application application);

    void searchText(String query, LatLngCommon location, String countryCode, Function2 result);

    int getMapType();
}
