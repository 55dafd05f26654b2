/*
 * Stores the arguments of one of two composable calls and replays that call each time it is
 * invoked with a composer. The private constructor keeps a kind tag plus generic slots. The
 * visibility constructor sets kind 0 and puts enter and exit first, label and content last. The
 * checkbox-style constructor sets kind 1 with state, onClick, interaction source and colors.
 * invoke casts the slots back by kind, calls v6.f_2.f or k0.r_2.c, ignores its int argument and
 * sets bit 0 of changed.
 */
package app.device.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.r_2
import v6.f_2
import y1.a_2

/*
    Restart lambda that re-invokes one of two composables with the captured arguments; kind selects which
 */
class ComposableInvoker private constructor(
    val kind: Int,
    val content: Any?,
    val content2: Any?,
    val modifier: Modifier,
    val flag: Boolean,
    val content3: Any?,
    val content4: Any?,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        state: a_2,
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        colors: CheckboxColors,
        changed: Int,
        changed1: Int,
    ) : this(1, state, onClick, modifier, enabled, interactionSource, colors, changed, changed1)

    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: s0_2,
        exit: u0_2,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
    ) : this(0, enter, exit, modifier, visible, label, content, changed, changed1)

    override fun invoke(composer: Composer, p1: Int) {
        when (kind) {
            0 -> f_2.f(
                flag,
                modifier,
                content as s0_2,
                content2 as u0_2,
                content3 as String,
                content4 as Function3<*, *, *, *>,
                composer,
                changed or 1,
                changed1
            )

            else -> r_2.c(
                content as a_2,
                content2 as Function0<*>,
                modifier,
                flag,
                content3 as MutableInteractionSource,
                content4 as CheckboxColors,
                composer,
                changed or 1,
                changed1
            )
        }
    }
}
