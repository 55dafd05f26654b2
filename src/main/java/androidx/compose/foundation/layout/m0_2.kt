/*
 * Writes into the l1_2 passed to invoke a name picked by kind, fillMaxHeight for 1, fillMaxSize
 * for 2 and fillMaxWidth for any other value, and always records b under the key fraction through
 * info.b.a.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.platform.l1_2

import kotlin.jvm.internal.Lambda

public class m0_2(fraction: Float, kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @JvmField public val a: Int = kind
    @JvmField public val b: Float = fraction

    public fun a(info: l1_2) {
        when (a) {
            1 -> {
                info.a = "fillMaxHeight"
                info.b.a(b, "fraction")
            }
            2 -> {
                info.a = "fillMaxSize"
                info.b.a(b, "fraction")
            }
            else -> {
                info.a = "fillMaxWidth"
                info.b.a(b, "fraction")
            }
        }
    }

    override fun invoke(o: Any?) {
        when (a) {
            1 -> a(o as l1_2)
            2 -> a(o as l1_2)
            else -> a(o as l1_2)
        }
    }
}
