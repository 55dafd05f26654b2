/*
 * Handles a new packed size by storing it in containerSize. Only when the new size differs from
 * the stored one does it resize all eight edge effects and then refresh and invalidate them. An
 * unchanged size does nothing beyond the store.
 */
package app.ui.interaction2

import app.ui.geometry.SizeValues
import app.ui.input.CaptureLogger
import app.ui.unit.PackedIntSize

/**
 * 尺寸变化时更新各边缘效果的大小，并刷新效果。
 */
class SizeChangeLambda(
    val scope: RxSubscriber
) : Function1<PackedIntSize, Unit> {
    override fun invoke(p0: PackedIntSize) {
        val long = p0.packed
        val businessConfig = CaptureLogger.toSize(long)
        // Compared before containerSize is overwritten; doing the assignment first would make
        // every comparison equal.
        val notEquals = !SizeValues.equal(businessConfig, scope.containerSize)
        scope.containerSize = CaptureLogger.toSize(long)
        // Top and bottom effects receive these upper 32 bits first and the height second; left and
        // right receive them in the reverse order.
        val int = (long shr 32).toInt()
        if (notEquals) {
            scope.topEffect.setSize(int, PackedIntSize.height(long))
            scope.bottomEffect.setSize(int, PackedIntSize.height(long))
            scope.leftEffect.setSize(PackedIntSize.height(long), int)
            scope.rightEffect.setSize(PackedIntSize.height(long), int)
            scope.topEffectMirror.setSize(int, PackedIntSize.height(long))
            scope.bottomEffectMirror.setSize(int, PackedIntSize.height(long))
            scope.leftEffectMirror.setSize(PackedIntSize.height(long), int)
            scope.rightEffectMirror.setSize(PackedIntSize.height(long), int)
        }
        if (notEquals) {
            val renewMealChooseActivity2 = scope
            renewMealChooseActivity2.refreshEffects()
            renewMealChooseActivity2.invalidateEffects()
        }
    }
}
