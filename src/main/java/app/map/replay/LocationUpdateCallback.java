/*
 * Handles each batch of fused location results for a LocationHelper. Every location is converted
 * to a coordinate pair, its raw latitude and longitude are cached in the default settings, and the
 * converted pair goes to the helper's listener when one is set. After the batch, the time since
 * the previous batch is logged and the helper's lastUpdateTime is updated.
 */
package app.map.replay;

import app.coords.KeyValuePair;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.ww.mapllibrary.utils.map.LocationResultInterface;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import java.util.Iterator;

import app.support.CommonHelper;
import kotlin.jvm.internal.Intrinsics;
import app.log.AppLog;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationHelper owner;

    public LocationUpdateCallback(LocationHelper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        Iterator<Location> iterator = locationResult.getLocations().iterator();

        while (iterator.hasNext()) {
            final Location location = iterator.next();

            // 获取WGS-84地理坐标系坐标
            final Double ccwLatitude = location.getLatitude();
            final Double ccwLongitude = location.getLongitude();
            KeyValuePair converted;
            try {
                Intrinsics.checkNotNull(ccwLatitude);
                double latitudeValue = ccwLatitude;
                Intrinsics.checkNotNull(ccwLongitude);
                double[] coordinates = androidx.camera.core.impl.utils.executor.h_2.k1(latitudeValue, ccwLongitude);
                converted = new KeyValuePair(coordinates[0], coordinates[1]);
            } catch (Exception e) {
                converted = new KeyValuePair(0.0, 0.0);
            }

            // 缓存大地坐标系
            try {
                // The cached value is the unconverted position, assigned inside the log call; a
                // failure here is printed and does not stop delivery.
                Log.e("TAG", "缓存大地坐标系==>" + String.valueOf(CommonHelper.getDefaultSettings().cachedLatLng = new LatLngCommon(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()))));
                System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            LocationResultInterface listener = this.owner.listener;
            if (listener != null) {
                listener.locationResult(new LatLngCommon(converted), null);
            }
        }

        // The interval is measured before lastUpdateTime is overwritten: a previous time of 1000
        // and a current time of 3500 logs 2500.
        AppLog.log("LocationUtils", this.owner.context.hashCode() + "谷歌地图获取位置信息:" + (System.currentTimeMillis() - this.owner.lastUpdateTime) + "   " + locationResult);
        this.owner.lastUpdateTime = System.currentTimeMillis();
    }
}
