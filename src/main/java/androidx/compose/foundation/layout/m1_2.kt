/*
 * Takes b minus the placeable's width and d minus its height, combines them with n1.c_2.g, and
 * passes that as an l2.j_2 with the layout direction to alignment a.e, whose result's a becomes
 * the offset handed to s1.o0_2.c.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasureScope

import kotlin.jvm.internal.Lambda

public class m1_2(
    @JvmField public val a: n1_2,
    @JvmField public val b: Int,
    @JvmField public val c: s1.p0_2,
    @JvmField public val d: Int,
    @JvmField public val e: MeasureScope,
) : Lambda<Unit>(1), (s1.o0_2) -> Unit {

    override fun invoke(scope: s1.o0_2) {
        val alignment = this.a.e
        val placeable = this.c
        val width = placeable.a
        val remainingWidth = this.b - width
        val height = placeable.b
        val space = n1.c_2.g(remainingWidth, d - height)
        s1.o0_2.c(placeable, (alignment.invoke(l2.j_2(space), this.e.layoutDirection) as l2.h_2).a, 0.0f)
    }
}
