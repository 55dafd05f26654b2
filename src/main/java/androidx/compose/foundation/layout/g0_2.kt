/*
 * Three constructors each fix a kind in a: kind 0 passes placeable c to s1.o0_2.b at b, d, kind 1
 * centres placeable c inside a b by d area, and kind 2 writes keys from an interval's key factory
 * into HashMap c, each mapped to its index.
 */
package androidx.compose.foundation.layout

import java.util.HashMap

import kotlin.jvm.internal.Lambda

public class g0_2 : Lambda<Unit>, Function1<Any?, Unit> {
    @JvmField public val a: Int
    @JvmField public val b: Int
    @JvmField public val d: Int
    @JvmField public val c: Any?

    public constructor(start: Int, end: Int, map: HashMap<*, *>) : super(1) {
        a = 2
        b = start
        d = end
        c = map
    }

    public constructor(width: Int, placeable: s1.p0_2, height: Int) : super(1) {
        a = 1
        b = width
        c = placeable
        d = height
    }

    public constructor(placeable: s1.p0_2, x: Int, y: Int) : super(1) {
        a = 0
        c = placeable
        b = x
        d = y
    }

    public fun invoke(scope: s1.o0_2) {
        when (a) {
            0 -> s1.o0_2.b(c as s1.p0_2, b, d, 0.0f)
            else -> {
                // Center the placeable inside the given size
                val placeable = c as s1.p0_2
                // Each offset is half the leftover space given to hc.n_2.d2, e.g. b 100 and
                // placeable.a 41 give 29.5 as its input.
                s1.o0_2.b(placeable, hc.n_2.d2((b - placeable.a) / 2.0f), hc.n_2.d2((d - placeable.b) / 2.0f), 0.0f)
            }
        }
    }

    override fun invoke(o: Any?) {
        when (a) {
            0 -> invoke(o as s1.o0_2)
            1 -> invoke(o as s1.o0_2)
            else -> {
                val interval = o as e0.c_2
                val keyFactory = (interval.c as c0.n_2).a
                if (keyFactory != null) {
                    val startIndex = interval.a
                    // Only indices inside both [b, d] and the interval's [a, a + b - 1] are
                    // visited, and keys are requested by position within the interval, so start
                    // 10, size 5, b 12 and d 20 cover 12..14 at positions 2..4.
                    var index = Math.max(b, startIndex)
                    val last = Math.min(d, interval.b + startIndex - 1)
                    if (index <= last) {
                        @Suppress("UNCHECKED_CAST")
                        val map = c as HashMap<Any?, Int>
                        while (true) {
                            map.put(keyFactory.invoke(index - startIndex), index)
                            if (index == last) {
                                return
                            }
                            index++
                        }
                    }
                }
            }
        }
    }
}
