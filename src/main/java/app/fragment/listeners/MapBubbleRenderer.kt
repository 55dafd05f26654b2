/*
 * Turns a marker's type and tag into the view that the map shows as its info window, or null when
 * there is nothing to show. POI markers are looked up by id in the fragment's POI list and show
 * only the POI's name. Device markers are found by tag in the fragment's device list, and the
 * device's state picks one of three layouts, two of which also fill a notice text. The name is
 * then set on the chosen layout and coloured by the device's status style.
 */
package app.fragment.listeners

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.registry.GeoUtils
import com.ww.commonlibrary.R
import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.R as MapR
import com.ww.mapllibrary.utils.map.bean.PoiCommonBean
import com.ww.yfbaselibrary.R as BaseR
import resource.StringResolver

/** Builds a marker's info window on the map screen: type 1002 a POI's, any other a device's. */
class MapBubbleRenderer(val fragment: MapFragment) : (Int, String) -> View? {
    override fun invoke(type: Int, tag: String): View? {
        // Stays null when there is no POI list or no device for the tag, and is returned that way
        // at the end.
        var result: View? = null
        // 1002 builds a POI marker, anything else a device marker
        if (type == 1002) {
            val markers = fragment.poiList
            if (markers != null) {
                val context = fragment.mContext
                // Takes the first entry whose id equals the tag; TextUtils.equals also counts two
                // nulls as equal.
                val bean = markers.listeners.firstOrNull {
                    TextUtils.equals((it as PoiCommonBean).id, tag)
                } as PoiCommonBean?
                val poiName = bean?.poiName
                // A missing POI or an empty name returns null instead of a window.
                if (TextUtils.isEmpty(poiName)) return result

                val inflate = LayoutInflater.from(context).inflate(MapR.layout.marker_poi_info, null)
                result = inflate
                // If the layout has no name view, the inflated view is still returned, without any
                // text set.
                val tvPoiName = inflate.findViewById<TextView>(MapR.id.name) ?: return result
                tvPoiName.text = poiName
                return result
            }
        } else {
            val device = GeoUtils.findDeviceByTag(tag, fragment.mDeviceList)
            if (device != null) {
                val context = fragment.mContext
                // Reads the name, state and expiry time from the device map by fixed keys; each of
                // them may be null.
                val name = device["2"] as String?
                val state = device["61"] as String?
                val expireTime = device["24"] as String?
                val nameStyle = GeoUtils.getStatusStyle(device)
                val inflate: View
                // State "2" picks the expire layout, "4" the arrears layout, and any other value,
                // null included, the plain info layout.
                if (TextUtils.equals("2", state)) {
                    inflate = LayoutInflater.from(context).inflate(R.layout.marker_devices_point_expire, null)
                    val notice = inflate.findViewById<View>(R.id.notice)
                    try {
                        // Whole days left, truncated toward zero: 172800000 ahead of now
                        // gives 2. A missing or non-numeric expireTime throws here and leaves the
                        // layout's own notice text.
                        val day = (expireTime!!.toLong() - System.currentTimeMillis()) / 1000 / 86400
                        val tvNotice = notice as TextView?
                        if (tvNotice != null) {
                            val format = StringResolver.getString(BaseR.string.string_ww_23014)!!
                            tvNotice.text = String.format(format, day)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (TextUtils.equals("4", state)) {
                    inflate = LayoutInflater.from(context).inflate(R.layout.marker_devices_point_arrears, null)
                    val notice = inflate.findViewById<View>(R.id.notice)
                    // When the renew state is null, neither text is set and the layout's
                    // default remains.
                    if (GeoUtils.getRenewState(device) == true) {
                        (notice as TextView?)?.text = StringResolver.getString(BaseR.string.string_ww_25015)
                    } else if (GeoUtils.getRenewState(device) == false) {
                        (notice as TextView?)?.text = StringResolver.getString(BaseR.string.string_ww_24059)
                    }
                } else {
                    inflate = LayoutInflater.from(context).inflate(R.layout.marker_devices_point_info, null)
                }
                result = inflate
                // Runs for all three device layouts; a null name leaves the text empty.
                val tvName = inflate.findViewById<TextView>(R.id.name)
                tvName?.text = name
                // The style's second value is applied as a color int.
                tvName?.setTextColor((nameStyle.second as Number).toInt())
            }
        }
        return result
    }
}
