package com.ww.mapllibrary.utils.map;

import android.os.Bundle;

/** Told when a device on the map is clicked. */
public interface DeviceClickInterface {
    void click(int position, Bundle extras, int type);
}
