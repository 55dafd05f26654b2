package maptype

/**
 * Holds the map implementation in use for the chosen map type; it is cleared when the user
 * switches the map type, so the next map screen creates one for the new type.
 */
class SharedInstance {
    @JvmField
    var instance: Any? = null

    companion object {
        @JvmField
        val lazyInstance: Lazy<SharedInstance> = lazy { SharedInstance() }
    }
}
