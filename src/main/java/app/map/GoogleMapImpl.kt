/*
 * Adapts the Google Maps SDK to the app's map interfaces. It hosts a SupportMapFragment, and once
 * getMapAsync delivers the GoogleMap to onMapReady, it draws markers, bubbles, circles, polygons
 * and polylines keyed by caller-supplied string tags. Tag-keyed maps hold the live overlays
 * together with the last applied position, icon and rotation, so a repeated draw call with the
 * same tag moves or restyles an overlay instead of adding a new one. Most drawing and camera calls
 * return early until mapController reports ready. Marker clicks are routed by tag to POI,
 * normal-marker or bubble listeners, and marker animation runs as delayed tasks on a Handler fed
 * from a shared queue of points.
 */
package app.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.ww.mapllibrary.R
import com.ww.mapllibrary.bean.MarkerInfoCommonCacheBean
import com.ww.mapllibrary.service.LocationInterface
import com.ww.mapllibrary.utils.map.AnimalEndListener
import com.ww.mapllibrary.utils.map.DeviceClickInterface
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.MapClickListener
import com.ww.mapllibrary.utils.map.MapInterface
import com.ww.mapllibrary.utils.map.MapLoadedCallBack
import com.ww.mapllibrary.utils.map.MapPoiInterface
import com.ww.mapllibrary.utils.map.MapWindowInfoClickListener
import com.ww.mapllibrary.utils.map.MarkerClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngBoundsCommon
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.mapllibrary.utils.map.bean.MarkerInfoBean
import com.ww.mapllibrary.utils.map.bean.isSame
import com.ww.yfbaselibrary.R as YfR

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

import app.registry.GeoUtils
import app.ui.interaction2.ClickAction
import resource.StringResolver
import geofence.MapCache
import geofence.RegionPolygons
import logging.LogUtils
import orientation.OrientationSensor
import orientation.OrientationListener as OrientationSensorListener
import poi.PoiIcons

/**
 * Serves as its own OnMapReadyCallback, and onMapReady also makes it the marker-click listener.
 * The info-window and my-location callbacks it implements only log or do nothing.
 */
