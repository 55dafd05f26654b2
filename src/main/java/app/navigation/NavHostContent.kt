/*
 * Re-runs the nav host for a stored controller, graph and modifier when the composer calls back.
 * The Composer and flag arrive untyped and are cast before delegating.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.b0_2
import androidx.navigation.y_2

/**
 * 重新执行导航宿主的回调
 */
class NavHostContent(
    @JvmField val navController: b0_2,
    @JvmField val navGraph: y_2,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val changedTwo: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, recomposeFlags: Int) {
        // The stored changed value is sent, not recomposeFlags, with its lowest bit set, so
        // changed 4 becomes 5; changedTwo is passed unchanged.
        NavHostSupport.navHost(navController, navGraph, modifier, composer, changed or 1, changedTwo)
    }
}
