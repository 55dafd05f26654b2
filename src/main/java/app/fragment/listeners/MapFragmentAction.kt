/*
 * Zero-argument map-screen callback: index 2 opens the password update page, indices 0, 1 and 3
 * hide loading, and any other index does nothing and returns Unit.
 */
package app.fragment.listeners

import com.ww.mainlibrary.MapFragment

class MapFragmentAction(
    val fragment: MapFragment,
    val caseIndex: Int
) : () -> Any {
    fun invoke2() {
        when (caseIndex) {
            2 -> {
                fragment.startPage(null, "/minelibrary/UpdatePasswordActivity")
            }
            else -> {
                fragment.hideLoading()
            }
        }
    }

    override fun invoke(): Any {
        return when (caseIndex) {
            0, 1, 2, 3 -> {
                invoke2()
            }
            // The map screen builds only cases 0 to 3.
            else -> Unit
        }
    }
}
