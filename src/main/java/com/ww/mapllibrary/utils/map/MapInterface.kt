package com.ww.mapllibrary.utils.map

import android.view.View
import androidx.fragment.app.Fragment
import com.ww.mapllibrary.utils.map.bean.LatLngBoundsCommon
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData

/**
 * One map provider's map as the screens use it: markers, overlays and bubbles are kept by tag,
 * the camera is moved in common coordinates, and the provider's events reach the listeners set here.
 */
interface MapInterface {
    fun getFragment(): Fragment?
    fun onMapLoadedCallBack(callBack: MapLoadedCallBack?)
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun drawMarker(latLng: LatLngCommon?, iconRes: Int, view: View?, extraData: MapExtraData?, tag: String)
    fun drawMarker(latLng: LatLngCommon?, icon: View?, view: View?, extraData: MapExtraData?, tag: String)
    fun drawCircleOverlay(latLng: LatLngCommon?, radius: Int, fillColor: Int, strokeColor: Int, tag: String)
    fun drawPolygonOverlay(latLngList: List<LatLngCommon>?, fillColor: Int, strokeColor: Int, tag: String)
    fun drawTextureLine(latLngList: List<LatLngCommon>?, iconString: String, tag: String)
    fun clear()
    fun clear(tag: String)
    fun checkExpireCacheMarker(version: String?)
    fun showWindowInfo(latLng: LatLngCommon?, extraData: MapExtraData?)
    fun hideWindowInfo(tag: String?)
    fun isShowBub(isShow: Boolean)
    fun isShowSensor(isShow: Boolean)
    fun startAnimation(tag: String, startPoint: LatLngCommon?, endPoint: LatLngCommon?, duration: Long, endListener: AnimalEndListener?)
    fun cancelAnimation(tag: String)
    fun moveCamera(latLng: LatLngCommon?)
    fun moveCameraZoomTo(latLng: LatLngCommon?, zoom: Float)
    fun pointToMapCenter(latLng: LatLngCommon?)
    fun pointToMapCenter(latLng: LatLngCommon?, delay: Long)
    fun pointBastInScreen(marks: ArrayList<LatLngCommon>?)
    fun pointIsOnscreen(latlong: LatLngCommon?): Boolean
    fun zoomTo(level: Float)
    fun getZoom(): Float
    fun getScreenCenterLatLng(): LatLngCommon?
    fun getCurrentScreenBounds(): LatLngBoundsCommon?
    fun setMapType(isSatellite: Boolean)
    fun setTrafficEnabled(enableTraffic: Boolean)
    fun openStreetView(latlon: LatLngCommon?, s: String?)
    fun enableMyLocation(enable: Boolean)
    fun startLocation()
    fun stopLocation()
    fun setLocationResult(listener: LocationResultInterface?)
    fun setDeviceClickListener(listener: DeviceClickInterface?)
    fun setMarkerClickListener(listener: MarkerClickListener?)
    fun setMarkerInfoRenderListener(windowInfoRenderListener: (Int, String) -> View?)
    fun setOnCameraChangeListener(result: (Object?) -> Unit)
    fun setOnMapClickListener(n: MapClickListener?)
    fun setOnWindowInfoClickListener(listener: MapWindowInfoClickListener?)
}