class GoogleMapImpl(val context: Context?) : MapInterface, MapPoiInterface,
    OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMyLocationClickListener, GoogleMap.OnMyLocationButtonClickListener {

    val TAG: String = GoogleMapImpl::class.java.name
    val polylines = HashMap<String, Polyline>()
    /**
     * Per-tag state for normal markers created through updateCacheMarker. onMarkerClick reads its
     * latLng and extraData, and checkExpireCacheMarker removes entries by version.
     */
    val cacheMarkers = ConcurrentHashMap<String, MarkerState>()
    /**
     * Per-tag state of bubble markers from showBubbleView. When showBubbleView creates a bubble
     * for a new tag, it first removes the previous bubble's entry.
     */
    val bubbleMarkers = ConcurrentHashMap<String, MarkerState>()
    @JvmField
    val markers = ConcurrentHashMap<String, Marker>()
    /**
     * Background markers drawn at the same position as markers[tag] when MapCache.cache holds a
     * background resource for the marker's icon type. onMarkerClick treats a click on one as a
     * click on its head marker.
     */
    val iconMarkers = ConcurrentHashMap<String, Marker>()
    @JvmField
    val markerBeans = ConcurrentHashMap<String, MarkerInfoCommonCacheBean>()
    val circles = HashMap<String, Circle>()
    val polygons = HashMap<String, Polygon>()
    /**
     * When true, a newly created normal marker also shows its bubble at once. It is set through
     * isShowBub.
     */
    var bubbleEnabled = false
    @JvmField
    val handler: Handler
    @JvmField
    val animationQueue: LinkedList<LatLng?>
    val mapController: CameraMover
    val mapFragment: SupportMapFragment?
    var googleMap: GoogleMap? = null
    @JvmField
    var userLocation: LatLngCommon? = null
    var sensor: OrientationSensor? = null
    /**
     * Grows by one on each updateCacheMarker call, so the most recently updated marker draws above
     * earlier ones. No code here ever lowers it, clear() included.
     */
    var zIndexCounter = 0f
    val mLocationService: LocationInterface
    var locationResultListener: LocationResultInterface? = null
    /**
     * Read by showUserLocationMarker and startLocation. It is only written through
     * enableMyLocation.
     */
    var myLocationEnabled = false
    var windowInfoClickListener: MapWindowInfoClickListener? = null
    /**
     * The most recently created bubble marker. Its tag tells showBubbleView which bubbleMarkers
     * entry to remove before a bubble for another tag is added.
     */
    var bubbleMarker: Marker? = null

    /**
     * Handed to the OrientationSensor that onMapReady creates.
     */
    val orientationListener: OrientationListener = OrientationListener(this)

    var mapLoadedCallBack: MapLoadedCallBack? = null

    @JvmField
    var deviceClickListener: DeviceClickInterface? = null

    @JvmField
    var markerInfoRenderListener: ((Int, String) -> View?)? = null

    @JvmField
    var cameraChangeListener: ((Any?) -> Unit)? = null

    @JvmField
    var mapClickListener: MapClickListener? = null

    @JvmField
    var markerClickListener: MarkerClickListener? = null

    val poiManager: PoiMarkerManager


    init {
        // 初始化Handler
        handler = Handler(Looper.myLooper()!!)
        animationQueue = LinkedList<LatLng?>()
        mapController = CameraMover(context)

        // 设置GoogleMapOptions
        val googleMapOptions = GoogleMapOptions()
        googleMapOptions.liteMode(false).mapToolbarEnabled(false)
        googleMapOptions.rotateGesturesEnabled(false)
        mapFragment = SupportMapFragment.newInstance(googleMapOptions)
        // onMapReady runs later, through getMapAsync. Until then, googleMap and sensor stay null.
        mapFragment?.getMapAsync(this)
        // The location service is resolved by route path and then cast. A null result, or one of
        // another type, makes the constructor throw.
        mLocationService = app.navigation2.Router
            .navigate("/mapgooglelibrary/service_GoogleLocationHelper", null) as LocationInterface
        // 初始化PoiManager
        poiManager = PoiMarkerManager(context)
    }

    /**
     * Adds a bare marker with the given icon, or returns null when the map is not ready or the
     * position is null. markerCenter true gives a vertical anchor of 1.0, which puts the icon's
     * bottom edge on the point. False gives 0.5, which centers the icon on the point. Horizontally
     * the icon is always centered.
     */
    fun createMarker(
        bLatlng: LatLngCommon?,
        descriptor: BitmapDescriptor?,
        markerCenter: Boolean
    ): Marker? {
        if (!mapController.isReady()) return null
        if (bLatlng == null) return null
        // 锚点：底部居中或正中
        val anchorV = if (markerCenter) 1.0f else 0.5f

        val latLng = LatLng(bLatlng.getLat(), bLatlng.getLng())
        return googleMap?.addMarker(
            MarkerOptions().position(latLng)
                .anchor(0.5f, anchorV)
                .icon(descriptor)
        )
    }

    /**
     * Creates or updates the POI marker for a tag, in the map read from poiManager.e. The value
     * read from poiManager.d is cast to CameraMover and used both to build the icon and to add the
     * marker. When that value is null, no descriptor is made and no new marker is added, but an
     * existing entry can still be moved.
     */
    override fun addUpdatePoiMarker(
        latLng: LatLngCommon?,
        iconType: Int,
        data: MapExtraData,
        tag: String
    ) {
        val poiMapController = poiManager.d as CameraMover?
        if (poiMapController != null && !poiMapController.isReady()) return

        val descriptor: BitmapDescriptor? = if (poiMapController != null) {
            val iconMap = PoiIcons.iconMap
            // POI类型与图标的映射，首次使用时填充
            if (iconMap.isEmpty()) {
                iconMap.clear()
                iconMap[0] = R.mipmap.poi_0
                iconMap[1] = R.mipmap.poi_1
                iconMap[2] = R.mipmap.poi_2
                iconMap[3] = R.mipmap.poi_3
                iconMap[4] = R.mipmap.poi_4
                iconMap[5] = R.mipmap.poi_5
                iconMap[6] = R.mipmap.poi_6
                iconMap[7] = R.mipmap.poi_7
                iconMap[8] = R.mipmap.poi_8
                iconMap[9] = R.mipmap.poi_9
                iconMap[10] = R.mipmap.poi_10
                iconMap[11] = R.mipmap.poi_11
            }
            // An iconType outside 0..11 falls back to poi_0. For example, iconType 15 gets poi_0's
            // descriptor.
            poiMapController.getBitmapDescriptor(iconMap[iconType] ?: R.mipmap.poi_0)
        } else {
            null
        }

        @Suppress("UNCHECKED_CAST")
        val poiMarkers = poiManager.e as ConcurrentHashMap<String, MarkerState>
        val markerState = poiMarkers[tag]
        data.setTag(tag)
        val markerCenter = data.getMarkerCenter()
        // A new marker is stored with type 1002, the value onMarkerClick and showWindowInfo use
        // for POIs. On the call that creates it, markerState is still null, so the position and
        // icon checks below do nothing.
        if (markerState?.marker == null) {
            val marker = if (poiMapController != null && latLng != null) {
                poiMapController.addMarker(
                    LatLng(latLng.getLat(), latLng.getLng()),
                    descriptor,
                    markerCenter == true,
                    tag
                )
            } else {
                null
            }
            if (marker != null) {
                val newMarkerState = MarkerState(1002)
                newMarkerState.marker = marker
                newMarkerState.latLng = latLng
                newMarkerState.extraData = data
                newMarkerState.icon = descriptor
                poiMarkers[tag] = newMarkerState
            }
        }

        // 位置变化时更新
        val oldLatLng = markerState?.latLng
        // Only an existing entry whose stored position differs according to isSame is moved. The
        // marker object is reused, not recreated.
        if (markerState != null && oldLatLng != null && !oldLatLng.isSame(latLng)) {
            markerState.latLng = latLng
            val poiMarker = markerState.marker
            if (poiMarker != null) {
                poiMarker.setPosition(LatLng(latLng!!.getLat(), latLng.getLng()))
            }
        }

        // 图标变化时更新
        if (markerState?.icon != descriptor) {
            markerState?.icon = descriptor
            markerState?.marker?.setIcon(descriptor)
        }
    }

    /**
     * Shows a View, rendered to a bitmap, as a marker placed above the point. Nothing is shown
     * unless extraData carries a non-empty tag. For a tag that has no bubble yet, the previous
     * bubble found through bubbleMarker's tag is removed first, so a new bubble replaces the last
     * one. For a tag already shown, the existing marker is moved, and its icon is re-rendered only
     * when a different View is passed.
     */
    fun showBubbleView(
        mapType: Int,
        latLng: LatLngCommon?,
        view: View?,
        extraData: MapExtraData?
    ) {
        if (!mapController.isReady()) return

        if (view == null) return
        if (latLng == null) return

        val newMarkerState: MarkerState
        val tag = extraData?.getTag()
        if (TextUtils.isEmpty(tag)) {
            Log.e(this.TAG, "不显示气泡弹框,extraData为空")
            return
        }

        val googleLatLng = LatLng(latLng.getLat(), latLng.getLng())

        val markerStateCache = this.bubbleMarkers
        val markerState = markerStateCache[tag!!]
        if (markerState == null) {
            // 删除旧的气泡marker
            val oldBubbleMarker = this.bubbleMarker
            if (oldBubbleMarker != null) {
                val oldTag: Any? = oldBubbleMarker.getTag()
                if (oldTag != null) {
                    val oldMarkerState = markerStateCache.remove(oldTag)
                    oldMarkerState?.marker?.remove()
                }
            }

            // A vertical anchor of 1.5 sits half the bubble's height below its bottom edge, so the
            // bubble floats above the point. zIndex 9999 lifts it over markers whose zIndexCounter
            // value is lower.
            val bMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(googleLatLng)
                    .zIndex(9999f)
                    .anchor(0.5f, 1.5f)
                    .icon(mapController.fromView(view))
            )

            newMarkerState = MarkerState(mapType)
            newMarkerState.marker = bMarker
            newMarkerState.latLng = toLatLngCommon(googleLatLng)
            newMarkerState.extraData = extraData
            newMarkerState.view = view
            this.bubbleMarker = bMarker
            markerStateCache[tag] = newMarkerState
        } else {
            newMarkerState = markerState
        }

        val marker: Marker? = newMarkerState.marker
        marker?.setPosition(googleLatLng)

        // View does not override equals, so this is an identity check. Passing the same View
        // object again keeps the old icon even if the view's content has changed since.
        if (newMarkerState.view != view) {
            if (marker != null) {
                marker.setIcon(mapController.fromView(view))
            }
        }
        marker?.setTag(tag)
        newMarkerState.view = view
        newMarkerState.latLng = toLatLngCommon(googleLatLng)
    }

    /**
     * Central create-or-update path for normal markers, shared by both drawMarker overloads. The
     * first call for a tag creates the marker and records its state. Every call then reapplies
     * position, icon and rotation only where they differ from markerBeans, raises the marker's
     * zIndex, and keeps an optional background marker aligned under the same tag.
     */
    fun updateCacheMarker(
        tag: String,
        data: MapExtraData?,
        latLon: LatLngCommon?,
        descriptor: BitmapDescriptor?
    ) {
        if (!mapController.isReady()) return

        val markerCache = markers

        var marker: Marker? = markerCache[tag]
        data?.setTag(tag)
        val isMarkerUp = data?.getMarkerCenter()

        val finalState = cacheMarkers
        val markerInfoRecordMap = markerBeans

        if (marker == null) {
            marker = createMarker(latLon, descriptor, isMarkerUp == true)
            if (marker != null) {
                if (bubbleEnabled) {
                    // showWindowInfo runs before the new state is stored, but data already carries
                    // the tag set above, so the bubble gets the right tag.
                    showWindowInfo(latLon, data)
                }
                finalState[tag] = MarkerState(marker, data)
                markerCache[tag] = marker
                val markerInfoCommon = MarkerInfoCommonCacheBean()
                markerInfoCommon.setLatLng(latLon)
                markerInfoCommon.setIcon(descriptor)
                markerInfoRecordMap[tag] = markerInfoCommon
            }
        }
        val markerState = finalState[tag]
        markerState?.extraData = data
        markerState?.latLng = latLon
        marker?.setTag(tag)

        val markerInfoCommon = markerInfoRecordMap[tag]

        if (markerInfoCommon != null) {
            // toLatLng returns null for a null latLon, which leaves the marker where it is. A
            // position equal to the marker's current one also skips the setPosition call.
            var position = toLatLng(latLon)

            if (position != null && marker?.getPosition() == position) {
                position = null
            }

            if (position != null) {
                marker?.setPosition(position)
                // 更新位置
                markerInfoCommon.setLatLng(latLon)
            }

            //图标刷新
            val oldIcon = markerInfoCommon.getIcon()
            // An icon is replaced only when one was stored before. A marker first created with a
            // null descriptor is not given an icon here later.
            if (oldIcon != null) {
                if (oldIcon != descriptor) {
                    marker?.setIcon(descriptor)
                    markerInfoCommon.setIcon(descriptor)
                }
            }


            if (data != null) {
                val course = data.getCourse()

                var newCourse: Int? = null
                // Int.MAX_VALUE means no course. For example, with a stored rotation of 45 and a
                // course of 90, the marker rotates to 90 and 90 is stored. A second call with
                // course 90 then makes no rotation call.
                if (course.toInt() != Int.MAX_VALUE && course.toInt() != markerInfoCommon.getRotation()) {
                    newCourse = course.toInt()
                }

                if (newCourse != null) {
                    marker?.setRotation(newCourse.toFloat())
                    markerInfoCommon.setRotation(newCourse.toInt())
                }
            }
        }

        // For example, with the counter at 5, this marker gets zIndex 6 and the counter stays at
        // 6.
        if (marker != null) {
            // 检查并调整zIndex
            zIndexCounter++
            marker.setZIndex(zIndexCounter)
        }

        // 背景图标
        if (mapController.isReady()) {
            val curType = data?.getIconType()

            // -1 marks an icon type that has no background resource, so no background marker is
            // drawn for it.
            val curBackRes = MapCache.cache[curType] ?: -1

            if (curBackRes != -1) {
                // 需要显示背景图标，与主标记放在同一坐标
                val markerHead = markerCache[tag]
                if (markerHead != null) {
                    val iconMarker = this.iconMarkers
                    var bMarker = iconMarker[tag]

                    val tempMer = markerHead.getPosition()

                    val bg = mapController.getBitmapDescriptor(curBackRes)

                    // createMarker is called with markerCenter false, so the background is
                    // centered on the head marker's position.
                    if (bMarker == null) {
                        // 背景标记不存在时才创建
                        bMarker =
                            createMarker(toLatLngCommon(tempMer), descriptor = bg, false)
                        iconMarker[tag] = bMarker!!
                    }

                    bMarker?.setTag(tag)
                    // For example, with the head at zIndex 6 and the counter also at 6, the
                    // counter moves to 7 and the background gets 7. The next update then gives its
                    // marker 8, which stays above this background.
                    if (markerHead.getZIndex() == zIndexCounter) {
                        zIndexCounter++
                    }
                    bMarker?.setZIndex(markerHead.getZIndex() + 1)

                    val markerInfoCommonS = markerInfoRecordMap[tag]


                    // The background's position and icon are reapplied on every update once the
                    // tag has a markerBeans entry.
                    if (markerInfoCommonS != null) {
                        // 更新位置和背景
                        bMarker?.setPosition(tempMer)
                        bMarker?.setIcon(bg)
                    }
                }
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending task on this handler, whatever its tag.
     * It does not empty animationQueue.
     */
    override fun cancelAnimation(tag: String) {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Removes normal markers whose extraData version differs from the given one. An empty argument
     * removes nothing, and entries without a version are kept. For example, with version "7",
     * entries at "6" are removed, while entries at "7" or with no version stay. iterator.remove
     * lets entries be dropped mid-iteration, and clear(tag) also removes the tag's other overlays.
     */
    override fun checkExpireCacheMarker(version: String?) {
        if (TextUtils.isEmpty(version)) return

        // 移除版本号不一致的缓存标记
        val iterator = cacheMarkers.entries.iterator()
        while (iterator.hasNext()) {
            val markerState = iterator.next().value
            if (!TextUtils.equals(markerState.extraData?.getVersion(), version)) {
                if (!TextUtils.isEmpty(markerState.extraData?.getVersion())) {
                    Log.e("TAG", "移除$markerState")
                    markerState.marker?.remove()
                    markerState.marker = null
                    val stateTag = markerState.extraData?.getTag()
                    if (stateTag != null) {
                        clear(stateTag)
                    }
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Empties the tag maps, removes every overlay from the map, then redraws the user marker. The
     * POI manager is reset last through poiManager.g().
     */
    override fun clear() {
        markerBeans.clear()
        bubbleMarkers.clear()
        markers.clear()
        iconMarkers.clear()
        // 清除圆形覆盖物
        circles.clear()
        // 清除线段覆盖物
        polylines.clear()
        // 清除地图上所有覆盖物
        googleMap?.clear()
        // 清除多边形覆盖物
        polygons.clear()
        // markers was emptied above, so this creates a fresh user marker rather than reusing one
        // that googleMap.clear() has already removed.
        showUserLocationMarker()
        // 清除POI管理器
        poiManager.g()
    }

    /**
     * Replaces any circle under the tag. The radius is in meters, as CircleOptions defines it.
     * latLng must be non-null once the map is ready, or the !! throws.
     */
    override fun drawCircleOverlay(
        latLng: LatLngCommon?,
        radius: Int,
        fillColor: Int,
        strokeColor: Int,
        tag: String
    ) {

        if (!mapController.isReady()) return

        val circleCache = this.circles
        val oldCircle = circleCache[tag]
        oldCircle?.remove()

        val b: Circle? = if (mapController.isReady()) mapController.googleMap?.addCircle(
            CircleOptions().center(LatLng(latLng!!.getLat(), latLng.getLng()))
                .radius(radius.toDouble())
                .strokeWidth(2f)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .clickable(false)
        ) else null

        if (b != null) {
            circleCache[tag] = b
        }
    }

    /**
     * Renders a View into a bitmap at its natural size and passes the bitmap to updateCacheMarker
     * as the marker icon. The view argument is not used.
     */
    override fun drawMarker(
        latLng: LatLngCommon?,
        icon: View?,
        view: View?,
        extraData: MapExtraData?,
        tag: String
    ) {
        if (!mapController.isReady()) return

        if (icon == null) return

        // UNSPECIFIED with size 0 lets the view report the size it wants, and layout then gives it
        // exactly that size. A view that measures to zero width or height makes createBitmap
        // throw.
        val calWidthSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        icon.measure(calWidthSpec, calWidthSpec)

        val width = icon.getMeasuredWidth()
        val height = icon.getMeasuredHeight()

        icon.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        icon.draw(Canvas(bitmap))

        updateCacheMarker(tag, extraData, latLng, BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * The old polygon is removed before the list is checked, so passing a null list simply erases
     * the tag's polygon.
     */
    override fun drawPolygonOverlay(
        latLngList: List<LatLngCommon>?,
        fillColor: Int,
        strokeColor: Int,
        tag: String
    ) {

        if (!mapController.isReady()) return

        val cacheMap = this.polygons
        val oldPolygon = cacheMap[tag]
        oldPolygon?.remove()

        if (latLngList != null) {
            val collection: MutableCollection<LatLng> = ArrayList<LatLng>(latLngList.size)
            for (latLng in latLngList) {
                collection.add(this.toLatLng(latLng)!!)
            }
            val p: Polygon? = mapController.googleMap?.addPolygon(
                PolygonOptions()
                    .addAll(collection)
                    .clickable(false)
                    .fillColor(fillColor)
                    .strokeWidth(2f)
                    .strokeColor(strokeColor)
            )

            if (p != null) {
                cacheMap[tag] = p
            }
        }
    }

    /**
     * Adds a polyline for the tag on the first call and only replaces its points afterwards. Color
     * and width are set only when the line is created.
     */
    override fun drawTextureLine(latLngList: List<LatLngCommon>?, iconString: String, tag: String) {
        if (!mapController.isReady()) return

        if (latLngList == null) return

        var polyline = this.polylines.get(tag)
        if (polyline == null) {
            val collection = ArrayList<LatLng>(latLngList.size)
            for (latLng in latLngList) {
                val gLatLng = LatLng(latLng.getLat(), latLng.getLongitude())
                collection.add(gLatLng)
            }
            val polylineOptions: PolylineOptions? = if (mapController.isReady()) PolylineOptions().addAll(collection).color(
                Color.parseColor("#03C96D")
            ).width(15f) else null

            if (polylineOptions != null) {
                polyline = mapController.googleMap?.addPolyline(polylineOptions)
            }
            if (polyline != null) {
                this.polylines[tag] = polyline
            }
        } else {
            val collection = ArrayList<LatLng>(latLngList.size)
            for (latLng in latLngList) {
                val gLatLng = LatLng(latLng.getLat(), latLng.getLongitude())
                collection.add(gLatLng)
            }
            polyline.setPoints(collection)
        }
    }

    /**
     * Only records the flag, and only once the map is ready. showUserLocationMarker and
     * startLocation read it.
     */
    override fun enableMyLocation(enable: Boolean) {
        if (!mapController.isReady()) return

        this.myLocationEnabled = enable
    }

    /**
     * Draws the user position as an ordinary marker tagged MARKER_USER, through the resource
     * overload of drawMarker, and turns off the SDK's own my-location layer. If userLocation is
     * null, the containment check throws and the exception is swallowed. drawMarker then creates
     * nothing, because createMarker rejects a null position.
     */
    fun showUserLocationMarker() {
        try {
            if (!mapController.isReady()) return
            if (myLocationEnabled) {
                val location = userLocation
                var inRegion = false
                try {
                    inRegion = RegionPolygons.containsPoint(location!!.getLat(), location.getLng())
                } catch (e: Exception) {
                }
                // 绘制用户位置标记，不使用地图自带的定位点
                if (inRegion) {
                    drawMarker(userLocation, YfR.mipmap.icon_map_user, null, null, "MARKER_USER")
                    googleMap?.isMyLocationEnabled = false
                } else {
                    drawMarker(userLocation, YfR.mipmap.icon_map_user, null, null, "MARKER_USER")
                    googleMap?.isMyLocationEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Schedules the first MarkerMoveTask after duration / count milliseconds, using integer
     * division. For example, 3000 ms over 11 steps gives 272 ms. startAnimation passes the queue
     * size plus one, so count is never zero there.
     */
    fun animateMarker(
        startMarker: Marker?,
        iconMarker: Marker?,
        endMarker: AnimalEndListener?,
        duration: Long,
        count: Int
    ) {
        if (!mapController.isReady()) return
        handler.postDelayed(
            MarkerMoveTask(
                this,
                startMarker,
                iconMarker,
                endMarker,
                duration,
                count,
            ), duration / count
        )
    }

    /**
     * Returns null before the map exists, when no visible region is available, or when reading the
     * projection throws.
     */
    override fun getCurrentScreenBounds(): LatLngBoundsCommon? {
        try {
            // 获取当前屏幕映射到可视区域的坐标范围
            val projection = googleMap?.projection
            val visibleRegion = projection?.visibleRegion
            // 获取可视区域的边界
            val latLngBounds = visibleRegion?.latLngBounds
            if (latLngBounds != null) {
                return LatLngBoundsCommon(
                    LatLngCommon(
                        latLngBounds.southwest.latitude,
                        latLngBounds.southwest.longitude
                    ),
                    LatLngCommon(
                        latLngBounds.northeast.latitude,
                        latLngBounds.northeast.longitude
                    )
                )
            }
        } catch (e: Exception) {
        }
        return null
    }

    override fun getFragment(): Fragment? {
        return mapFragment
    }

    override fun getScreenCenterLatLng(): LatLngCommon? {
        // 返回当前屏幕的中心经纬度
        val cameraPosition = googleMap?.getCameraPosition()
        val target = cameraPosition?.target // 获取地图中心点的经纬度
        if (target != null) {
            return LatLngCommon(target.latitude, target.longitude)
        }
        return null
    }

    override fun getZoom(): Float {
        return googleMap?.getCameraPosition()?.zoom ?: 1.0f // 返回当前缩放级别，默认为1
    }

    /**
     * A null or empty tag removes every bubble and empties the cache. Any other tag removes only
     * that tag's bubble.
     */
    override fun hideWindowInfo(tag: String?) {
        if (!mapController.isReady()) return

        if (TextUtils.isEmpty(tag)) {
            // 如果标签为空，则移除所有气泡
            for (markerInfo in bubbleMarkers.entries) {
                markerInfo.value.marker?.remove()
            }
            bubbleMarkers.clear() // 清空气泡的缓存
        } else {
            // 移除指定标签的气泡
            val removeMarkInfo = bubbleMarkers.remove(tag)
            if (removeMarkInfo != null) {
                removeMarkInfo.marker?.remove()
            }
        }
    }

    override fun isShowBub(isShow: Boolean) {
        if (!mapController.isReady()) return

        this.bubbleEnabled = isShow
    }

    /**
     * 注册或注销陀螺仪方向监听
     * 用户位置不在屏幕内时不注册。
     * @param isShow Boolean 是否注册
     */
    override fun isShowSensor(isShow: Boolean) {
        if (isShow) {
            val sensor = this.sensor
            if (sensor != null) {
                val listener = sensor.orientationListener
                // When the listener reports the user point as off screen, the sensor is
                // unregistered even though showing was requested.
                if (listener != null && !listener.isPointOnScreen()) {
                    // 用户位置不在可视区域内，注销陀螺仪
                    Log.d("TAG=陀螺仪", "用户不在屏幕内，不注册陀螺仪")
                    Log.d("TAG=陀螺仪", "注销陀螺仪")
                    sensor.registered = false
                    sensor.sensorManager.unregisterListener(OrientationSensor.listener)
                } else {
                    Log.d("TAG=陀螺仪", "注册陀螺仪" + !sensor.registered)
                    if (!sensor.registered) {
                        sensor.registered = true
                        val sensorListener = OrientationSensorListener(sensor)
                        OrientationSensor.listener = sensorListener
                        // A new listener replaces the static OrientationSensor.listener, which is
                        // the one later unregistered. The registered flag prevents a second
                        // registration. Rate 2 is the value of SensorManager.SENSOR_DELAY_UI.
                        sensor.sensorManager.registerListener(sensorListener, sensor.orientationSensor, 2)
                    }
                }
            }
        } else {
            // 注销陀螺仪
            val sensor = this.sensor
            // sensor is null until onMapReady, so calls made before then do nothing.
            if (sensor != null) {
                Log.d("TAG=陀螺仪", "注销陀螺仪")
                sensor.registered = false
                sensor.sensorManager.unregisterListener(OrientationSensor.listener)
            }
        }
    }

    /**
     * Goes through mapController.updateCamera with 1, whereas moveCameraZoomTo animates on the map
     * directly over 500 ms.
     */
    override fun moveCamera(latLng: LatLngCommon?) {
        if (!mapController.isReady()) return

        if (latLng == null) return
        val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(latLng.getLat(), latLng.getLng()))
        mapController.updateCamera(cameraUpdate, 1)
    }

    override fun moveCameraZoomTo(latLng: LatLngCommon?, zoom: Float) {
        if (!mapController.isReady()) return

        if (latLng == null) return
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(latLng.getLat(), latLng.getLng()), zoom)
        googleMap?.animateCamera(cameraUpdate, 500, null)
    }

    override fun onDestroy() {
        if (!mapController.isReady()) return

        // The fragment is destroyed only once the map is ready. Before that, the call does
        // nothing.
        mapFragment?.onDestroy()
    }

    override fun onInfoWindowClick(p0: Marker) {
    }

    override fun onMapLoadedCallBack(callBack: MapLoadedCallBack?) {
        this.mapLoadedCallBack = callBack
    }

    /**
     * Shares the map with poiManager and mapController, creates the orientation sensor and turns
     * off the SDK's UI controls. It then wires the click and camera listeners, notifies
     * mapLoadedCallBack and draws the user marker. The loaded callback reaches its listener only
     * if onMapLoadedCallBack was called before this runs.
     */
    override fun onMapReady(p0: GoogleMap) {
        this.googleMap = p0
        // 地图加载后，需要赋值给地图工具
        poiManager.f = p0
        (poiManager.d as CameraMover?)?.googleMap = p0
        sensor = OrientationSensor(context)
        // 设置方向监听
        sensor?.orientationListener = orientationListener
        googleMap?.uiSettings?.isIndoorLevelPickerEnabled = false
        // 禁用地图工具栏
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        // 禁用缩放控件
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        // 禁用我的位置按钮
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        mapController.googleMap = googleMap
        // Reapplies the stored flag now that mapController holds the map.
        enableMyLocation(myLocationEnabled)
        googleMap?.setOnMarkerClickListener(this)
        //监听地图点击
        googleMap?.setOnMapClickListener(MapEventListener(this))
        //视角移动监听
        googleMap?.setOnCameraMoveStartedListener(MapEventListener(this))
        googleMap?.setOnCameraIdleListener(MapEventListener(this))

        mapLoadedCallBack?.loaded(p0)  // 当地图加载完成后，回调接口
        showUserLocationMarker()
    }

    /**
     * Routes a marker click by its tag. Markers found in the POI map go to the listener read from
     * poiManager.h with type 1002. Normal markers and their backgrounds go to markerClickListener
     * with type 1001. Bubbles go to windowInfoClickListener. These checks are independent, so one
     * click can reach more than one handler if the tag matches several maps.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val tag: Any? = marker.getTag()

        val tempcomMarker = cacheMarkers[tag]

        val tempBubMarker = bubbleMarkers[tag]

        // Returning false for the user marker keeps the SDK's default click handling for it.
        if (TextUtils.equals(tag.toString(), "MARKER_USER")) {
            return false
        }

        @Suppress("UNCHECKED_CAST")
        val poiMarkers = poiManager.e as ConcurrentHashMap<String, MarkerState>

        val poiID: String = marker.getTag().toString()
        // A tag counts as a POI only when it is non-empty and present in the POI map. The marker
        // itself must also be the one stored there.
        val isPoiMarkerClick = !TextUtils.isEmpty(poiID) && poiMarkers[poiID] != null

        if (isPoiMarkerClick) {
            //poi内的点击事件
            val poiMarkerState = poiMarkers[marker.getTag()]
            if (poiMarkerState != null && marker == poiMarkerState.marker) {
                val poiClickListener = poiManager.h as MarkerClickListener?
                val handled = if (poiClickListener != null) {
                    val poiLatLng = poiMarkerState.latLng
                    poiClickListener.markerClick(
                        1002,
                        poiLatLng,
                        MarkerInfoBean(poiLatLng, poiMarkerState.extraData)
                    )
                } else {
                    false
                }
                if (!handled) {
                    // A POI click that the listener does not handle, or one with no listener at
                    // all, falls back to ClickAction.DEFAULT with the POI's position and data.
                    ClickAction.DEFAULT.invoke(poiMarkerState.latLng, poiMarkerState.extraData)
                }
            }
        }

        // 普通标记或其背景标记
        if ((tempcomMarker?.marker == marker || iconMarkers[tag] == marker) && tempcomMarker != null) {
            val clickListener = markerClickListener
            val handled = if (clickListener != null) {
                val markerLatLng = tempcomMarker.latLng
                clickListener.markerClick(
                    1001,
                    markerLatLng,
                    MarkerInfoBean(markerLatLng, tempcomMarker.extraData)
                )
            } else {
                false
            }
            if (!handled) {
                // An unhandled normal-marker click opens the marker's bubble through
                // showWindowInfo.
                showWindowInfo(tempcomMarker.latLng, tempcomMarker.extraData)
            }
        }

        //判断是不是气泡
        if (tempBubMarker != null && tempBubMarker.marker == marker) {
            //气泡的点击事件
            val listener = windowInfoClickListener
            if (listener != null) {
                val bubTag = tag.toString()
                val isPoiMarkerBubClick = !TextUtils.isEmpty(bubTag) && poiMarkers[bubTag] != null
                listener.click(
                    if (isPoiMarkerBubClick) 1002 else 1001,
                    tempBubMarker.latLng,
                    tempBubMarker.extraData
                )
            }
        }

        // Returning true consumes the click, so the SDK neither moves the camera nor opens its own
        // info window.
        return true

    }

    override fun onMyLocationButtonClick(): Boolean {
        Log.e("TAG", "onMyLocationButtonClick: ", )
        return false
    }

    override fun onMyLocationClick(p0: Location) {
        Log.e("TAG", "onMyLocationClick: ", )
    }

    override fun onPause() {
        // The sensor is switched off before the ready check, so pausing stops orientation updates
        // even when the map is not ready.
        isShowSensor(false)
        if (!mapController.isReady()) return

        mapFragment?.onPause()
    }

    override fun onResume() {
        // The sensor is registered before the ready check. It is still subject to isShowSensor's
        // on-screen test.
        isShowSensor(true)
        if (!mapController.isReady()) return

        mapFragment?.onResume()
    }

    /**
     * First tries the maps app with a street view URI. If startActivity throws, for instance
     * because no activity handles that URI, it opens the web panorama URL instead. A null position
     * only shows a toast. A null context makes both launches no-ops.
     */
    override fun openStreetView(latlon: LatLngCommon?, s: String?) {
        if (latlon != null) {
            try {
                val uriString = java.lang.String.format(
                    "google.streetview:cbll=%s,%s",
                    latlon.getLat(),
                    latlon.getLng()
                )
                LogUtils.debug("街景地址", uriString)
                val uri = Uri.parse(uriString)
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                mapIntent.setPackage("com.google.android.apps.maps")
                context?.startActivity(mapIntent)
            } catch (e: Exception) {
                val uriString = java.lang.String.format(
                    "https://google.com/maps/@?api=1&map_action=pano&viewpoint=%s,%s",
                    latlon.getLat(),
                    latlon.getLng()
                )
                val gmmIntentUri = Uri.parse(uriString)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                context?.startActivity(mapIntent)
            }
        } else {
            Toast.makeText(
                context,
                StringResolver.getString(YfR.string.string_ww_25141),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 移动地图镜头，使一组点都在屏幕可视范围内
     * @param marks 需要显示的点的列表
     */
    override fun pointBastInScreen(marks: ArrayList<LatLngCommon>?) {
        if (!mapController.isReady()) return

        if (marks != null) {
            val builder = marks.map {
                toLatLng(it)!!
            }
            // The camera moves only when CameraMover.newBoundsUpdate returns an update. The !!
            // holds because toLatLng gives non-null results once the map is ready.
            val bounds = CameraMover.newBoundsUpdate(builder)
            if (bounds != null) {
                googleMap?.moveCamera(bounds)
            }
        }
    }

    /**
     * Returns false for null input, when no visible region is available, or when reading the
     * projection throws.
     */
    override fun pointIsOnscreen(latlong: LatLngCommon?): Boolean {
        if (latlong == null) return false

        val latLngBounds: LatLngBounds?
        try {
            val projection = googleMap?.projection
            val visibleRegion = projection?.visibleRegion
            latLngBounds = visibleRegion?.latLngBounds
        } catch (e: Exception) {
            return false
        }
        return latLngBounds != null && latLngBounds.contains(LatLng(latlong.getLat(), latlong.getLongitude()))
    }

    override fun pointToMapCenter(latLng: LatLngCommon?) {
        // Delegates with a 1 ms delay to the overload below.
        pointToMapCenter(latLng, 1L)
    }

    /**
     * Removes every bubble from the map and the cache, whatever kind of marker it belongs to, then
     * calls poiManager.g().
     */
    override fun removeAllPoi() {
        val removeIt = bubbleMarkers.entries.iterator()
        while (removeIt.hasNext()) {
            val entry = removeIt.next()
            entry.value.marker?.remove()
            removeIt.remove()
        }
        poiManager.g()
    }

    override fun removePoiMarker(tag: String) {
        // POI处理
        @Suppress("UNCHECKED_CAST")
        val poiMarkers = poiManager.e as ConcurrentHashMap<String, MarkerState>
        // Only the POI map is touched. Any bubble shown for the same tag stays until
        // hideWindowInfo or removeAllPoi removes it.
        val remove = poiMarkers.remove(tag)
        remove?.marker?.remove() // 如果有POI标记，则从地图上移除
    }

    override fun setDeviceClickListener(listener: DeviceClickInterface?) {
        this.deviceClickListener = listener
    }

    override fun setLocationResult(listener: LocationResultInterface?) {
        this.locationResultListener = listener
        // 设置定位结果监听器
        mLocationService.addLocationListener(context!!, LocationResultWrapper(this, listener))
    }


    override fun setMapType(isSatellite: Boolean) {
        if (!mapController.isReady()) return

        if (!isSatellite) {
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        } else {
            googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    override fun setMarkerClickListener(listener: MarkerClickListener?) {
        // 将标记点击监听器传递给POI管理器
        this.markerClickListener = listener
        // The same listener serves normal markers through markerClickListener and POI clicks
        // through poiManager.h, which onMarkerClick reads.
        poiManager.h = listener
    }

    override fun setMarkerInfoRenderListener(windowInfoRenderListener: (Int, String) -> View?) {
        this.markerInfoRenderListener = windowInfoRenderListener // 气泡视图的渲染回调
        // Also stored in poiManager.g. showWindowInfo calls it with 1001 or 1002 and the tag to
        // get the bubble view.
        poiManager.g = windowInfoRenderListener
    }

    /**
     * 设置地图相机变化监听器
     *
     * @param result 相机变化回调
     */
    override fun setOnCameraChangeListener(result: (Any?) -> Unit) {
        this.cameraChangeListener = result
    }

    /**
     * 设置地图点击监听器
     *
     * 当用户点击地图时，触发此监听器。
     *
     * @param n 地图点击监听器
     */
    override fun setOnMapClickListener(n: MapClickListener?) {
        this.mapClickListener = n
    }

    /**
     * 设置气泡信息点击监听器
     *
     * 当用户点击地图上的气泡信息时，触发此监听器。
     *
     * @param listener 气泡信息点击监听器
     */
    override fun setOnWindowInfoClickListener(listener: MapWindowInfoClickListener?) {
        windowInfoClickListener = listener
    }


    override fun setTrafficEnabled(enableTraffic: Boolean) {
        if (!mapController.isReady()) return

        // 设置交通状况是否开启
        googleMap?.isTrafficEnabled = enableTraffic
    }

    /**
     * 显示气泡
     * 标签属于POI标记时按POI气泡（1002）显示，否则按普通标记气泡（1001）显示
     *
     * @param latLng    位置
     * @param extraData 额外数据，包含标签
     */
    override fun showWindowInfo(latLng: LatLngCommon?, extraData: MapExtraData?) {
        if (!mapController.isReady()) return

        val tag = extraData?.getTag()

        @Suppress("UNCHECKED_CAST")
        val poiMarkers = poiManager.e as ConcurrentHashMap<String, MarkerState>
        // poiMarkers is only indexed when the tag is non-empty, so a null tag never reaches the
        // map lookup.
        val mapType = if (!TextUtils.isEmpty(tag) && poiMarkers[tag] != null) 1002 else 1001

        if (extraData != null) {
            val bubbleTag = extraData.getTag()
            if (bubbleTag != null) {
                // A null render listener, or a null view from it, makes showBubbleView return
                // without showing anything.
                val bubbleView: View? = markerInfoRenderListener?.invoke(mapType, bubbleTag)
                showBubbleView(mapType, latLng, bubbleView, extraData)
            }
        }
    }


    /**
     * Splits the straight segment from startPoint to endPoint into points spaced 1.5 distance
     * units apart and appends them to animationQueue. It then schedules the tag's marker and
     * background marker through animateMarker. The end point is not among the step points unless
     * the segment is shorter than one step.
     */
    override fun startAnimation(
        tag: String,
        startPoint: LatLngCommon?,
        endPoint: LatLngCommon?,
        duration: Long,
        endListener: AnimalEndListener?
    ) {
        if (!mapController.isReady()) return
        // 取得起点和终点经纬度
        val animationQueue = animationQueue

        val startPosition = toLatLng(startPoint)
        val endPosition = toLatLng(endPoint)
        val points = ArrayList<LatLng>()
        if (startPosition != null && endPosition != null) {
            val curLat: Double = startPosition.latitude
            val curLng: Double = startPosition.longitude
            val endLatitude: Double = endPosition.latitude
            val endLongitude: Double = endPosition.longitude
            val tLatLng = LatLng(curLat, curLng)
            val nextLatLng = LatLng(endLatitude, endLongitude)
            val lantlon1 = LatLngCommon(nextLatLng.latitude, nextLatLng.longitude)
            val lantlon2 = LatLngCommon(tLatLng.latitude, tLatLng.longitude)
            val dis = GeoUtils.distance(lantlon1, lantlon2)
            // 按 1.5 的步长切分两点之间的路径
            val distance = Math.floor(dis / 1.5).toInt()
            val dx: Double = 1.5 * (endLatitude - curLat) / dis
            val dy: Double = 1.5 * (endLongitude - curLng) / dis
            // A zero distance makes dx and dy NaN, but then the loop runs zero times, so those
            // values are never used.
            for (i in 0 until distance) {
                val stepLatLng = LatLng(
                    com.bumptech.glide.request.transition.a_2.d(i * dx + curLat, 6)
                        .toDouble(),
                    com.bumptech.glide.request.transition.a_2.d(
                        i * dy + curLng,
                        6
                    ).toDouble()
                )
                points.add(stepLatLng)
            }
            // 距离过短时直接使用起点和终点
            if (points.isEmpty()) {
                points.add(startPosition)
                points.add(endPosition)
            }
        }
        // A null start or end point adds nothing, but animateMarker is still scheduled with
        // whatever the queue already holds.
        animationQueue.addAll(points)
        val iconMarkerAnima = iconMarkers[tag]
        val markerAnima = markers[tag]
        animateMarker(
            markerAnima,
            iconMarkerAnima,
            endListener,
            duration,
            animationQueue.size + 1
        )
    }

    override fun startLocation() {
        if (!mapController.isReady()) return

        // 开始定位
        if (myLocationEnabled) {
            // Location updates start only while myLocationEnabled is set. context must be
            // non-null.
            mLocationService.startLocation(context!!)
        }
    }

    override fun stopLocation() {
        if (!mapController.isReady()) return

        // Unlike startLocation, stopping does not depend on myLocationEnabled.
        mLocationService.stopLocation(context!!)
    }

    override fun zoomTo(level: Float) {
        if (!mapController.isReady()) return

        val cameraUpdate = CameraUpdateFactory.zoomTo(level)
        mapController.updateCamera(cameraUpdate, 1)
    }

    override fun pointToMapCenter(latLng: LatLngCommon?, delay: Long) {
        if (!mapController.isReady()) return

        if (latLng != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(latLng.getLat(), latLng.getLng()))
            // The delay is narrowed to Int before it is handed to mapController.
            mapController.updateCamera(cameraUpdate, delay.toInt())
        }
    }

    /**
     * Removes every overlay kind stored under the tag from both the map and the caches.
     * markerBeans is dropped only when a marker existed for the tag. cacheMarkers and POI markers
     * have their own removal paths.
     */
    override fun clear(tag: String) {
        val polyline = polylines.remove(tag)
        polyline?.remove()
        val bubbleMarker = bubbleMarkers.remove(tag)
        bubbleMarker?.marker?.remove()
        val marker = markers.remove(tag)
        if (marker != null) {
            marker.remove()
            markerBeans.remove(tag)
        }
        val iconMarker = iconMarkers.remove(tag)
        iconMarker?.remove()
        val circle = circles.remove(tag)
        circle?.remove()
        val polygon = polygons.remove(tag)
        polygon?.remove()

    }

    override fun drawMarker(
        latLng: LatLngCommon?,
        iconRes: Int,
        view: View?,
        extraData: MapExtraData?,
        tag: String
    ) {
        if (!mapController.isReady()) return

        // Builds the descriptor from a resource id through mapController, then uses the same
        // update path as the View overload.
        val bitmapDescriptor = mapController.getBitmapDescriptor(iconRes)
        updateCacheMarker(tag, extraData, latLng, bitmapDescriptor)
    }

    /**
     * 将LatLngCommon转换为LatLng
     * 地图未就绪或坐标为空时返回null。
     * @param latLng 待转换的坐标
     * @return LatLng 转换后的坐标
     */
    fun toLatLng(latLng: LatLngCommon?): LatLng? {
        // Callers that unwrap the result with !! rely on having checked readiness themselves.
        if (!mapController.isReady()) return null
        return if (latLng != null) {
            LatLng(latLng.getLat(), latLng.getLng())
        } else {
            null
        }
    }

    companion object {
        /**
         * 将LatLng转换为LatLngCommon
         */
        @JvmStatic
        fun toLatLngCommon(latLng: LatLng): LatLngCommon {
            return LatLngCommon(latLng.latitude, latLng.longitude)
        }
    }
}
