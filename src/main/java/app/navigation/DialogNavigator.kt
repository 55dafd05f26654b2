/*
 * Registered as "dialog", this navigator creates FloatingDialogDestination objects with the label
 * text style. It passes each pushed entry to state.e and each pop, with its saved-state flag, to
 * state.d.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * 弹框导航类
 */
@Navigator.Name(value = "dialog")
class DialogNavigator : Navigator<FloatingDialogDestination>() {
    override fun createDestination(): FloatingDialogDestination =
        FloatingDialogDestination(this, LabelTextStyles.labelStyle)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        extras: Navigator.Extras?
    ) {
        // Pushes go to a different state call than pops, one entry at a time in list order.
        entries.forEach {
            state.e(it)
        }
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean
    ) {
        state.d(popUpTo, savedState)
    }
}
