/*
 * Shares a lazily built instance, created without locking on first getValue; its latLng starts
 * null.
 */
package geofence;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyLatLng {
    public static final Lazy<LazyLatLng> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyLatLng::new);
    public LatLngCommon latLng;
}
