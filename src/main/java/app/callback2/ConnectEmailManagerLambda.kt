package app.callback2

import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity

class ConnectEmailManagerLambda(
    private val activity: ConnectEmailManagerActivity,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 builds ConnectEmailCallback variant 0, and every other index builds variant 1. Each
     * call creates a new callback.
     */
    override fun invoke(): Any? {
        val act = activity
        return when(index) {
            0 -> ConnectEmailCallback(act, 0)
            else -> ConnectEmailCallback(act, 1)
        }
    }
}
