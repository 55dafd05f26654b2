/*
 * Lets the user set a fence around a tracked device on a map, either as a circle or as a polygon
 * built from tapped points. loadData builds the MapManager and FenceDialog, and initOther puts the
 * two-tab title view and the map layout in place. initListener hands this activity to listener
 * objects for the tabs, map taps, the seek bar and three buttons, and those listeners call back
 * into it. refreshVehicleMarker redraws the device marker and, in INITIAL_MODE, draws the circle
 * through drawFence. These methods share and change mode, radius, currentLocation, markerCentered
 * and pointList.
 */
package com.ww.deviceaboutlibrary

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import app.binding.SeekBarSettingBinding
import app.callback2.AnimationHandler
import app.callback2.FenceButtonClickListener
import app.callback2.FenceDialogClickListener
import app.callback2.ElectricFenceMapLoaded
import app.callback2.FenceMapClickListener
import app.callback2.FenceMarkerClickListener
import app.guide.ElectricFenceModel
import app.map2.MapManager
import app.replay.ui.SeekBarListener
import app.replay2.FenceDialog
import utils.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData

@Route(path = "/deviceaboutlibrary/ElectricFenceActivity")
class ElectricFenceActivity : AppBaseActivity() {

    /**
     * Filled from the "imei" intent extra by this activity's ARouter Autowired class.
     */
    @JvmField
    var imei: String? = null
    @JvmField var fenceBinding: SeekBarSettingBinding? = null
    @JvmField var presenter: ElectricFenceModel? = null
    private var mapController: MapManager? = null
    private var regionView: View? = null

    @JvmField var currentLocation: LatLngCommon? = null
    @JvmField var deviceDetail: DeviceDetailBean? = null
    private val markerIcon = com.ww.yfbaselibrary.R.mipmap.ic_location_point

    @JvmField var regionAdapter: FenceDialog? = null
    /**
     * Polygon vertices in tap order. The whole list is redrawn on each addition, and
     * refreshVehicleMarker empties it.
     */
    @JvmField val pointList: ArrayList<LatLngCommon?> = ArrayList()

    var viewModel: DeviceAboutViewModel? = null

    /**
     * refreshVehicleMarker compares this with INITIAL_MODE, and slideTab moves the slider to the
     * second tab only when it is 1.
     */
    @JvmField var mode = INITIAL_MODE
    /**
     * Radius passed to the circle overlay and to the bounding-box calculation. initOther shows it
     * as "200" followed by the unit string.
     */
    @JvmField var radius = 200
    /**
     * While true, drawFence adds no separate centre marker. updateFenceCenter sets it to false, so
     * every later fence gets one.
     */
    @JvmField var markerCentered = true
    /**
     * Marker and overlay keys. addFencePoint appends the point count to MARKER_CLICK_POINT, so the
     * third point is keyed MARKER_CLICK_POINT3.
     */
    val MARKER_CLICK_POINT:String = "MARKER_CLICK_POINT"
    val MARKER_VEHICLE:String = "MARKER_VEHICLE"
    val CIRCLE:String = "CIRCLE"
    val PILYGON:String = "PILYGON"
    @JvmField var canAnimate = true//执行动画锁

    override fun getLayoutId(): Int = R.layout.activity_electric_regional

    override fun initView() {
        presenter = ElectricFenceModel(this)
        fenceBinding = getBinding() as SeekBarSettingBinding?
        fenceBinding?.let {
            it.mViewModel = presenter
        }

        viewModel =
            ViewModelProvider(this)[DeviceAboutViewModel::class.java]
    }

    override fun initListener() {
        // These tab and map listeners are wired only if initOther has already set regionView and
        // loadData has already set mapController. If either is still null, its block is skipped
        // silently.
        regionView?.let {
            val radioButtonOne = it.findViewById<RadioButton>(R.id.title_tab_1)
            val radioButtonTwo = it.findViewById<RadioButton>(R.id.title_tab_2)
            val slideTab = it.findViewById<View>(R.id.slider)

            radioButtonOne.text = getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25078)
            radioButtonTwo.text = getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25079)
            radioButtonOne.isChecked = true

