/*
 * Shows a device's geofences on a map one at a time, together with the device's own position.
 * loadData creates the MapManager, and initOther inserts its map layout and registers
 * FenceMapLoaded. refreshView redraws everything from fences, position and deviceDetail. The left
 * and right buttons use FenceClickListener with indexes 0 and 1. Deleting goes through a
 * confirmation dialog whose FenceDeleteClickListener is given this activity, and clickView offers
 * it only while selectedFence is set. parseFenceSetting turns a fence's setting text into a center
 * and radius, or into a list of points, both for drawing and for the radius label.
 */
package com.ww.deviceaboutlibrary

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import app.callback2.FenceClickListener
import app.callback2.FenceDeleteClickListener
import app.callback2.FenceMapLoaded
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.yfbaselibrary.R as BaseR
import app.binding.CheckFenceBinding
import app.binding.CheckFenceBindingImpl
import app.dialog3.DialogHelper
import utils.ScreenUtils
import app.guide.FenceModel
import kotlin.jvm.internal.Ref
import app.map2.MapManager
import app.listeners2.BaseDialog
import java.util.ArrayList

@Route(path = "/deviceaboutlibrary/CheckFenceActivity")
class CheckFenceActivity : AppBaseActivity() {

    @JvmField
    var viewModel: DeviceAboutViewModel? = null
    /**
     * The fence currently drawn; it is null from the start of refreshView and stays null while the
     * list is empty, which stops clickView from offering deletion.
     */
    @JvmField
    var selectedFence: FenceBean? = null
    @JvmField
    var imei: String? = null
    @JvmField
    var binding: CheckFenceBinding? = null
    @JvmField
    var fenceHelper: FenceModel? = null
    @JvmField
    var mapController: MapManager? = null
    @JvmField
    var deviceDetail: DeviceDetailBean? = null
    /**
     * Built in refreshView from the lat and lng of deviceStatusBean.
     */
    @JvmField
    var vehicleLocation: LatLngCommon? = null
    /**
     * Index into fences of the fence to show; refreshView clamps it to the list bounds and sets it
     * to -1 when the list is empty.
     */
    @JvmField
    var position: Int = DEFAULT_INT
    @JvmField
    val iconResId = BaseR.mipmap.ic_location_point
    /**
     * Fences to page through; refreshView removes every type 1 entry from this list in place.
     */
    @JvmField
    val fences = ArrayList<FenceBean>()

