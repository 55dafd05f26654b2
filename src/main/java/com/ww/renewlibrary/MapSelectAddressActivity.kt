/*
 * Shows a map for picking an address, asks for location permissions and starts location once they
 * are granted, then makes one opening camera move at zoom 15. The move goes to the passed-in
 * lat/lng when they form a usable location, otherwise to the device fix. The map-loaded callback,
 * the location callback and moveCameraIfReady share pendingCameraMove, locationReady and
 * currentLocation to keep that move to a single one. clickBtn opens a search screen under request
 * code 1001, whose result moves the camera, or geocodes the screen centre. loadData must run
 * before initListener and initOther, since both reach the map only through mapManager.
 */
package com.ww.renewlibrary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import binding.MapSelectAddressBinding
import com.alibaba.android.arouter.facade.annotation.Route
import callback.CaptureLogger
import com.quavivik.library.aspect.TestDialogFragment
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import renewal.GeocodeObserver
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import app.map2.MapManager
import app.theme.ToolbarStyle

@Route(path = "/renewlibrary/MapSelectAddressActivity")
class MapSelectAddressActivity : AppBaseActivity() {

    var mapBinding: MapSelectAddressBinding? = null

    var viewModel: RenewalViewModel? = null

    var mapManager: MapManager? = null

    //传入的经纬度
    var lat = 0.0
    var lng = 0.0

    var isFirstPage = false
    /**
     * Stays true until the opening move is made; whichever path makes it clears the flag, so later
     * fixes never recentre the camera.
     */
    var pendingCameraMove = true
    var locationReady = false
    /**
     * The last successful fix, used by the locate button, as the seed for the search screen and as
     * the fallback target of the opening move.
     */
    var currentLocation: LatLngCommon? = null

    override fun getLayoutId() = R.layout.activity_map_select_address

    override fun initView() {
        viewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        mapBinding = getBinding() as MapSelectAddressBinding?

        mapBinding?.activity = this
    }

    override fun initListener() {
        mapManager?.mapInterface?.setDeviceClickListener { _, _, _ -> }
        // The map load and the first fix can arrive in either order, so both call
        // moveCameraIfReady, which proceeds only once a fix is stored.
        mapManager?.setMapLoadedCallback { moveCameraIfReady() }
        // On a successful fix, store it and try the opening move. On a failed fix (no position)
        // with the move still pending, fall back to the passed-in lat/lng, or to the failed
        // result if none was passed.
        mapManager?.mapInterface?.setLocationResult { baseBean, _ ->
            if (baseBean != null && !baseBean.isNullLocation()) {
                locationReady = true
                currentLocation = baseBean
                moveCameraIfReady()
            } else if (pendingCameraMove) {
                // Cleared before moving, so a successful fix that arrives later does not make a
                // second opening move.
                pendingCameraMove = false
                val targetLocation = LatLngCommon(lat, lng)
                if (targetLocation.isNullLocation().not()) {
                    mapManager?.mapInterface?.moveCameraZoomTo(targetLocation, 15f)
                } else {
                    mapManager?.mapInterface?.moveCameraZoomTo(baseBean, 15f)
                }
            }
        }
        mapBinding?.imageView?.setOnClickListener {
            // Does nothing until a successful fix has been stored.
            currentLocation?.let { mapManager?.mapInterface?.moveCameraZoomTo(it, 15f) }
        }
    }

    override fun loadData() {
        mapManager = MapManager(context, supportFragmentManager)
    }

    override fun initOther() {
        val toolbarStyle = ToolbarStyle()
        toolbarStyle.barColor = com.ww.yfbaselibrary.R.color.ww_bg_white
        applyToolBarConfig(toolbarStyle, toolBar)

        toolBar?.apply {
            setLeftIcon(com.ww.yfbaselibrary.R.mipmap.app_back_black)
            defaultBackEnabled = true
            setLeftVisibility(View.VISIBLE)
        }
        toolBar?.setTitle(
            com.ww.yfbaselibrary.R.color.ww_font_black,
            getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24211)
        )

        var mapLayout: FrameLayout? = null
        mapManager?.run {
            mapLayout = this.createMapLayout()
        }

        // Clearing the container first keeps a second call from stacking two map layouts.
        mapBinding?.frameLayout?.apply {
            this.removeAllViews()
            this.addView(mapLayout)
        }

        // Location starts once the location permissions are granted.
        val requestPermissionDialogFragment = TestDialogFragment(context)
        TestDialogFragment.requestPermissions(
            requestPermissionDialogFragment,
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            object : CaptureLogger {
                override fun onGranted() {
                    // Location starts only from this callback.
                    mapManager?.mapInterface?.startLocation()
                }
            }
        )
    }

    /**
     * flag 1 opens the address search and flag 2 geocodes the point under the screen centre.
     */
    @ClickFeedback
    fun clickBtn(view: View, flag: Int) {
        when (flag) {
            1 -> {
                val bundle = Bundle()
                // With no fix yet, the search screen is opened with an empty bundle.
                currentLocation?.let {
                    bundle.putDouble("lat", it.lat)
                    bundle.putDouble("lng", it.lng)
                }
                // Request code 1001 must match the check in onActivityResult.
                navigate("/renewlibrary/MapAddressSearchActivity", 1001, bundle)
            }
            2 -> {
                showLoadingMessage()
                viewModel?.let {
                    val maps = hashMapOf<String, String>()
                    // If no centre point is returned, the map stays empty and the request is still
                    // sent.
                    mapManager?.mapInterface?.getScreenCenterLatLng()?.let { posLatLng ->
                        maps["lat"] = posLatLng.lat.toString()
                        maps["lng"] = posLatLng.lng.toString()
                    }
                    it.purchaseGeocode(maps, "", this@MapSelectAddressActivity) { GeocodeObserver(this@MapSelectAddressActivity) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A missing "data" extra yields null here, while an extra of another type makes the
            // cast throw.
            val latLngCommon = data?.getSerializableExtra("data") as LatLngCommon?
            mapManager?.mapInterface?.moveCamera(latLngCommon)
        }
    }

    /**
     * Makes the opening move at most once: it returns while the move is already done or no fix is
     * stored, otherwise it prefers the passed-in lat/lng over the fix.
     */
    private fun moveCameraIfReady() {
        if (!pendingCameraMove) {
            return
        }

        if (!locationReady || currentLocation == null) {
            return
        }

        pendingCameraMove = false
        // takeUnless turns passed-in coordinates that form a null location into null, which
        // selects the fix instead.
        val targetLocation = LatLngCommon(lat, lng).takeUnless { it.isNullLocation() }
        if (targetLocation == null) {
            mapManager?.mapInterface?.moveCameraZoomTo(currentLocation, 15f)
        } else {
            mapManager?.mapInterface?.moveCameraZoomTo(targetLocation, 15f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location is stopped before the map itself is destroyed.
        mapManager?.mapInterface?.stopLocation()
        mapManager?.mapInterface?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The map is paused and resumed along with the activity.
        mapManager?.mapInterface?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapManager?.mapInterface?.onResume()
    }
}
