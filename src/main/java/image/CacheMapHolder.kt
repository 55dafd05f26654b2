package image

/** Icons kept by name (an IconBean for each), read by the screens that show them. */
object CacheMapHolder {
    @JvmField
    val cache = HashMap<String, Any?>()
}
