/*
 * Captures the arguments of one v6.f_2.d call in a ColumnScope and repeats that call each time it
 * is invoked with a composer. The incoming int is ignored. changed is passed with bit 0 set and
 * changed1 is passed as stored, so the callee sees the call as forced.
 */
package app.device.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v6.f_2

class ColumnContentLambda(
    private val scope: ColumnScope,
    private val content2: Boolean,
    private val modifier: Modifier,
    private val enterTransition: s0_2,
    private val exitTransition: u0_2,
    private val label: String,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        f_2.d(
            scope,
            content2,
            modifier,
            enterTransition,
            exitTransition,
            label,
            content,
            composer,
            changed or 1,
            changed1
        )
    }
}
