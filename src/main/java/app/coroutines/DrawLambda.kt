/*
 * Bundles four drawing and layout callbacks into one Function1 chosen by kind, using a float and a
 * state captured at construction. Kind 0 steps a transition, kind 1 gives a vertical IntOffset,
 * kind 2 stores a scaled size, and any other kind draws the content with an optional bottom line.
 */
package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import k0.a2_2
import k0.j4_2
import kotlin.math.roundToInt
import app.coroutines.i1_2

@Suppress("UNCHECKED_CAST")
class DrawLambda(val scalarFloat: Float, val state: Any?, val kind: Int) : Function1<Any?, Any?> {

	constructor(state: Any?, scalarFloat: Float, kind: Int) : this(scalarFloat, state, kind)

	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				val frameTimeNanos = (p1 as Number).toLong()
				val transition = state as i1_2
				if (!transition.e()) {
					transition.f(scalarFloat, frameTimeNanos / 1L)
				}
				Unit
			}
			1 -> {
				p1 as Density
				val swipeState: j4_2 = state as a2_2
				IntOffset(
					0,
					if (swipeState.c().isEmpty()) scalarFloat.roundToInt()
					else (swipeState.e.value as Number).toFloat().roundToInt()
				)
			}
			2 -> {
				val size = p1 as Size
				val p = size.width * scalarFloat
				val measuredHeight = size.height * scalarFloat
				val sizeState = state as MutableState<Size>
				// The state is written only on change; a 100 by 40 size with a factor of 0.5
				// stores 50 by 20 once.
				if (sizeState.value.width != p || sizeState.value.height != measuredHeight) {
					sizeState.value = Size(p, measuredHeight)
				}
				Unit
			}
			else -> {
				val scope = p1 as ContentDrawScope
				scope.drawContent()
				// Draw a line along the bottom edge unless its width is zero
				if (Dp(scalarFloat) != Dp(0.0f)) {
					// A width of 2 at density 3 gives a 6 px stroke centered at height minus 3, so
					// its lower edge meets the bottom.
					val strokeWidth = scope.density * scalarFloat
					val lineY = scope.size.height - strokeWidth / 2
					scope.drawLine(
						(state as z.o_2).b,
						Offset(0.0f, lineY),
						Offset(scope.size.width, lineY),
						strokeWidth
					)
				}
				Unit
			}
		}
	}
}
