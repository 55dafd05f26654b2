/*
 * Composable body for one back-stack entry, called as a two-argument function with the Composer
 * and the changed flags. When nothing changed and the composer may skip, the whole group is
 * skipped. Otherwise it registers an effect tied to the dialog navigator and entry, wraps the
 * destination's content for that entry, and provides it under the entry's saveable state.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import logging.LogUtils
import app.content.EntryContentLambda
import app.dispatch.DispatchLambda
import app.events.AppEvents
import app.saver.SaverStateHolder
import n1.c_2

/**
 * 导航实体类
 */
class NavEntryContent(
    @JvmField val entry: NavBackStackEntry,
    holder: SaverStateHolder,
    @JvmField val dialogNavigator: DialogNavigator,
    @JvmField val dialogDestination: FloatingDialogDestination
) : Function2<Any?, Any?, Any?> {
    /**
     * Same object as the holder constructor argument, exposed as a SaveableStateHolder.
     */
    @JvmField
    val saveableStateHolder: SaveableStateHolder = holder

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Masking with 0xb keeps bits 0, 1 and 3, and a result of 2 means no input changed; for
        // example, p2 = 6 gives 6 and 0xb = 2, so it skips if skipping is allowed.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LogUtils.entryEffect(entry, DispatchLambda(12, dialogNavigator, entry), composer)
            val content = c_2.I(composer, -497631156, EntryContentLambda(11, dialogDestination, entry))
            AppEvents.provideEntryContent(entry, saveableStateHolder, content, composer, 456)
        }
        return Unit
    }
}