            radioButtonOne.setOnClickListener(
                FenceDialogClickListener(
                    this,
                    slideTab,
                    radioButtonOne,
                    radioButtonTwo,
                    0
                )
            )
            radioButtonTwo.setOnClickListener(
                FenceDialogClickListener(
                    this,
                    slideTab,
                    radioButtonOne,
                    radioButtonTwo,
                    1
                )
            )
        }

        mapController?.mapInterface?.setOnMapClickListener(FenceMapClickListener(this))

        mapController?.mapInterface?.setMarkerClickListener(FenceMarkerClickListener())

        // One listener class serves all three buttons, told apart by the indices 0, 1 and 2.
        fenceBinding?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(this, 1))

        fenceBinding?.summaryText?.setOnClickListener(FenceButtonClickListener(this, 0))

        fenceBinding?.iconImage?.setOnClickListener(FenceButtonClickListener(this, 1))

        fenceBinding?.labelText?.setOnClickListener(FenceButtonClickListener(this, 2))
    }

    override fun loadData() {
        mapController = MapManager(context, supportFragmentManager)
        regionAdapter = FenceDialog(context)
    }

    override fun initOther() {
        regionView = LayoutInflater.from(context).inflate(R.layout.item_region_choice, null)

        // 设置标题 中间按钮
        setupTitleBar("")?.let {
            // regionView is assigned just above, so the assertion holds.
            it.addCenterView(regionView!!)
        }

        fenceBinding?.containerLayout?.let {
            it.removeAllViews()
            it.addView(mapController?.createMapLayout())
        }
        fenceBinding?.unitText?.let {
            it.text = String.format(
                "%s%s",
                radius,
                getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25083)
            )
        }

        // ElectricFenceMapLoaded receives this activity and is registered as the map's loaded
        // callback.
        mapController?.setMapLoadedCallback(ElectricFenceMapLoaded(this))
    }

    /**
     * A tap on the map in circle mode: the circle moves to the tapped point, which gets a centre
     * marker of its own, and is the centre that is saved.
     */
    fun updateFenceCenter(latLng: LatLngCommon?) {
        latLng?.let {
            currentLocation = it
            // This must be cleared before drawFence runs, so that drawFence adds the centre marker
            // at the tapped point.
            markerCentered = false
            drawFence(it)
        }
    }

    /**
     * Null is ignored. Otherwise the polygon over all points so far is redrawn under the single
     * PILYGON key, and a marker is added for the new point.
     */
    fun addFencePoint(latLng: LatLngCommon?) {
        latLng?.let {
            pointList.add(it)
            mapController?.mapInterface?.drawPolygonOverlay(pointList, 0x4DCA0D0D, 0x4DCA0D0D, PILYGON)

            val data = MapExtraData()
            data.markerCenter = true
            mapController?.addMarker(it, markerIcon, data, MARKER_CLICK_POINT + pointList.size)
        }
    }


    /**
     * Does nothing while deviceDetail is null. Otherwise it clears every overlay and the polygon
     * points, then places the vehicle marker.
     */
    fun refreshVehicleMarker() {
        deviceDetail?.let {
            mapController?.mapInterface?.clear()
            pointList.clear()
            val bean = it.deviceStatusBean
            try {
                // If converting lat or lng throws, the catch below leaves the map cleared with no
                // vehicle marker.
                currentLocation = LatLngCommon(bean?.lat?.toDouble(), bean?.lng?.toDouble())
                val status = bean?.status
                val power = it.chargeStatus
                val direction = bean?.course
                val key = it.iconId.toString()
                val icon =
                    a_2.l(status.toString(), key, power.toString())
                val data = MapExtraData(MARKER_VEHICLE)
                direction?.let { course -> data.course = course.toInt() }
                data.iconType = key
                mapController?.addMarker(
                    currentLocation,
                    icon,
                    data,
                    MARKER_VEHICLE
                )

                if (mode == INITIAL_MODE) {
                    drawFence(currentLocation)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the circle at latLng with the current radius, centres the camera there, and fits the
     * circle's bounding box on screen. A null latLng still reaches the overlay and camera calls
     * but skips the fitting.
     */
    fun drawFence(latLng: LatLngCommon?) {
        if (!markerCentered) {
            mapController?.addMarker(latLng, markerIcon, MapExtraData().apply { markerCenter = true }, MARKER_CLICK_POINT)
        }

        mapController?.mapInterface?.drawCircleOverlay(latLng, radius, 0x4DCA0D0D, 0x4DCA0D0D, CIRCLE)
        mapController?.mapInterface?.moveCamera(latLng)

        latLng?.let {
            // 根据圆心及半径计算四个角点坐标，使整个圆显示在屏幕内
            val points = ScreenUtils.getBoundingPoints(it.lng, it.lat, radius)
            // Each corner is read from the map by key, and a missing key gives null coordinates
            // for that corner.
            mapController?.mapInterface?.pointBastInScreen(arrayListOf<LatLngCommon?>().apply {
                add(LatLngCommon(points["leftTopPoint"]?.get(0), points["leftTopPoint"]?.get(1)))
                add(LatLngCommon(points["rightTopPoint"]?.get(0), points["rightTopPoint"]?.get(1)))
                add(LatLngCommon(points["leftBottomPoint"]?.get(0), points["leftBottomPoint"]?.get(1)))
                add(LatLngCommon(points["rightBottomPoint"]?.get(0), points["rightBottomPoint"]?.get(1)))
            })
        }
    }


    /**
     * 切换模式
     */
    fun slideTab(
        slider: View?, radioButtonOne: RadioButton,
        radioButtonTwo: RadioButton,
    ) {
        // canAnimate is cleared before the animation starts, so further taps do nothing until
        // something sets it true again. A null slider does nothing.
        if (canAnimate && slider != null) {
            canAnimate = false
            val index = if (mode == 1) 1 else 0
            slider.measuredWidth.let {
                // The offset is the index times the slider's width. For example, a width of 180 in
                // mode 1 gives translationX 180, and mode 0 gives 0.
                val offset = index * it.toFloat()
                val animator = ObjectAnimator.ofFloat(slider, "translationX", offset)
                val set = AnimatorSet()
                set.duration = 200
                set.play(animator)
                set.start()
                // AnimationHandler gets this activity, both buttons and index 0 as the listener of
                // the 200 ms animation.
                set.addListener(AnimationHandler(
                    this, radioButtonOne, radioButtonTwo, 0
                ))
            }
        }

    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
