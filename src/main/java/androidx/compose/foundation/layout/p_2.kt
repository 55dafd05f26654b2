/*
 * Holds placeable a, measurable b, sizes d and e and alignment f until the scope invokes it, then
 * passes them with the measure scope's layout direction to r_2.b.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

import kotlin.jvm.internal.Lambda

public class p_2(
    @JvmField public val a: s1.p0_2,
    @JvmField public val b: Measurable,
    @JvmField public val c: MeasureScope,
    @JvmField public val d: Int,
    @JvmField public val e: Int,
    @JvmField public val f: Alignment,
) : Lambda<Unit>(1), (s1.o0_2) -> Unit {

    override fun invoke(scope: s1.o0_2) {
        r_2.b(scope, a, b, c.layoutDirection, d, e, f)
    }
}
