package app.alarm

import android.text.TextUtils
import android.view.View
import app.net.ProcessObserver
import app.text.UnitTextHelper
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.AlarmDetailActivity
import com.ww.deviceaboutlibrary.R
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.yfbaselibrary.R as BaseR
import units.PhoneUnitState
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * The alarm detail's reply (kind 2 of the shared ActivityCallback): the detail is kept; once the
 * request ends the alarm's place gets a marker and the camera (zoom 15), and the info panel shows
 * device, address, type, time, the distance from the phone and the speed or fence of the alarm.
 */
class AlarmDetailCallback(private val activity: AlarmDetailActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        activity.alarmDetail = t.data as AlarmDetailBean?
    }

    override fun onFinally() {
        activity.finishOnUiThread()
        val markerDetail = activity.alarmDetail
        // The marker and the zoom-15 camera move happen only when the detail loaded.
        if (markerDetail != null) {
            val latLngCommon = LatLngCommon(markerDetail.lat, markerDetail.lng)
            activity.mapManager?.addMarker(latLngCommon, R.mipmap.ww_icon_point_alarm, null, "VEHICLE")
            activity.mapManager?.mapInterface?.moveCameraZoomTo(latLngCommon, 15F)
        }
        val alarmInfoBinding = activity.mapAlarmBinding?.alarmInfo ?: return
        // With a null detail the info panel stays hidden.
        val alarmDetail = activity.alarmDetail ?: return
        alarmInfoBinding.rootLayout.visibility = View.VISIBLE
        alarmInfoBinding.deviceName.text = alarmDetail.deviceBean?.deviceName
        alarmInfoBinding.address.text = alarmDetail.address
        alarmInfoBinding.alarmType.text = alarmDetail.alarmTypeBean?.name
        alarmInfoBinding.time.text = ": " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(alarmDetail.alarmTime))
        var distanceInfo = ""
        val latLngCommon = LatLngCommon(alarmDetail.lat, alarmDetail.lng)
        val currentLocation = activity.currentLatLng
        val label = activity.getStringRes(BaseR.string.string_ww_25074)
        // Distance needs both points; if either is missing a dash is shown instead.
        if (currentLocation != null && !latLngCommon.isNullLocation() && !currentLocation.isNullLocation()) {
            // Great-circle distance in meters (spherical law of cosines, Earth radius 6371000 m)
            val toRadians = PI / 180.0
            val currentLat = currentLocation.lat * toRadians
            val currentLng = currentLocation.lng * toRadians
            val alarmLat = latLngCommon.lat * toRadians
            val alarmLng = latLngCommon.lng * toRadians
            val meters = acos(
                sin(currentLat) * sin(alarmLat) + cos(currentLat) * cos(alarmLat) * cos(alarmLng - currentLng)
            ) * 6371000
            // Above 1000 m the value is shown in km through the unit formatter; otherwise in metres.
            if (meters > 1000) {
                UnitTextHelper.formatWithUnit(a_2.d(meters / 1000, 0), "km") { value, unit ->
                    distanceInfo = label + value + unit
                }
            } else {
                distanceInfo = label + a_2.d(meters, 0) + "m"
            }
        } else {
            // The dash keeps the distance unit: km, or the imperial one.
            distanceInfo = label + "-" + PhoneUnitState.convertUnit("km")
        }
        alarmInfoBinding.distance.text = distanceInfo
        // Type 12 shows the speed row, and types 16 and 17 show the fence row.
        when (alarmDetail.alarmTypeBean?.alarmTypeId) {
            12 -> {
                alarmInfoBinding.speed.visibility = View.VISIBLE
                UnitTextHelper.formatWithUnit(alarmDetail.speed.toString(), "km/h") { value, unit ->
                    alarmInfoBinding.speed.text = "$value$unit"
                }
            }
            16, 17 -> {
                alarmInfoBinding.fence.visibility = View.VISIBLE
                alarmInfoBinding.fence.text = StringBuilder().append(activity.getStringRes(BaseR.string.string_ww_25085))
                    .append(" : ").append(if (TextUtils.isEmpty(alarmDetail.fenceName)) "" else alarmDetail.fenceName).toString()
            }
        }
    }
}
