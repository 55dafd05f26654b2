package listener

import callback.CaptureLogger

/** kind 0: the login screen's notification permission request; nothing more to do once it is answered. */
class PermissionCallback(val kind: Int) : CaptureLogger {
    override fun onGranted() {
    }
}
