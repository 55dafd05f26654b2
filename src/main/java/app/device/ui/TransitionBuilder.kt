/*
 * Ignores its argument and returns an h0_2 pairing an enter transition, a fade joined with an e1_2
 * scale from 0.92, with a fade-out exit transition.
 */
package app.device.ui

import i0.j1_2.U0
import app.dispatch.p0_2

/*
    进入时延迟 90ms、用 220ms 渐显并从 0.92 缩放，退出时用 90ms 渐隐
 */
object TransitionBuilder : Function1<t_2, h0_2> {
    override fun invoke(it: t_2): h0_2 {
        val fadeIn = r0_2.d(U0(220, 90, null, 4), 2)
        val scaleSpec = U0(220, 90, null, 4)
        val transformOrigin = p0_2.b
        val enterTransition = fadeIn.a(t0_2(l1_2(null, null, e1_2(0.92f, transformOrigin, scaleSpec), 7)))

        val exitTransition = r0_2.e(U0(90, 0, null, 6), 2)
        return h0_2(enterTransition, exitTransition)
    }
}
