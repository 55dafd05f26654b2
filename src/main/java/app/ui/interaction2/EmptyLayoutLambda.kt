/*
 * The companion exposes one shared instance, and invoke ignores its PlacementScope argument and
 * returns at once.
 */
package app.ui.interaction2

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

// Placement block that places nothing.
class EmptyLayoutLambda:Lambda<Unit>(1),Function1<Placeable.PlacementScope,Unit> {
    override fun invoke(p1:Placeable.PlacementScope) {
    }

    companion object {
        @JvmField val instance = EmptyLayoutLambda()
    }
}
