/*
 * Gives screens one set of calls for any provider's map, with every point passed as LatLngCommon
 * and the visible area returned as LatLngBoundsCommon. The map itself comes from getFragment. The
 * drawing, clearing, bubble and animation calls share a String tag, by which a later call names
 * what an earlier one drew.
 */
package com.ww.mapllibrary.utils.map;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ww.mapllibrary.utils.map.bean.LatLngBoundsCommon;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One map provider's map as the screens use it: markers, overlays and bubbles are kept by tag,
 * the camera is moved in common coordinates, and the provider's events reach the listeners set here.
 */
public interface MapInterface {
    Fragment getFragment();

    void onMapLoadedCallBack(MapLoadedCallBack callBack);

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * The icon is a resource id here and a View in the overload below. Both take the same tag that
     * later clear and animation calls use.
     */
    void drawMarker(LatLngCommon latLng, int iconRes, View view, MapExtraData extraData, String tag);

    void drawMarker(LatLngCommon latLng, View icon, View view, MapExtraData extraData, String tag);

    void drawCircleOverlay(LatLngCommon latLng, int radius, int fillColor, int strokeColor, String tag);

    void drawPolygonOverlay(List<LatLngCommon> latLngList, int fillColor, int strokeColor, String tag);

    void drawTextureLine(List<LatLngCommon> latLngList, String iconString, String tag);

    void clear();

    void clear(String tag);

    void checkExpireCacheMarker(String version);

    void showWindowInfo(LatLngCommon latLng, MapExtraData extraData);

    void hideWindowInfo(String tag);

    void isShowBub(boolean isShow);

    void isShowSensor(boolean isShow);

    /**
     * Moves the marker drawn under tag from startPoint to endPoint over duration, and endListener
     * hears animalEnd when the move ends. cancelAnimation takes the same tag.
     */
    void startAnimation(String tag, LatLngCommon startPoint, LatLngCommon endPoint, long duration, AnimalEndListener endListener);

    void cancelAnimation(String tag);

    void moveCamera(LatLngCommon latLng);

    void moveCameraZoomTo(LatLngCommon latLng, float zoom);

    void pointToMapCenter(LatLngCommon latLng);

    /**
     * Same as the one-argument form, but after delay.
     */
    void pointToMapCenter(LatLngCommon latLng, long delay);

    /**
     * Takes an ArrayList rather than a List like drawPolygonOverlay, so callers holding another
     * List must copy it.
     */
    void pointBastInScreen(ArrayList<LatLngCommon> marks);

    boolean pointIsOnscreen(LatLngCommon latlong);

    void zoomTo(float level);

    float getZoom();

    LatLngCommon getScreenCenterLatLng();

    LatLngBoundsCommon getCurrentScreenBounds();

    void setMapType(boolean isSatellite);

    void setTrafficEnabled(boolean enableTraffic);

    void openStreetView(LatLngCommon latlon, String s);

    void enableMyLocation(boolean enable);

    void startLocation();

    void stopLocation();

    void setLocationResult(LocationResultInterface listener);

    /**
     * DeviceClickInterface gets the clicked device's position, an extras Bundle and a type.
     */
    void setDeviceClickListener(DeviceClickInterface listener);

    void setMarkerClickListener(MarkerClickListener listener);

    /** Builds a marker's info window from its type (1001 device, 1002 POI) and tag. */
    void setMarkerInfoRenderListener(Function2<Integer, String, View> windowInfoRenderListener);

    /** Told 1 when the camera starts moving and 2 when it settles. */
    void setOnCameraChangeListener(Function1<Object, Unit> result);

    void setOnMapClickListener(MapClickListener n);

    void setOnWindowInfoClickListener(MapWindowInfoClickListener listener);
}
