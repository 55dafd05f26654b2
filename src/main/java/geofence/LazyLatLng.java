package geofence;

import lazymode.LazyMode;

import androidx.compose.ui.platform.w0_2;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import lazyinit.DeviceUtils;

import kotlin.Lazy;

public final class LazyLatLng {
    public static final Lazy lazyInstance = DeviceUtils.lazy(LazyMode.NONE, w0_2.t);
    /**
     * Starts null and this class never sets it, so check before use.
     */
    public LatLngCommon latLng;
}
