/*
 * Registered under the name "composable", this navigator creates DialogDestination objects styled
 * with the headline text style. It hands every pushed entry to state.f and every pop to state.d.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name(value = "composable")
class ComposableNavigator : Navigator<DialogDestination>() {
    override fun createDestination(): DialogDestination = DialogDestination(this, ContentTextStyles.headlineStyle)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        extras: Navigator.Extras?
    ) {
        // Entries are handed over one at a time in list order; navOptions and extras are not read.
        entries.forEach {
            state.f(it)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.d(popUpTo, savedState)
    }
}
