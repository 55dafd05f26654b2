/*
 * Provides content under a SaveableStateHolder, with kind choosing whether it can skip and how the
 * stored flags are passed on.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.events.AppEvents

/**
 * 可保存状态的内容回调
 */
class SavedStateContent(
    @JvmField val holder: SaveableStateHolder,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 skips when nothing changed; otherwise flags are shifted and masked, e.g.
            // flags 0x380 gives 0x70, then or 8 gives 0x78.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppEvents.provideSaveableContent(holder, content, composer, ((flags shr 3) and 0x70) or 8)
            }

            else -> AppEvents.provideSaveableContent(holder, content, composer, flags or 1)
        }
    }
}
