package app.text

import units.PhoneUnitState

/** Shows a metric value in the unit system the user chose. */
object UnitTextHelper {
    /** Hands the converted value and the unit's name to [show]. */
    @JvmStatic
    fun formatWithUnit(value: String?, unit: String, show: (Any?, Any?) -> Any?) {
        show(PhoneUnitState.convertValue(value, true), PhoneUnitState.convertUnit(unit))
    }
}
