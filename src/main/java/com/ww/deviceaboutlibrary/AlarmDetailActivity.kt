/*
 * Hosts a map for an alarm. loadData builds a MapManager and a PlaceholderManager around it.
 * initOther puts the manager's map layout into the binding's root view, hides the placeholder's
 * loading, empty and error views, registers a map-loaded callback and asks for fine and coarse
 * location permission. initListener hooks a click handler and a location-result handler onto the
 * map interface. Pause, resume and destroy are passed on to that interface after the base class
 * runs. Calls made through mapManager do nothing while it is null, and it is only set in loadData.
 */
package com.ww.deviceaboutlibrary

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.MapAlarmBinding
import app.alarm.AlarmLocateAction
import app.alarm.AlarmMapLoaded
import app.map2.MapManager
import app.map2.PlaceholderManager
import app.support.CommonHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavivik.library.aspect.TestDialogFragment
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

@Route(path = "/deviceaboutlibrary/AlarmDetailActivity")
class AlarmDetailActivity : AppBaseActivity() {
    var mapAlarmBinding : MapAlarmBinding? = null
    var mapManager: MapManager? = null
    var placeholderManager: PlaceholderManager? = null
    var currentLatLng : LatLngCommon? = null
    var viewModel: DeviceAboutViewModel? = null
    var alarmDetail: AlarmDetailBean? = null
    @JvmField
    var deviceId = ""
    var mapMode = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_detail
    }
    override fun initView() {
        mapAlarmBinding = getBinding() as MapAlarmBinding?
        mapMode = CommonHelper.getSupportedMapType()
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)

    }

    override fun initListener() {
        mapManager?.let {
            it.mapInterface?.setDeviceClickListener(CommonHelper(0))
        }
        mapManager?.let {
           it.mapInterface?.setLocationResult(AlarmLocateAction(this))
        }
    }

    override fun loadData() {
        mapManager = MapManager(context,supportFragmentManager)
        // PlaceholderManager is handed the manager just created, so this line must follow the
        // MapManager line.
        placeholderManager = PlaceholderManager(mapManager)
    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25076))
        val mapLayout = mapManager?.createMapLayout()
        mapAlarmBinding?.rootView?.also {
            // Clears the root view first so that only the map layout remains in it.
            it.removeAllViews()
            it.addView(mapLayout)
        }
        placeholderManager?.apply {
            attachTo(mapAlarmBinding?.tools)
            loadingView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            errorView?.visibility = View.GONE
        }
        mapManager?.setMapLoadedCallback(AlarmMapLoaded(this))
        ArrayList<String>().also {
            it.add(Manifest.permission.ACCESS_FINE_LOCATION)
            it.add(Manifest.permission.ACCESS_COARSE_LOCATION)
           // AlarmLocateAction is the same handler type that initListener uses for the map's
           // location result.
           TestDialogFragment.requestPermissions(TestDialogFragment(this), it, AlarmLocateAction(this))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mapManager?.mapInterface?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapManager?.mapInterface?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapManager?.mapInterface?.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
