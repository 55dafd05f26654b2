package poi

/** POI type -> marker icon, filled by the map on first use. */
object PoiIcons {
    @JvmField
    val iconMap = HashMap<Int, Int>()
}
