package app.ui.interaction2

import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData

/** What a POI marker click does when no listener took it: by default, nothing more. */
object ClickAction {
    @JvmField
    val DEFAULT: (LatLngCommon?, MapExtraData?) -> Unit = { _, _ -> }
}
