/*
 * Applies a fixed shadow setup to a Compose graphics layer when invoked. It converts the elevation
 * from Dp to pixels and copies the shape, clip flag and both shadow colors onto the scope.
 */
package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * 图形层代码块， 作用域内方法使用GraphicsLayerScope的扩展方法
 */
class ShadowLayerBlock(
    val shadowElevation: Dp,  // 阴影范围
    val shape: Shape,         // 形状
    val clip: Boolean,        // 剪切
    val ambientShadowColor: Color,
    val spotShadowColor: Color
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        // toPx needs a Density receiver, and the scope provides one. The labeled this selects the
        // class's Dp field over the scope's Float property of the same name.
        scope.shadowElevation = with(scope) {
            this@ShadowLayerBlock.shadowElevation.toPx()
        }
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = ambientShadowColor
        scope.spotShadowColor = spotShadowColor
    }
}