    /**
     * 刷新
     */
    fun refreshView() {
        // Clears the map, then redraws the vehicle marker, the page counter, the shape of the
        // selected fence, and the title, trigger and radius texts.
        this.selectedFence = null
        val helper = fenceHelper
        val fences = this.fences
        (helper?.extra as ObservableField<Boolean>?)?.set(fences.size > 0)
        // Clamps position into 0..size-1: with 3 fences, 5 becomes 2 and -2 becomes 0; with no
        // fences the second check yields -1.
        if (position <= 0) {
            this.position = 0
        }
        if (position >= fences.size - 1) {
            this.position = fences.size - 1
        }
        // Everything drawn earlier is cleared, so each call draws from scratch.
        mapController?.mapInterface?.clear()
        val detail = deviceDetail
        if (detail != null) {
            val statusBean = detail.deviceStatusBean
            // Any exception while reading the status or adding the marker is printed, and the page
            // counter below is then not updated.
            try {
                vehicleLocation = LatLngCommon(statusBean?.lat?.toDouble(), statusBean?.lng?.toDouble())
                val locationStatus = statusBean?.status
                val course = statusBean?.course
                val chargeStatus = detail.chargeStatus
                val vehicleIconType = detail.iconId.toString()
                val statusText = locationStatus.toString()
                val chargeText = chargeStatus.toString()
                // The marker image is chosen from the status, icon id and charge status, each
                // passed as a string.
                val iconResContainer = a_2.l(statusText, vehicleIconType, chargeText)
                val manager = mapController
                if (manager != null) {
                    val location = vehicleLocation
                    val data = MapExtraData("MARKER_VEHICLE")
                    // The heading is set only when the status carries a course.
                    if (null != course) {
                        data.setCourse(course.toInt())
                    }
                    data.setIconType(vehicleIconType)
                    manager.addMarker(
                        location,
                        iconResContainer,
                        data,
                        "MARKER_VEHICLE"
                    )
                }
                if (fences.size == 0) {
                    position = -1
                }
                binding?.pagerMarkerText?.let {
                    // Shows a 1-based page number; for example, position 1 of 3 fences gives
                    // "2/3", and an empty list gives "0/3"-style text of "0/0".
                    it.text =
                        String.format("%s/%s", this.position + 1, fences.size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With no fences, only the vehicle marker remains on the map and the text views keep their
        // previous values.
        if (fences.size == 0) {
            return
        }
        // type 1 fences are removed from the list before drawing
        val iterator = fences.listIterator(fences.size)
        // Removing through the iterator's own remove lets entries be deleted during the loop
        // without a ConcurrentModificationException.
        while (iterator.hasPrevious()) {
            val value = iterator.previous()
            if (value.type == 1) {
                iterator.remove()
            }
        }
        val bean = fences[position]
        this.selectedFence = bean
        // setting holds [center, radius] for type 2 and [points] for type 3, or null when parsing
        // fails.
        val setting = parseFenceSetting(bean.type, bean.setting)
        val type = bean.type
        val iconRes = iconResId
        if (type == 2) {//圆形围栏
            if (setting != null) {
                val point = setting[0] as LatLngCommon
                val radius = setting[1] as Int
                val fenceId = bean.fenceId
                // The center marker and the circle use tags that include fenceId; for fence 7
                // these are MARKER_CLICK_POINT7 and CIRCLE7.
                mapController?.addMarker(point, iconRes, MapExtraData().apply {
                    setMarkerCenter(true)
                }, "MARKER_CLICK_POINT$fenceId")
                mapController?.mapInterface?.drawCircleOverlay(point, radius, 0x4DCA0D0D, 0xFF0000, "CIRCLE$fenceId")
                // The four corners of the circle's bounding box are converted to points and passed
                // to pointBastInScreen.
                val p1p2 = ScreenUtils.getBoundingPoints(point.lng, point.lat, radius)
                mapController?.mapInterface?.pointBastInScreen(
                    arrayListOf(
                        LatLngCommon(p1p2["leftTopPoint"]?.get(0), p1p2["leftTopPoint"]?.get(1)),
                        LatLngCommon(p1p2["rightTopPoint"]?.get(0), p1p2["rightTopPoint"]?.get(1)),
                        LatLngCommon(
                            p1p2["leftBottomPoint"]?.get(0),
                            p1p2["leftBottomPoint"]?.get(1)
                        ),
                        LatLngCommon(
                            p1p2["rightBottomPoint"]?.get(0),
                            p1p2["rightBottomPoint"]?.get(1)
                        )
                    )
                )
            }
        } else if (bean.type == 3) {
            val list = setting?.get(0) as ArrayList<LatLngCommon>?
            val fenceId = bean.fenceId
            if (list != null) {
                // The last parsed point is dropped before drawing, so a setting with five points
                // draws and marks four.
                list.removeAt(list.size - 1)
                mapController?.mapInterface?.drawPolygonOverlay(list, 0x4DCA0D0D, 0x4DCA0D0D, "PILYGON$fenceId")
                mapController?.mapInterface?.pointBastInScreen(list)
                // Each vertex gets its own marker, tagged with its lat, lng and fenceId.
                for (p in list) {
                    mapController?.addMarker(p, iconRes, MapExtraData().apply {
                        setMarkerCenter(true)
                    }, "MARKER_CLICK_POINT${p.lat}${p.lng}$fenceId")
                }
            }
        }
        val fence = fences[position]
        binding?.titleText?.let { textView ->
            textView.text = String.format("%s:%s", getStringRes(BaseR.string.string_ww_25085), fence.fenceName)
        }
        var oneTimeText = ""
        // triggerType 1, 2 and 3 map to their labels; any other value leaves the event text empty.
        val eventType = when (fence.triggerType) {
            1 -> getString(BaseR.string.string_ww_25088)
            2 -> getString(BaseR.string.string_ww_25087)
            3 -> getString(BaseR.string.string_ww_25089)
            else -> ""
        }
        // One-time fences append a "|" separator and a label; for example, trigger 2 with oneTime
        // 1 gives the 25087 label, then "|", then the 25090 label.
        if (fence.oneTime == 1) {
            oneTimeText = "|" + getStringRes(BaseR.string.string_ww_25090)
        }
        binding?.messageText?.let { textView ->
            textView.text = String.format("%s%s", eventType, oneTimeText)
        }
        // The radius line is hidden first and shown only for a circle whose setting parses; for
        // radius 500 it reads as label, ":", 500, then the unit.
        binding?.radiusText?.visibility = View.GONE
        val fenceSetting = parseFenceSetting(fence.type, fence.setting)
        if (fence.type == 2 && fenceSetting != null) {
            try {
                binding?.radiusText?.visibility = View.VISIBLE
                binding?.radiusText?.text = String.format(
                    "%s:%s%s",
                    getStringRes(BaseR.string.string_ww_25098),
                    fenceSetting[1],
                    getStringRes(BaseR.string.string_ww_25083)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * type 1 closes the screen; type 2 opens the delete confirmation, but only when a fence is
     * selected; any other value does nothing.
     */
    @ClickFeedback
    fun clickView(view: View, type: Int) {
        if (type == 1) {
            finish()
        } else if (type == 2) {
            if (selectedFence != null) {
                // The holder is passed to FenceDeleteClickListener before the dialog exists and is
                // filled in right after, so the listener can reach the dialog it belongs to.
                val builder = Ref.ObjectRef<BaseDialog?>()
                val dialog = DialogHelper.showConfirmDialog(
                    context,
                    getStringRes(BaseR.string.instruct_tips),
                    getStringRes(BaseR.string.string_ww_25063),
                    getStringRes(BaseR.string.instruct_confirm),
                    getStringRes(BaseR.string.instruct_cancle),
                    FenceDeleteClickListener(builder, this),
                    null,
                    3552
                )
                builder.element = dialog
                dialog?.setAnimationStyle(BaseR.style.AnimCenter)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_fence
    }

    override fun initView() {
        // Created before the binding is set up because it is pushed into mFenceModel below.
        this.fenceHelper = FenceModel(this)
        val viewBinding = getBinding() as CheckFenceBinding?
        this.binding = viewBinding
        if (viewBinding != null) {
            val bindingImpl = viewBinding as CheckFenceBindingImpl
            bindingImpl.mFenceModel = fenceHelper
            // Follows the pattern of a generated setter: the dirty bit is set under the binding's
            // lock, the change is notified, then executePendingBindings applies mFenceModel to the
            // views immediately.
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
            }
            bindingImpl.notifyPropertyChanged(5)
            bindingImpl.executePendingBindings()
        }
        binding?.setActivity(this)
        viewModel =
            ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {
        val viewBinding = binding
        if (viewBinding != null) {
            // Both buttons share FenceClickListener and are told apart by 0 for left and 1 for
            // right.
            viewBinding.leftButton.setOnClickListener(FenceClickListener(this, 0))
            viewBinding.rightButton.setOnClickListener(FenceClickListener(this, 1))
        }
    }

    override fun loadData() {
        val context = context
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        // The map manager needs the fragment manager; refreshView reaches mapController only
        // through safe calls, so it draws nothing while mapController is null.
        val manager = MapManager(context, fragmentManager)
        mapController = manager
    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_25099))
        val container = binding?.rootLayout
        if (container != null) {
            // Old children are removed so the container holds only the map layout.
            container.removeAllViews()
            container.addView(mapController?.createMapLayout())
        }
        // FenceMapLoaded, built with this activity, is registered as the map-loaded callback.
        mapController?.setMapLoadedCallback(FenceMapLoaded(this))
    }

    companion object {
        @JvmStatic
        fun parseFenceSetting(type: Int, setting: String?): Array<Any?>? {
            var center: LatLngCommon?
            var radius: Int?
            var points: ArrayList<LatLngCommon>?
            if (type == 2) {
                try {
                    val temp = setting?.split(" ")
                    // The constructor takes latitude first, as in refreshView, so the second token
                    // is passed before the first.
                    center = LatLngCommon(temp!![1].toDouble(), temp[0].toDouble())
                    radius = temp[2].toInt()
                    return arrayOf(center, radius)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (type == 3) {
                try {
                    val settings = setting?.split(",")
                    points = ArrayList()
                    if (settings != null) {
                        for (c in settings) {
                            val latLng = c.split(" ")
                            points.add(LatLngCommon(latLng[1].toDouble(), latLng[0].toDouble()))
                        }
                    }
                    return arrayOf(points)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        const val DEFAULT_INT = 0
    }
}
