/*
 * Implements one three-argument function whose behaviour depends on kind, with the four data
 * fields holding values captured when it was built. Kinds 0 and 1 go through composedModifier and
 * return a Modifier. Kind 2 takes a content lambda, a composer and change flags. It animates two
 * remembered values according to whether data equals data2 and emits a layout node around the
 * content. Any other kind takes a key, finds the matching back-stack entry and renders it. The
 * last two return Unit and skip their work when the dirty flags show nothing changed.
 */
package app.device.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import i0.f2_2
import i0.q1_2
import k0.c3_2
import k0.d3_2
import k0.z2_2
import app.functions.y1_2

/*
    kind 0/1：composed 修饰符；kind 2：Snackbar 切换时的透明度与缩放动画；其他：按键在返回栈中查找条目并渲染其内容
 */
class AnimatedSnackbarLambda(
    val data: Any?,
    val data2: Any?,
    val data3: Any?,
    val data4: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 wraps modifier with the result of r0_2.a over the scope's transition, the s0_2 and
     * u0_2 values and the label. Every other kind treats data as a brush, data2 as state and data3
     * as a value with a and b fields. Each branch opens and closes its own replaceable groups, so
     * the calls must stay paired.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(1840112047)
                val result = modifier.then(
                    r0_2.a(
                        (data as AnimatedVisibilityScope).transition,
                        data2 as s0_2,
                        data3 as u0_2,
                        data4 as String,
                        composer,
                        0
                    )
                )
                composer.endReplaceableGroup()
                return result
            }

            else -> {
                composer.startReplaceableGroup(1634330012)
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                // The composer hands back n0.i_2.b while nothing is stored yet, so the value is
                // built from 1.0f only once and reused afterwards.
                if (remembered === n0.i_2.b) {
                    remembered = androidx.camera.core.impl.utils.l_2.a(1.0f)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val animatable = remembered as y.d_2
                val brush = data as e1.n_2
                val isSolid = brush is e1.m0_2
                var animate = true
                // Only an e1.m0_2 brush whose a equals e1.s_2.h turns the effect off; every other
                // brush leaves animate true.
                if (isSolid && (brush as e1.m0_2).a == e1.s_2.h) {
                    animate = false
                }
                val state = data2 as f2_2
                val result: Modifier
                // All three checks must hold. When they do, v6.f_2.j receives the brush, data3.a,
                // the range and an effect over the remembered value, and modifier is extended
                // through wb.u_2.m0.
                if (state.b() && z1.x_2.b((data3 as e2.r_2).b) && animate) {
                    val range = z1.x_2(data3.b)
                    val effect = q1_2(animatable, null)
                    v6.f_2.j(brush, data3.a, range, effect, composer)
                    result = wb.u_2.m0(
                        modifier,
                        d.d_2(animatable, data4 as OffsetMapping, data3, state, brush, 1)
                    )
                } else {
                    // Otherwise the bare Modifier is returned, not the modifier passed in.
                    result = Modifier
                }
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = n0.i_2.b
        when (kind) {
            // Kind 1 reaches the non-zero branch of composedModifier.
            0, 1 -> return composedModifier(p1 as Modifier, p2 as Composer)

            2 -> {
                val children = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the caller left the first parameter's bits (0xe) at zero, the composer
                // decides: 2 means children is unchanged, 4 means it changed.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!composer.changed(children)) 2 else 4)
                } else {
                    changedFlags
                }
                // The 0x5b mask keeps the force bit and parts of the first two parameter slots,
                // and 18 means neither slot changed. Example: p3 = 0 with unchanged children gives
                // dirty 2, so the body recomposes. With p3 = 16, dirty becomes 18 and the group is
                // skipped if the composer allows it.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val snackbar = data as SnackbarData?
                    val isCurrent = snackbar == (data2 as SnackbarData?)
                    val fadeOutMillis = 75
                    // The current snackbar animates over 150 ms, any other over 75 ms.
                    val duration = if (isCurrent) 150 else 75
                    // Only the current snackbar waits, and only when X1's list from data3 has a
                    // size other than 1. Example: current with two entries gives 150 ms after a 75
                    // ms delay, while a non-current one gives 75 ms with no delay.
                    val delay =
                        if (!isCurrent || kotlin.collections.q_2.X1(data3 as List<*>).size == 1) 0 else fadeOutMillis
                    val alphaSpec = y.k1_2(duration, delay, y.u_2.a)
                    val callback = y.e_2(7, snackbar, data4 as k0.d1_2)
                    composer.startReplaceableGroup(1016418159)
                    composer.startReplaceableGroup(-492369756)
                    var opacityHolder = composer.rememberedValue()
                    if (opacityHolder === empty) {
                        // The start value is 0 for the current snackbar and 1 otherwise, and it is
                        // created once, then kept across recompositions.
                        opacityHolder = androidx.camera.core.impl.utils.l_2.a(if (!isCurrent) 1.0f else 0.0f)
                        composer.updateRememberedValue(opacityHolder)
                    }
                    composer.endReplaceableGroup()
                    val opacity = opacityHolder as y.d_2
                    // isCurrent is passed first, with a c3_2 built from the opacity value, its
                    // spec and the y.e_2 callback over data4.
                    v6.f_2.l(isCurrent, c3_2(opacity, isCurrent, alphaSpec, callback, null), composer)
                    val opacityState = opacity.c
                    composer.endReplaceableGroup()

                    val scaleSpec = y.k1_2(duration, delay, of.j_2.m_3)
                    composer.startReplaceableGroup(2003504988)
                    composer.startReplaceableGroup(-492369756)
                    var scaleHolder = composer.rememberedValue()
                    if (scaleHolder === empty) {
                        // Scale starts at 0.8 for the current snackbar and at 1.0 otherwise.
                        scaleHolder = androidx.camera.core.impl.utils.l_2.a(if (isCurrent) 0.8f else 1.0f)
                        composer.updateRememberedValue(scaleHolder)
                    }
                    composer.endReplaceableGroup()
                    val scale = scaleHolder as y.d_2
                    v6.f_2.l(isCurrent, d3_2(scale, isCurrent, scaleSpec, null), composer)
                    val scaleState = scale.c
                    composer.endReplaceableGroup()

                    // The scale value fills both of the first two float arguments and the opacity
                    // value the third. The result is then combined with z2_2 over the snackbar.
                    val modifier = n1.c_2.c1(
                        n1.c_2.q0(
                            Modifier,
                            (scaleState.value as Number).toFloat(),
                            (scaleState.value as Number).toFloat(),
                            (opacityState.value as Number).toFloat(),
                            0.0f,
                            null,
                            false,
                            65528
                        ),
                        false,
                        z2_2(snackbar, 0)
                    )
                    composer.startReplaceableGroup(733328855)
                    val policy = androidx.compose.foundation.layout.r_2.c(z0.a_2.b, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.consume(androidx.compose.ui.platform.x0_2.e) as Density
                    val layoutDirection = composer.consume(androidx.compose.ui.platform.x0_2.k) as l2.k_2
                    val configuration = composer.consume(androidx.compose.ui.platform.x0_2.o) as ViewConfiguration
                    val constructor = u1.a_2.b
                    val skippableContent = n1.c_2.D0(modifier)
                    // Nodes can only be emitted through an Applier, so without one n1.c_2.t0 runs
                    // and an exception is thrown.
                    if (composer.applier !is Applier<*>) {
                        n1.c_2.t0()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A node is created only while new content is being inserted; on recomposition
                    // the existing one is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    // The policy, density and layout direction are handed to v6.f_2.V with the
                    // matching u1.a_2 keys.
                    v6.f_2.V(composer, policy, u1.a_2.e)
                    v6.f_2.V(composer, density, u1.a_2.d)
                    v6.f_2.V(composer, layoutDirection, u1.a_2.f)
                    u1.l_2.m(
                        0,
                        skippableContent,
                        y1_2.q(composer, configuration, u1.a_2.g, composer),
                        composer,
                        2058660585,
                        -2137368960
                    )
                    composer.startReplaceableGroup(-421978688)
                    // Only the first slot's bits of dirty are forwarded to the content.
                    children.invoke(composer, dirty and 0xe)
                    composer.endReplaceableGroup()
                    // The closing calls through 189 balance the groups and the node opened since
                    // 152 and must keep this order.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            else -> {
                // This branch handles every kind other than 0, 1 and 2.
                val key = p1 as String
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!composer.changed(key)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backStackState = data2 as State<*>
                    val entries = backStackState.value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    // Last entry whose key matches
                    var entry: androidx.navigation.j_2
                    // If no entry's f equals key, NoSuchElementException is thrown instead of
                    // rendering nothing.
                    do {
                        if (!iterator.hasPrevious()) {
                            throw NoSuchElementException("List contains no element matching the predicate.")
                        }
                        entry = iterator.previous() as androidx.navigation.j_2
                    } while (key != entry.f)
                    val visibleState = data as MutableState<*>
                    val reference = data3 as w3.d_2
                    composer.startReplaceableGroup(-3686095)
                    val invalid =
                        composer.changed(visibleState) or composer.changed(backStackState) or composer.changed(reference)
                    var effect = composer.rememberedValue()
                    // The non-short-circuit or runs all three changed checks, so each input's
                    // record stays current. The d.g_2 effect is rebuilt on the first composition
                    // or after any input changed.
                    if (invalid || effect === empty) {
                        effect = d.g_2(visibleState, 17, backStackState, reference)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    // v6.f_2.h receives Unit as its first argument together with the remembered
                    // effect.
                    v6.f_2.h(Unit, effect as Function1<*, *>, composer)
                    // The entry is rendered with data4's holder and a lambda made by n1.c_2.I with
                    // key 879893279 around unnamed.c_2(entry, 17).
                    o4.b_2.d(
                        entry,
                        data4 as SaveableStateHolder,
                        n1.c_2.I(composer, 879893279, unnamed.c_2(entry, 17)),
                        composer,
                        456
                    )
                }
                return Unit
            }
        }
    }
}
