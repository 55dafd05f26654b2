/*
 * Gathers unrelated helpers in one class that implements many library and app interfaces, most
 * with empty or pass-through bodies. The companion holds the routing entry points. createPostcard
 * checks a path and builds a Postcard from it. findProvider finds a service through the provider
 * route index. navigate runs pretreatment, completes the route, handles a lost route, and then
 * either navigates directly or runs the interceptors. getInstance and navigate need the
 * initialized flag to be set first. Other static helpers compute map bearings, pack width and
 * height limits into a Long, choose a supported map type from preferences, and read a system
 * property through reflection.
 */
package app.support

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.CreationExtras.Key
import androidx.recyclerview.R
import androidx.recyclerview.widget.ItemTouchUIUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ClickUtils.Back2HomeFriendlyListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.Option.CacheKeyUpdater
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader
import com.midetec.interfaces.DataChangeInterface
import com.ww.mapllibrary.bean.MapTypeBean
import com.ww.mapllibrary.utils.map.DeviceClickInterface
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.MapWindowInfoClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.yfbaselibrary.R.string
import exception.RouteNotFoundException
import app.registry.GeoUtils
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.functions.Function1
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import layout.ConstraintTables
import maptype.SharedInstance
import geofence.SharedState
import prefs.PreferenceStore
import routing.RouteCenter
import routing.RouteIndex
import app.functions.ServiceLocator
import units.PhoneUnitState

/**
 * Instance methods cover item-drag elevation in a RecyclerView, toasts, unit formatting and
 * location callbacks; the remaining overrides return fixed values or do nothing.
 */
