/*
 * Packs many small callbacks into one function object: the constructor stores a kind code and two
 * untyped operands, and invoke switches on the kind, casts the operands to the types that branch
 * needs, and runs it. Action kinds go through runAction and return Unit. Value kinds are split by
 * result type into booleanValue, floatValue and createObserver. Kinds 2, 4 and 6, and every kind
 * not listed, run inline in invoke. No state is kept between calls beyond the two operands, so a
 * kind paired with operands of the wrong types fails with a ClassCastException at the first cast.
 */
package app.coroutines

import android.os.Message
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.ImageButton
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.deviceaboutlibrary.ReplayActivity
import com.ww.deviceaboutlibrary.ReplayActivityV2
import com.ww.mainlibrary.HomeActivity
import com.ww.renewlibrary.AddAddressActivity
import com.ww.renewlibrary.fragment.RechargeRecordFragment
import java.text.BreakIterator
import java.util.PriorityQueue
import k0.z2_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import observers.ObserverLambda
import replay.ReplayHolder

/**
 * Each instance is fixed to one kind, and the meaning of first and second changes with it, so
 * callers must pass them in the order the matching branch casts them.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

	/**
	 * Kinds that run an action return Unit. Kinds 1 and 5 return a Boolean, 3 and 11 a Float, 4 an
	 * Offset, and 16, 17, 21 and 22 an Observer.
	 */
	override fun invoke(): Any? {
		return when (kind) {
			// Kinds 19 and 20 have no branch of their own in runAction and reach its else branch,
			// which treats first as a map entry.
			0, 7, 8, 9, 10, 12, 13, 14, 18, 19, 20 -> {
				runAction()
				Unit
			}
			1, 5 -> booleanValue()
			2 -> {
				// The lambda in the first State fills a fresh scope. Then scope.b, the collected
				// list (empty when the lambda set none) and the range from the second state go to
				// c0.x_2, and its result is returned.
				val scope = c0.k0_2()
				((first as State<*>).value as (c0.k0_2) -> Unit).invoke(scope)
				val items = scope.c
				val list = items ?: emptyList()
				val range = (second as MutableState<*>).value as IntRange
				c0.x_2(scope.b, list, range)
			}
			3, 11 -> floatValue()
			4 -> {
				val manager = first as j0.f0_2
				val magnifierSize = (second as MutableState<*>).value as IntSize
				var position = Offset.Unspecified
				// The result stays Offset.Unspecified unless every step succeeds: non-empty text,
				// a known handle, a layout result, both coordinate sets and a drag position.
				if (manager.j().a.a.length != 0) {
					val handle = manager.o.value as i0.l0?
					val mapped = if (handle == null) -1 else j0.h0_2.`$SwitchMap$i0$l0`[handle.ordinal]
					if (mapped != -1) {
						val offset: Int
						if (mapped != 1 && mapped != 2) {
							if (mapped != 3) {
								throw androidx.fragment.app.y_2()
							}
							offset = z1.x_2.c(manager.j().b)
						} else {
							val selection = manager.j().b
							z1.x_2.c
							// Shifting right by 32 keeps the high half of the packed Long; for
							// example, 0x0000000500000009 gives 5.
							offset = (selection shr 32).toInt()
						}
						var transformed = manager.b.originalToTransformed(offset)
						val text = manager.j().a.a
						// Clamping to valid indices turns an offset equal to the length, such as
						// 10 for ten characters, into 9.
						transformed = transformed.coerceIn(text.indices)
						val layoutResult = manager.d?.c()?.a
						if (layoutResult != null) {
							val center = layoutResult.b(transformed).b()
							val textFieldState = manager.d
							val innerCoordinates = textFieldState?.f
							if (innerCoordinates != null) {
								val decorationCoordinates = textFieldState.c()?.b
								if (decorationCoordinates != null) {
									val dragPosition = manager.p.value as Offset?
									if (dragPosition != null) {
										val dragX = decorationCoordinates.localPositionOf(innerCoordinates, dragPosition).x
										val line = layoutResult.f(transformed)
										val lineStart = layoutResult.j(line)
										val lineEnd = layoutResult.e(line, true)
										val handlesCrossed = (manager.j().b shr 32).toInt() > z1.x_2.c(manager.j().b)
										val startX = n1.c_2.i0(layoutResult, lineStart, true, handlesCrossed)
										val endX = n1.c_2.i0(layoutResult, lineEnd, false, handlesCrossed)
										// Here min and max are used because either edge can be the
										// larger one; for example, a start of 40, an end of 120
										// and a drag of 150 give 120.
										val centerX = dragX.coerceIn(min(startX, endX), max(startX, endX))
										// Hide when the drag is further from the line than half the magnifier width
										position = if (abs(dragX - centerX) > magnifierSize.width / 2) {
											Offset.Unspecified
										} else {
											innerCoordinates.localPositionOf(decorationCoordinates, Offset(centerX, center.y))
										}
									}
								}
							}
						}
					}
				}
				position
			}
			6 -> k0.w0_2(first as k0.x0_2, second as (k0.x0_2) -> Boolean)
			16, 17, 21, 22 -> createObserver()
			else -> {
				// This branch covers kind 15, negative kinds and kinds above 22. It passes the
				// name, dc.m_2.d, an empty descriptor array and ha.f0_2(second, 15) to of.j_2.u.
				val serialName = first as String
				of.j_2.u(serialName, dc.m_2.d, arrayOf<SerialDescriptor>(), ha.f0_2(second as fc.s0_2, 15))
			}
		}
	}

	fun runAction() {
		when (kind) {
			// trySend never suspends; a full or closed channel makes it fail without throwing, and
			// the result is dropped.
			0 -> {
				(first as Channel<Any?>).trySend(second)
			}
			7 -> {
				val data = first as SnackbarData
				val host = second as k0.d1_2
				// Sending the same data as host.a again does nothing; otherwise the wrapper goes
				// to p_2.R1 with host.b, and host.c is invalidated if present.
				if (data != host.a) {
					kotlin.collections.p_2.R1(z2_2(data, 1), host.b)
					host.c?.invalidate()
				}
			}
			8 -> {
				android.support.v4.media.i_2.x(second)
				throw NullPointerException()
			}
			9 -> {
				first as o0.b_2
				second as ControlledComposition
				// Each value in the first operand is recorded as a write in the composition; an
				// empty collection records nothing.
				for (value in first) {
					second.recordWriteOf(value)
				}
			}
			10 -> {
				val view = first as u1.y_2
				val canvas = second as Canvas
				u1.y_2.w
				// Slot 0 of s_3 decides how drawing happens: null draws through view.D, and
				// anything else draws itself onto the canvas.
				val layer = view.s_3[0] as u1.c_2?
				if (layer == null) {
					view.D(canvas)
				} else {
					layer.c(canvas)
				}
			}
			12 -> {
				first as MutableState<Boolean>
				// The boolean is flipped and d is set on the second operand on every call.
				first.value = !first.value
				(second as o2.o_2).d = true
			}
			13 -> {
				val scope = wb.o0_2.a
				wb.c0_2.a
				// The returned Job is not kept, so nothing here can cancel the launched block.
				scope.launch(
					(kotlinx.coroutines.internal.r_2.a as xb.b_2).f,
					block = androidx.lifecycle.z_2(first as androidx.lifecycle.w0_2, second as Observer<Any?>, null)
						as suspend CoroutineScope.() -> Unit
				)
			}
			14 -> {
				val navigator: androidx.navigation.n0_2 = first as w3.g_2
				val entry = second as androidx.navigation.j_2
				navigator.state.d(entry, false)
			}
			18 -> {
				val bean = first as BindResultBean?
				if (bean != null && bean.ipc) {
					val activity = second as HomeActivity
					activity.tabLayout?.setSelect(1)
					activity.showTab(1)
				} else if (bean?.status == "20") {
					val activity = second as HomeActivity
					activity.tabLayout?.setSelect(1)
					activity.showTab(1)
				} else {
					val activity = second as HomeActivity
					activity.tabLayout?.setSelect(0)
					activity.showTab(0)
				}
			}
			else -> {
				val entry = first as Map.Entry<*, *>
				val key: View = entry.key as ImageButton
				// The value is the activation time in milliseconds. For example, a value of 1000
				// with a current time of 16000 gives exactly 15000 and deactivates, while a
				// current time of 15999 does not.
				val since = (entry.value as Number).toLong()
				// Deactivate after 15 seconds, or when the message signals a stop
				if (System.currentTimeMillis() - since >= 15000L && key.isActivated) {
					key.isActivated = false
				}
				// A what of -1 deactivates no matter how much time has passed, and both checks can
				// apply in one call.
				if ((second as Message).what == -1) {
					key.isActivated = false
				}
			}
		}
	}

	/**
	 * Kinds 16 and 17 pair a ReplayHolder with one of the two replay activities, using codes 2 and
	 * 3. Kind 21 pairs a string with the address activity. Kind 22, or any other kind, uses code 6
	 * with the fragment.
	 */
	fun createObserver(): Observer<*> {
		return when (kind) {
			16 -> ObserverLambda(2, first as ReplayHolder, second as ReplayActivity)
			17 -> ObserverLambda(3, first as ReplayHolder, second as ReplayActivityV2)
			21 -> ObserverLambda(first as String, second as AddAddressActivity)
			else -> ObserverLambda(6, first as RechargeRecordFragment, second as String)
		}
	}

	fun floatValue(): Float {
		return when (kind) {
			3 -> {
				val state = first as c0.p0_2
				val value: Float
				val addend: Float
				// When q is set, the result is the item count plus one, so 20 items give 21.0.
				// Otherwise it is a() plus the stored value divided by 100000, so 4 and 50000 give
				// 4.5.
				if (state.q) {
					value = (second as LazyListItemProvider).itemCount.toFloat()
					addend = 1.0f
				} else {
					addend = state.a().toFloat()
					value = (state.a.b.value as Number).toInt() / 100000.0f
				}
				value + addend
			}
			else -> {
				val text = first as CharSequence
				val paint = second as TextPaint
				val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
				lineInstance.setText(androidx.compose.ui.text.android.a_2(text, text.length))
				// Keep the ten longest segments between line breaks and measure only those
				val queue = PriorityQueue<Pair<Int, Int>>(10, u1.i_2(1))
				// Each segment runs from the previous break to the next one, starting at 0. When
				// next returns -1 at once, as for empty text, the queue stays empty and the width
				// is 0.
				var next = lineInstance.next()
				var start = 0
				while (next != -1) {
					if (queue.size < 10) {
						queue.add(Pair(start, next))
					} else {
						val shortest = queue.peek()
						// Only a strictly longer segment replaces the head, so on a tie the
						// earlier one stays; for example, a head of (0,3) gives way to (12,17).
						if (shortest != null && shortest.second - shortest.first < next - start) {
							queue.poll()
							queue.add(Pair(start, next))
						}
					}
					val following = lineInstance.next()
					start = next
					next = following
				}
				var width = 0.0f
				for (segment in queue) {
					width = max(width, Layout.getDesiredWidth(text, segment.first, segment.second, paint))
				}
				width
			}
		}
	}

	fun booleanValue(): Boolean {
		return when (kind) {
			1 -> {
				(first as c1.r_2).a()
				// Kind 1 calls a() on the first operand for its effect, then returns z.s0_2.d of
				// the state.
				z.s0_2.d(second as MutableState<Boolean>)
			}
			else -> {
				val drawerState = first as k0.w0_2
				// The launch happens only when the predicate accepts Closed; either way this
				// branch returns true.
				if (drawerState.a.b.invoke(k0.x0_2.Closed) as Boolean) {
					(second as CoroutineScope).launch(
						block = k0.n0_2(drawerState, null) as suspend CoroutineScope.() -> Unit
					)
				}
				true
			}
		}
	}
}
