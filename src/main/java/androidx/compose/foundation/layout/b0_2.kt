/*
 * Places placeable b in the scope in a way set by a: most kinds call s1.o0_2.d at 0, 0, kind 6
 * calls s1.o0_2.e, and kind 1 adds offset l2.h_2.b to the placeable's apparent offset. For kind 1,
 * x is mirrored when the layout direction is not Ltr and s1.o0_2.a(scope) is non-zero.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.Lambda

public class b0_2(
    @JvmField public val a: Int,
    @JvmField public val b: s1.p0_2,
) : Lambda<Unit>(1), (s1.o0_2) -> Unit {

    override fun invoke(scope: s1.o0_2) {
        val placeable = this.b
        when (this.a) {
            0 -> s1.o0_2.d(scope, placeable, 0, 0)
            1 -> {
                val offset = l2.h_2.b
                // Mirror the position when the parent is laid out right to left
                if (s1.o0_2.b != l2.k_2.Ltr && s1.o0_2.a(scope) != 0) {
                    // Only the high 32 bits, read with shr 32, are mirrored: x becomes
                    // s1.o0_2.a(scope) minus the high half of placeable.c minus that of the
                    // offset, e.g. 100 - 30 - 10 = 60.
                    val mirrored = n1.c_2.f(
                        s1.o0_2.a(scope) - (placeable.c shr 32).toInt() - (offset shr 32).toInt(),
                        l2.h_2.a(offset)
                    )
                    val apparentOffset = placeable.a()
                    val mirroredY = l2.h_2.a(mirrored)
                    placeable.b(
                        n1.c_2.f((mirrored shr 32).toInt() + (apparentOffset shr 32).toInt(), l2.h_2.a(apparentOffset) + mirroredY),
                        0.0f,
                        null
                    )
                } else {
                    val apparentOffset = placeable.a()
                    val offsetY = l2.h_2.a(offset)
                    placeable.b(
                        n1.c_2.f((offset shr 32).toInt() + (apparentOffset shr 32).toInt(), l2.h_2.a(apparentOffset) + offsetY),
                        0.0f,
                        null
                    )
                }
            }
            2 -> s1.o0_2.d(scope, placeable, 0, 0)
            3 -> s1.o0_2.d(scope, placeable, 0, 0)
            4 -> s1.o0_2.d(scope, placeable, 0, 0)
            5 -> s1.o0_2.d(scope, placeable, 0, 0)
            6 -> s1.o0_2.e(scope, placeable, 0, 0)
            else -> s1.o0_2.d(scope, placeable, 0, 0)
        }
    }
}
