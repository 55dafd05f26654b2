package units

import prefs.PreferenceStore
import java.util.Locale

/**
 * The distance unit the user chose (setting CURRENT_PHONE_UNIT: 1001 metric, 1002 imperial) and
 * the conversion of the server's metric values into it.
 */
object PhoneUnitState {
    private const val KM_PER_MILE = 1.609

    /** Cache of the unit choice that the speed-limit screens read once: set, and imperial or not. */
    @JvmField var unitChecked = false
    @JvmField var imperialUnit = false

    @JvmStatic
    fun imperialChosen(): Boolean = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT") == 1002

    /**
     * A metric value (km or km/h) in the chosen unit. Text that is no number comes back as it is;
     * with [round] the converted value has two decimals.
     */
    @JvmStatic
    fun convertValue(value: String?, round: Boolean): String {
        val number = value?.trim()?.toDoubleOrNull() ?: return value ?: ""
        if (!imperialChosen()) {
            return value
        }
        val miles = number / KM_PER_MILE
        return if (round) String.format(Locale.US, "%.2f", miles) else miles.toString()
    }

    /** The name of a metric unit ("km", "km/h") in the chosen unit system. */
    @JvmStatic
    fun convertUnit(unit: String): String {
        if (!imperialChosen()) {
            return unit
        }
        return when (unit) {
            "km/h" -> "mph"
            "km" -> "mile"
            else -> unit
        }
    }
}
