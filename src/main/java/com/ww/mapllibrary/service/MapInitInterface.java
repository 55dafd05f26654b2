package com.ww.mapllibrary.service;

import android.app.Application;

/**
 * A map module's start-up hook, found by ServiceLoader; its map type marks that type supported.
 */
public interface MapInitInterface {
    void init(Application context);

    int getMapType();
}