class CommonHelper() : Function<Any?, Any?>, Key<Any>, ItemTouchUIUtil,
    DeviceClickInterface, LocationResultInterface, MapWindowInfoClickListener,
    Back2HomeFriendlyListener, CacheKeyUpdater<Any>,
    DataChangeInterface, Headers, ModelLoaderFactory<Any, Any> {

    /**
     * All four secondary constructors discard their arguments and delegate to the no-arg
     * constructor, so every instance starts in the same state.
     */
    constructor(value: Int) : this()

    constructor(enabled: Boolean, newConfig: Configuration, mode: Int) : this()

    constructor(tag: String?, first: Int, second: Int) : this()

    constructor(first: Int, second: Int, third: Int, tag: String?) : this()

    companion object {
        // One shared settings object; locationResult writes the latest position into it through
        // getDefaultSettings.
        private val defaultSettings = LocationSettings()

        @JvmStatic
        fun getDefaultSettings(): LocationSettings = defaultSettings

        // Created lazily by getInstance with double-checked locking; @Volatile lets another thread
        // see the assigned instance at the outer null check without taking the lock.
        @Volatile
        @JvmField
        var instance: CommonHelper? = null

        // getInstance throws HandlerException while this is false; no code in this class sets it.
        @Volatile
        @JvmField
        var initialized = false

        @JvmField
        var trustedHandle: ARouterCore? = null

        @JvmField
        var logger: ILogger? = null

        // The reflected class and its getBoolean method are cached after the first successful
        // lookup in isLayoutDebugEnabled, so later calls skip reflection.
        private var systemProperties: Class<*>? = null

        private var getBoolean: Method? = null

        // Each slot is a separate CommonHelper built with the no-arg constructor when the
        // companion is initialized.
        @JvmField
        val slotD = CommonHelper()

        @JvmField
        val slotE = CommonHelper()

        @JvmField
        val slotF = CommonHelper()

        @JvmField
        val slotG = CommonHelper()

        @JvmField
        val slotH = CommonHelper()

        @JvmField
        val slotI = CommonHelper()

        @JvmField
        val slotJ = CommonHelper()

        @JvmField
        val slotK = CommonHelper()

        @JvmField
        val slotL = CommonHelper()

        @JvmStatic
        fun toMicroDegrees(latLng: LatLngCommon): LatLngCommon {
            // Scales both axes by a million, e.g. latitude 31.5 becomes 31500000.0; computeBearing
            // only uses the ratio of differences, so the scale cancels out.
            return LatLngCommon(latLng.latitude * 1E6, latLng.longitude * 1E6)
        }

        /** Rotation in degrees pointing from [from] towards [to]. */
        @JvmStatic
        fun computeBearing(from: LatLngCommon, to: LatLngCommon): Float {
            val f = toMicroDegrees(from)
            val t = toMicroDegrees(to)
            if (t.longitude != f.longitude) {
                // Takes atan of dLat/dLng and converts radians to degrees (times 180/PI), which
                // gives a value in -90..90 measured from the east-west axis.
                val atan = atan((t.latitude - f.latitude) / (t.longitude - f.longitude)) * 360 / 2.0 / PI
                // A target to the west lies in the opposite half-plane, so 180 is added. From
                // (0,0) to (1,-1): atan is -45, bearing is 225, and the method returns -225.
                // Eastward to (1,1) returns 45.
                val bearing = if (t.longitude < f.longitude) {
                    -atan + 90 + 90
                } else {
                    -atan
                }
                return (-bearing).toFloat()
            }
            // When longitudes are equal, atan would divide by zero. A target to the north gives
            // 90, and one due south or identical gives -90.
            return -90.0f * if (t.latitude - f.latitude > 0) -1 else 1
        }

        // Shoelace formula on p = x0,y0,x1,y1,x2,y2, taken as absolute value. For
        // (0,0),(2,0),(0,2) the sum is 4, and the area is 2.
        @JvmStatic
        fun triangleArea(p: FloatArray): Float =
            (((p[1] * p[4] + p[0] * p[3]) + p[5] * p[2] - p[3] * p[4] - p[0] * p[5] - p[1] * p[2]) * 0.5f)
                .let { if (it < 0f) -it else it }

        // Absolute tolerance of 0.001, so the check does not scale with the size of the values.
        @JvmStatic
        fun approximatelyEqual(x: Double, f: Function1<Double, Double>, g: Function1<Double, Double>): Boolean =
            abs(f(x) - g(x)) <= 0.001

        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun constraintBits(axisSize: Int): Int {
            // Picks the smallest bit width that holds the size, using strict comparisons: 1000
            // gives 13, 8191 (0x1FFF itself) gives 15, 20000 gives 15 and 70000 gives 18. A size
            // of 262143 or more throws. Negative sizes fall into the 13-bit case.
            val bits = when {
                axisSize < 0x1FFF -> 13
                axisSize < 0x7FFF -> 15
                axisSize < 0xFFFF -> 16
                axisSize < 0x3FFFF -> 18
                else -> throw IllegalArgumentException("Can't represent a size of $axisSize in Constraints")
            }
            return bits
        }

        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            // An unbounded max can't size the field, so the min is used to pick the bit width
            // instead.
            val safeMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight else minHeight
            val heightBits = constraintBits(safeMaxHeight)
            val safeMaxWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else minWidth
            val widthBits = constraintBits(safeMaxWidth)
            // Width and height fields must fit in 31 bits together. A width of 20000 (15 bits)
            // with a height of 70000 (18 bits) needs 33 bits and fails here.
            require(widthBits + heightBits <= 31) {
                "Can't represent a width of $safeMaxWidth and height of $safeMaxHeight in Constraints"
            }
            // The two low bits record which bit width the width values use
            val mode = when (widthBits) {
                13 -> 3L
                15 -> 2L
                16 -> 0L
                18 -> 1L
                else -> error("Should only have the provided constants.")
            }
            // A max is stored as value+1, so a stored 0 means Int.MAX_VALUE (unbounded). For
            // example, maxWidth 100 is stored as 101.
            val maxWidthOffset = if (maxWidth != Int.MAX_VALUE) maxWidth + 1 else 0
            val maxHeightOffset = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            val minHeightShift = ConstraintTables.minHeightOffsets[mode.toInt()]

            // Layout: mode in bits 0-1, minWidth from bit 2, maxWidth+1 from bit 33, minHeight at
            // the table shift, and maxHeight+1 at that shift plus 31.
            return (maxWidthOffset.toLong() shl 33) or
                    (mode or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl minHeightShift) or
                    (maxHeightOffset.toLong() shl (minHeightShift + 31))
        }

        @JvmStatic
        fun packFixedSize(width: Int, height: Int): Long {
            // Min and max are equal for each axis, so a valid width must also pass constraintBits
            // through packConstraints.
            require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
            return packConstraints(width, width, height, height)
        }

        @JvmStatic
        fun getMapTypes(): ArrayList<MapTypeBean> {
            // The list is shared state that is changed in place. The two defaults are added only
            // while it is empty, and every caller gets the same list object.
            val arrayList = SharedState.mapTypes
            if (arrayList.isEmpty()) {
                arrayList.clear()
                arrayList.add(MapTypeBean(1, string.string_ww_24046))
                arrayList.add(MapTypeBean(0, string.string_ww_24047))
            }
            return arrayList
        }

        @JvmStatic
        fun getSupportedMapType(): Int {
            // Reads the stored type under "SWITCH_MAP", with 0 as the default. The !! throws
            // NullPointerException if get returns null, and toInt throws on text that is not a
            // number.
            var mapType = PreferenceStore.get(0, "SWITCH_MAP")!!.toInt()
            val maps = getMapTypes()
            // The stored type is returned at once only when it is in the list and marked as
            // supported.
            maps.forEach {
                if (it.mapType == mapType) {
                    if (it.isSupport) {
                        return mapType
                    }
                }
            }
            // The stored type is not supported: use the last supported one
            for (map in maps) {
                if (map.isSupport) {
                    mapType = map.mapType
                }
            }
            return mapType
        }

        @JvmStatic
        fun getInstance(): CommonHelper {
            // The initialized check runs before any locking, so calling before init always throws,
            // even when an instance already exists.
            if (!initialized) {
                throw HandlerException("ARouter::Init::Invoke init(context) first!")
            }
            if (instance == null) {
                synchronized(CommonHelper::class.java) {
                    if (instance == null) {
                        instance = CommonHelper()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getSharedInstance(): SharedInstance {
            return SharedInstance.lazyInstance.value as SharedInstance
        }

        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            var enabled = false
            try {
                // The first call looks up SystemProperties.getBoolean; a failure is swallowed, and
                // the result stays false.
                if (CommonHelper.systemProperties == null) {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    CommonHelper.systemProperties = systemProperties
                    getBoolean = systemProperties.getDeclaredMethod(
                        "getBoolean", String::class.java, Boolean::class.java
                    )
                }
                // The safe cast gives null for a non-Boolean result, which leaves enabled at
                // false.
                val result = getBoolean?.invoke(null, "debug.layout", false) as? Boolean
                if (result != null) {
                    enabled = result
                }
            } catch (e: Exception) {
                // Reflection is unavailable: treat layout debugging as disabled
            }
            return enabled
        }

        @JvmStatic
        fun createPostcard(path: String?): Postcard {
            RouterCore.getInstance()
            var originalPath = path
            if (TextUtils.isEmpty(originalPath)) {
                throw HandlerException("ARouter::Parameter is invalid!")
            }
            // A registered PathReplaceService may rewrite the path before it is checked, so the
            // checks apply to the rewritten path.
            val pService = ServiceLocator.getService(PathReplaceService::class.java) as PathReplaceService?
            if (pService != null) {
                originalPath = pService.forString(originalPath)
            }
            if (TextUtils.isEmpty(originalPath) || !originalPath!!.startsWith("/")) { // The path must be start
                throw HandlerException(
                    "ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!"
                )
            }
            var defaultGroup: String?
            try {
                // The group is the text between the leading '/' and the next one, e.g.
                // "/user/profile" gives "user". A path like "/user" has no second '/', so indexOf
                // returns -1 and substring throws.
                defaultGroup = originalPath!!.substring(1, originalPath.indexOf("/", 1))
                if (TextUtils.isEmpty(defaultGroup)) { // There's nothing between 2 '/'
                    throw HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!")
                }
            } catch (e: Exception) {
                RouterCore.logger.warning(
                    "ARouter::",
                    "Failed to extract default group! " + e.message
                )
                defaultGroup = null
            }
            if (TextUtils.isEmpty(originalPath) || TextUtils.isEmpty(defaultGroup)) {
                throw HandlerException("ARouter::Parameter is invalid!")
            }
            return Postcard(originalPath, defaultGroup)
        }

        @JvmStatic
        fun findProvider(serviceClass: Class<*>): IProvider? {
            RouterCore.getInstance()
            var provider: IProvider? = null
            try {
                // Looks up the provider first by fully qualified class name, then by simple name.
                val routes = RouteIndex.providerRoutes
                val meta = routes[serviceClass.name] as RouteMeta?
                var postcard: Postcard? = if (meta == null) null else Postcard(meta.path, meta.group)
                if (postcard == null) {
                    val simpleMeta = routes[serviceClass.simpleName] as RouteMeta?
                    postcard = if (simpleMeta == null) null else Postcard(simpleMeta.path, simpleMeta.group)
                }
                if (postcard != null) {
                    postcard.setContext(RouterCore.context)
                    // The provider is read only after RouteCenter.complete; a missing route is
                    // logged, and the method returns null.
                    RouteCenter.complete(postcard)
                    provider = postcard.provider
                }
            } catch (ex: RouteNotFoundException) {
                RouterCore.logger.warning("ARouter::", ex.message)
            }
            return provider
        }

        @JvmStatic
        fun navigate(context: Context?, postcard: Postcard, requestCode: Int, callback: NavigationCallback?): Any? {
            val core = RouterCore.getInstance()
            getInstance()
            // A pretreatment provider that returns false stops navigation, and the method returns
            // null with nothing done.
            val pretreatmentService = findProvider(PretreatmentService::class.java) as PretreatmentService?
            if (pretreatmentService == null || pretreatmentService.onPretreatment(context, postcard)) {
                postcard.setContext(context ?: RouterCore.context)
                try {
                    RouteCenter.complete(postcard)
                } catch (ex: RouteNotFoundException) {
                    RouterCore.logger.warning(
                        "ARouter::",
                        ex.message
                    )
                    if (RouterCore.debuggable) {
                        val notice = core.lostRouteNotice(postcard)
                        // The lost-route notice always runs on the main thread: it is posted when
                        // called from another thread and run directly otherwise.
                        if (Looper.getMainLooper().thread != Thread.currentThread()) {
                            RouterCore.mainHandler.post(notice)
                        } else {
                            notice.run()
                        }
                    }
                    // A callback takes precedence: when one is given, the DegradeService is never
                    // consulted.
                    if (null != callback) {
                        callback.onLost(postcard)
                        return null
                    }
                    val degradeService = ServiceLocator.getService(DegradeService::class.java) as DegradeService?
                    degradeService?.onLost(context, postcard)
                    return null
                }
                callback?.onFound(postcard)
                // Green-channel postcards skip interceptors and return navigateInternal's result.
                // The interceptor path below always returns null from this method.
                if (postcard.isGreenChannel) {
                    return core.navigateInternal(postcard, requestCode, callback)
                }
                RouterCore.interceptorService.doInterceptions(
                    postcard,
                    core.afterInterceptors(requestCode, callback, postcard)
                )
            }
            return null
        }

        @JvmStatic
        fun warmUp() {
            // Uses the same class lock as getInstance's creation block, so the two don't run at
            // once.
            synchronized(CommonHelper::class.java) {
                RouterCore.warmUp()
            }
        }

        @JvmStatic
        fun animateRotation(view: View, from: Float, to: Float) {
            // Rotates between the given angles over 200 ms.
            val anim = ObjectAnimator.ofFloat(view, "rotation", from, to)
            AnimatorSet().apply {
                duration = 200
                play(anim)
                start()
            }
        }

        // Bounds are checked before order. (2,5,4) throws IndexOutOfBoundsException, (3,2,5)
        // throws IllegalArgumentException, and (0,0,0) passes.
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }
    }

    /**
     * Always returns the shared UnitModelLoader, whatever the factory passed in.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return UnitModelLoader.getInstance()
    }

    /**
     * Writes nothing to the digest, so the option adds nothing to the cache key.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
    }

    fun onAttach() {
    }

    fun onDetach() {
    }

    fun setVisibleState(visible: Boolean) {
    }

    fun setEnabledState(enabled: Boolean) {
    }

    fun onRemoved() {
    }

    fun onCleared() {
    }

    fun isSupported(): Boolean {
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        // 64 = PackageManager.GET_SIGNATURES
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Identity function: the input is returned unchanged.
     */
    override fun apply(item: Any?): Any? {
        return item
    }

    fun cancel() {
    }

    override fun getHeaders(): Map<String, String> {
        return Collections.emptyMap()
    }

    override fun dismiss() {
        ToastUtils.cancel()
    }

    /**
     * The duration is ignored; the toast is always short.
     */
    override fun show(text: CharSequence?, duration: Long) {
        ToastUtils.showShort(text)
    }

    override fun click(page: Int, share_act: Bundle?, share_platform: Int) {}

    override fun teardown() {
    }

    fun unpin() {
    }

    /**
     * Restores the elevation saved by onDraw and clears the tag so the next drag saves it again.
     * The translation is also reset to 0.
     */
    override fun clearView(view: View) {
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        if (tag is Float) {
            ViewCompat.setElevation(view, tag)
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
    }

    override fun onSelected(view: View?) {
    }

    override fun onDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: View,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // The original elevation is saved only once per drag, while the tag is empty. The dragged
        // view is raised 1 above the highest sibling: siblings at 4 and 8 give 9.
        if (isCurrentlyActive && viewHolder.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            val originalElevation = ViewCompat.getElevation(viewHolder)
            var maxDragScale = 0f
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                if (child !== viewHolder) {
                    val elevation = ViewCompat.getElevation(child)
                    if (elevation > maxDragScale) {
                        maxDragScale = elevation
                    }
                }
            }
            ViewCompat.setElevation(viewHolder, maxDragScale + 1)
            viewHolder.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
        }
        // Translation follows the drag offsets on every frame, not just the first.
        viewHolder.translationX = dX
        viewHolder.translationY = dY
    }

    override fun onDrawOver(
        c: Canvas?,
        recyclerView: RecyclerView?,
        viewHolder: View?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
    }

    /**
     * Identity offset mapping in both directions, so original and transformed positions are always
     * equal.
     */
    fun originalToTransformed(offset: Int): Int {
        return offset
    }

    fun transformedToOriginal(offset: Int): Int {
        return offset
    }

    /**
     * Null or empty input is shown as "-" before conversion, and the converted km/h unit is
     * appended.
     */
    override fun speed2Unit(raw: String?): String {
        return PhoneUnitState.convertValue(if (raw.isNullOrEmpty()) "-" else raw, true) +
                PhoneUnitState.convertUnit("km/h")
    }

    override fun mileage2Unit(raw: String?): String {
        return PhoneUnitState.convertValue(if (raw.isNullOrEmpty()) "-" else raw, true) +
                PhoneUnitState.convertUnit("km")
    }

    override fun mills2Duration(raw: String?): String {
        // An empty formatted duration is shown as "-".
        var duration = GeoUtils.formatDuration(raw).takeIf { it.isNotEmpty() } ?: "-"
        return duration
    }

    /**
     * Every callback overwrites the stored position, even with null, and the bundle is ignored.
     */
    override fun locationResult(latLng: LatLngCommon?, bundle: Bundle?) {
        // Keeps the phone's position for the requests that send lat and lng.
        getDefaultSettings().latLng = latLng
    }

    override fun click(position: Int, latLng: LatLngCommon?, data: MapExtraData?) {
    }
}
