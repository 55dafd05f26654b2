/*
 * Forwards Google Map events to one GoogleMapImpl. Camera move start and camera idle both call
 * isShowSensor(true) and then report to cameraChangeListener. A map tap is turned into a
 * LatLngCommon for mapClickListener. Both listeners are read from the map object at event time, so
 * setting or clearing them later still takes effect.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ww.mapllibrary.utils.map.MapClickListener;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventListener implements GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    public final GoogleMapImpl mapImpl;

    public MapEventListener(GoogleMapImpl googleMapImpl) {
        this.mapImpl = googleMapImpl;
    }

    @Override
    public final void onCameraIdle() {
        GoogleMapImpl googleMapImpl = this.mapImpl;
        Intrinsics.checkNotNullParameter(googleMapImpl, "this$0");
        googleMapImpl.isShowSensor(true);
        Function1 function1 = googleMapImpl.cameraChangeListener;
        if (function1 != null) {
            // 2 marks the camera coming to rest; 1 in onCameraMoveStarted marks motion starting.
            function1.invoke(2);
        }
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        GoogleMapImpl googleMapImpl = this.mapImpl;
        Intrinsics.checkNotNullParameter(googleMapImpl, "this$0");
        googleMapImpl.isShowSensor(true);
        Function1 function1 = googleMapImpl.cameraChangeListener;
        if (function1 != null) {
            // The SDK's move reason i is not passed on, so gestures and animated moves report the
            // same 1.
            function1.invoke(1);
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        GoogleMapImpl googleMapImpl = this.mapImpl;
        Intrinsics.checkNotNullParameter(googleMapImpl, "this$0");
        Intrinsics.checkNotNullParameter(latLng, "it");
        MapClickListener mapClickListener = googleMapImpl.mapClickListener;
        if (mapClickListener != null) {
            // The coordinates are boxed as Doubles. Without a listener the tap is dropped.
            mapClickListener.click(new LatLngCommon(Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude)));
        }
    }
}
