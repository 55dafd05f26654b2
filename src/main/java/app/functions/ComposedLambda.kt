/*
 * Three-argument function with two modes, fixed by which constructor is used. Mode 0 treats its
 * arguments as an applier, an unused value and a remember manager, and calls block with the
 * applier's current node and target. Mode 1 runs inside a composer. It reads density and view
 * configuration from composition locals and remembers an object built from them. It then hands
 * that object, target and a wrapper around block to v6.f_2.k, and returns the object.
 */
package app.functions

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlin.jvm.internal.Lambda

/** Three-argument function whose behaviour is selected by [kind]. */
class ComposedLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Argument order alone tells the two constructors apart: (target, block) selects kind 1, while
     * (block, target) selects kind 0.
     */
    constructor(target: Any?, block: Function2<Any?, Any?, Any?>) : super(3) {
        kind = 1
        this.target = target
        this.block = block
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            val applier = first as Applier<*>
            second as n0.b2_2
            third as RememberManager
            block.invoke(applier.current, target)
            Unit
        }
        else -> {
            first as Modifier
            val composer = second as Composer
            (third as Number).toInt()
            composer.startReplaceableGroup(-906157935)
            val consume = composer.consume(LocalDensity)
            val consume2 = composer.consume(LocalViewConfiguration)
            composer.startReplaceableGroup(1157296644)
            val changed = composer.changed(consume)
            var rememberedValue = composer.rememberedValue()
            // Only a change in density, or an empty slot, rebuilds the object; a new view
            // configuration on its own keeps the remembered one.
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = p1.z_2(consume2, consume)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val observer = rememberedValue as p1.z_2
            v6.f_2.k(observer, target, p1.a0_2(observer, block, null), composer)
            composer.endReplaceableGroup()
            observer
        }
    }

    constructor(block: Function2<Any?, Any?, Any?>, target: Any?) : super(3) {
        kind = 0
        this.block = block
        this.target = target
    }

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val block: Function2<Any?, Any?, Any?>
}
