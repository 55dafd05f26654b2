/*
 * Supplies an observer on demand for the email manager screen: index 0 gives ConnectEmailCallback
 * with mode 0, and any other index gives mode 1.
 */
package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity

class ConnectEmailManagerLambda<T>(
    private val activity: ConnectEmailManagerActivity,
    private val index: Int
) : () -> Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observer<T> {
        val act = activity
        return when(index) {
            0 -> ConnectEmailCallback(act, 0)
            else -> ConnectEmailCallback(act, 1)
        } as Observer<T>
    }
}
