/*
 * Places f in the scope through s1.o0_2.d: when a is an s1.k_2, x is 0 and only y is computed,
 * otherwise y is 0 and only x is computed from c, d, e and f.a.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.Lambda

public class a_2(
    @JvmField public val a: s1.a_2,
    @JvmField public val b: Float,
    @JvmField public val c: Int,
    @JvmField public val d: Int,
    @JvmField public val e: Int,
    @JvmField public val f: s1.p0_2,
    @JvmField public val g: Int,
) : Lambda<Unit>(1), (s1.o0_2) -> Unit {

    override fun invoke(scope: s1.o0_2) {
        val horizontal = a is s1.k_2
        // Without a "before" value the placeable is aligned against the far edge
        val x = if (horizontal) 0 else if (!l2.d_2.a(b, Float.NaN)) c else d - e - f.a
        val y = if (!horizontal) 0 else if (l2.d_2.a(b, Float.NaN)) g - e - f.b else c
        s1.o0_2.d(scope, f, x, y)
    }
}
