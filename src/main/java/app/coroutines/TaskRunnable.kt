/*
 * Wraps three tasks in one Function0 selected by kind, with four untyped operands. Kind 0 restarts
 * an animation state when either of its two values changes. Kind 1 temporarily swaps fields of an
 * n0.v_2 and restores them in finally blocks. Any other kind forwards three operands to m2.s_2.b.
 */
package app.coroutines

import app.coroutines.a0_2
import app.coroutines.z0_2
import app.coroutines.z_2

class TaskRunnable(val p0: Any?, val p1: Any?, val p2: Any?, val p3: Any?, val kind: Int) : Function0<Unit> {

    /**
     * The animation state is placed third because kind 0 reads it from p2, and the target value
     * goes second.
     */
    constructor(initialValue: Number, animationState: a0_2, targetValue: Number, animationSpec: z_2) :
        this(initialValue, targetValue, animationState, animationSpec, 0)

    override fun invoke() {
        invokeTask()
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeTask() {
        when (kind) {
            0 -> {
                p2 as a0_2
                val value = p0
                val par2 = p1
                // When both values match a and b, nothing changes. Otherwise the values, the spec,
                // a new z0_2 built from c and the two values, and the three flags are replaced
                // together.
                if (value != p2.a || par2 != p2.b) {
                    val spec = p3 as z_2
                    p2.a = value
                    p2.b = par2
                    p2.d = spec
                    p2.f = z0_2(spec, p2.c, value, par2)
                    p2.j.b.value = true
                    p2.g = false
                    p2.h = true
                }
            }

            1 -> {
                p0 as n0.v_2
                val items = p1 as List<*>
                val target = p2 as n0.x1_2
                android.support.v4.media.i_2.x(p3)
                val savedItems = p0.e
                // The nested finally blocks restore D and n first and then e, even when the inner
                // block throws.
                try {
                    p0.e = items
                    val savedTarget = p0.D
                    val savedIndices = p0.n
                    p0.n = null
                    try {
                        p0.D = target
                        throw NullPointerException()
                    } finally {
                        p0.D = savedTarget
                        p0.n = savedIndices
                    }
                } finally {
                    p0.e = savedItems
                }
            }

            else -> {
                (p0 as m2.s_2).b(p1 as Function0<Unit>, p2 as m2.r_2, p3 as l2.k_2)
            }
        }
    }
}
