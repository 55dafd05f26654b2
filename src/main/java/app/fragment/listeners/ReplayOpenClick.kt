/*
 * Opens the track replay page for one device's map entry, copying its keys "1", "2" and "17" into
 * the bundle as imei, name and icon type.
 */
package app.fragment.listeners

import android.os.Bundle
import android.view.View
import com.ww.mainlibrary.MapFragment

/** Opens the track replay of the map screen's selected device. */
class ReplayOpenClick(val fragment: MapFragment, val data: Map<String, String?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An absent key stores null under its name rather than leaving the entry out.
        val bundle = Bundle().apply {
            putString("imei", data["1"])
            putString("deviceName", data["2"])
            putString("iconType", data["17"])
        }
        fragment.startPage(bundle, "/deviceaboutlibrary/ReplayActivityV2")
    }
}
