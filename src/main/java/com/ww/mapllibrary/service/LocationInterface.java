package com.ww.mapllibrary.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ww.mapllibrary.utils.map.LocationResultInterface;

/** A map module's phone-location service, found through the router. */
public interface LocationInterface extends IProvider {
    void addLocationListener(Context context, LocationResultInterface listener);

    void startLocation(Context context);

    void stopLocation(Context context);
}
