package callback

/** Told how a permission request made through TestDialogFragment ended. */
interface CaptureLogger {
    /** Every requested permission is granted. */
    fun onGranted()

    /** Some permission was refused; asking again may still work. */
    fun onDenied() {}

    /** Some permission was refused for good; only the system settings can grant it now. */
    fun onPermanentlyDenied() {}
}
