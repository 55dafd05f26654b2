/*
 * One-argument map-screen callback whose caseIndex decides how p1 is read: a clicked view id, an
 * instruction type, user info, a boolean toggle, or a result holding POIs. The instruction cases
 * show loading and then call sendCommand on the fragment's location helper. They pass a
 * MapFragmentAction with index 0, 1 or 3, which hides loading when invoked. Case 2 either opens a
 * password reset prompt or builds a quick-instruct dialog whose confirm button gets a new instance
 * of this class with index 1. The last case rebuilds the fragment's cached POI list, copies it
 * into poiList and redraws the markers.
 */
package app.fragment.listeners

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.PoiBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.MapPoiInterface
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.PoiCommonBean
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import androidx.databinding.g_2
import app.registry.GeoUtils
import prefs.PreferenceStore
import resource.StringResolver

class MapFragmentCallback(
    val fragment: MapFragment,
    val caseIndex: Int
) : (Any?) -> Any {
    /**
     * Every branch returns Unit except case 6, which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // p1 is taken as Number and converted, so any boxed numeric type works; onInt then
                // branches on caseIndex again.
                onInt((p1 as Number).toInt())
            }

            1 -> {
                // Command "1" is sent along with the given instruction type; index 3 on the action
                // makes it hide loading when invoked.
                val instructType = p1 as String
                AppBaseFragment.showLoadingMessage(fragment)
                fragment.locationHelper?.sendCommand(
                    fragment.currentImei,
                    "1",
                    instructType,
                    fragment.deviceViewModel,
                    MapFragmentAction(fragment, 3)
                )
            }

            2 -> {
                val user = p1 as UserInfo?
                if (user?.passwordModifyType == 1) {
                    fragment.locationHelper?.showPasswordResetDialog(MapFragmentAction(fragment, 2))
                } else {
                    fragment.locationHelper?.let { helper ->
                        val callback = MapFragmentCallback(
                            fragment,
                            1
                        )
                        // A null or non-Context value here throws on the cast.
                        val context = helper.context as Context
                        val dialog = BaseDialog(context, DialogStyles.DEFAULT)
                        dialog.layoutId = R.layout.dialog_quick_instruct_send
                        dialog.cancelOnBack = true
                        dialog.cancelOnTouchOutside = true
                        dialog.fullWidth = false
                        // The layout and flags are assigned before create(), and the text and
                        // click listeners are attached after it, before show().
                        dialog.create()
                        dialog.setText(
                            R.id.title,
                            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24177)
                        )
                        // The confirm button gets the dialog plus a case-1 callback; the close
                        // button only dismisses.
                        dialog.setViewClickListener(R.id.sure, QuickInstructSendClick(dialog, callback))
                        dialog.setViewClickListener(R.id.close) { dialog.dismiss() }
                        dialog.show()
                    }
                }
            }

            // Cases 3 and 4 share onBoolean, which checks caseIndex again: 3 updates observable
            // fields, 4 toggles POI display.
            3 -> {
                onBoolean(p1 as Boolean)
            }

            4 -> {
                onBoolean(p1 as Boolean)
            }

            5 -> {
                // With caseIndex 5, onInt takes its else branch, which reacts only to the value 2.
                onInt((p1 as Number).toInt())
            }

            6 -> {
                val instructType = p1 as String?
                return fragment.currentDevice?.let {
                    fragment.openRenewPage(it)
                    true
                } ?: false
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val poiData = p1 as BaseProcessData<List<PoiBean>>
                // Failed results or null data leave the cache and markers untouched.
                if (poiData.isSuccess && poiData.data != null) {
                    val poiList = fragment.cacheList
                    // The shared cache is cleared before refilling, so POIs from an earlier result
                    // never stay alongside new ones.
                    poiList.clear()
                    poiData.data?.forEach { bean ->
                        val poiCommonBean = PoiCommonBean()
                        // Ids are stored as strings; an id of 42 becomes "42".
                        poiCommonBean.id = bean.id.toString()
                        poiCommonBean.poiName = bean.name
                        poiCommonBean.icon = bean.icon
                        poiCommonBean.latLng = LatLngCommon(bean.lat, bean.lng)
                        poiList.add(poiCommonBean)
                    }
                    val poiInfo = fragment.poiList
                    // If poiList or its listeners is null, the copy is skipped but the markers are
                    // still refreshed.
                    poiInfo?.listeners?.clear()
                    poiInfo?.listeners?.addAll(poiList)
                    MapFragment.refreshPoiMarkers(fragment)
                }
            }
        }
        return Unit
    }

    fun onInt(p1: Int) {
        when (caseIndex) {
            0 -> {
                // Sound sends command "4" and light sends "3", each with a null instruction type;
                // action indices 0 and 1 both make it hide loading.
                if (p1 == R.id.btn_instruct_sound) {
                    AppBaseFragment.showLoadingMessage(fragment)
                    fragment.locationHelper?.sendCommand(
                        fragment.currentImei,
                        "4",
                        null,
                        fragment.deviceViewModel,
                        MapFragmentAction(fragment, 0)
                    )
                } else if (p1 == R.id.btn_instruct_light) {
                    AppBaseFragment.showLoadingMessage(fragment)
                    fragment.locationHelper?.sendCommand(
                        fragment.currentImei,
                        "3",
                        null,
                        fragment.deviceViewModel,
                        MapFragmentAction(fragment, 1)
                    )
                } else if (p1 == R.id.btn_instruct_wifi_power) {
                    // Without Wi-Fi power support a toast is shown instead of the dialog; a null
                    // or blank message is replaced so showShort never gets null.
                    if (!GeoUtils.supportsWifiPower(fragment.currentDevice)) {
                        val message = StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_242823)
                        ToastUtils.showShort(if (message.isNullOrBlank()) "" else message)
                    } else {
                        fragment.showWifiPowerDialog(fragment.currentImei, true)
                    }
                }
            }

            else -> {
                // Only the value 2 triggers a marker redraw; any other value does nothing.
                if (p1 == 2) {
                    MapFragment.refreshPoiMarkers(fragment)
                }
            }
        }
    }

    fun onBoolean(p1: Boolean) {
        when (caseIndex) {
            3 -> {
                // c receives true only when p1 is false and b's value is exactly true; a null b
                // counts as not true. For example, p1=false with b true gives true, and p1=true
                // gives false.
                if (!p1 && (fragment.observableFields.b as g_2<Any?>?)?.b == true) {
                    (fragment.observableFields.c as g_2<Any?>?)?.b(true)
                } else {
                    (fragment.observableFields.c as g_2<Any?>?)?.b(false)
                }
            }

            else -> {
                // Disabling removes all POIs only when the map interface implements
                // MapPoiInterface; otherwise the flag alone changes.
                if (p1) {
                    fragment.poiEnable = true
                    MapFragment.refreshPoiMarkers(fragment)
                } else {
                    fragment.poiEnable = false
                    (fragment.manager?.mapInterface as? MapPoiInterface)?.removeAllPoi()
                }
                // The visibility choice is saved in either branch, so the stored value always
                // matches poiEnable.
                PreferenceStore.putBoolean(
                    "IS_SHOW_POI",
                    fragment.poiEnable
                )
            }
        }
    }
}
