package com.ww.baselibrary.utils;

/** The phone's orientation sensor as the maps use it (see orientation.OrientationSensor). */
public final class MySensor {
    private MySensor() {
    }

    /** Receives the azimuth in degrees; also answers whether the user's point is on screen. */
    public interface OnOrientationListener {
        void onOrientationChanged(float orientation);

        boolean isPointOnScreen();
    }
}
