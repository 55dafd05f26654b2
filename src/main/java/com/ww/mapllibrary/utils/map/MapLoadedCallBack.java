package com.ww.mapllibrary.utils.map;

/** Told once the provider's map is ready; map is the provider's own map object. */
public interface MapLoadedCallBack {
    void loaded(Object map);
}
