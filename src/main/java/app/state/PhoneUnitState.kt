package app.state

/**
 * The instruction module's page flag: set once the device's instruction history screen has
 * opened (the newer instruction pages are in use).
 */
object PhoneUnitState {
    @JvmField
    var enabled = false
}
