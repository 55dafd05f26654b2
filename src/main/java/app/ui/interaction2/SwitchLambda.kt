/*
 * Gathers many unrelated three-argument callbacks in one class, choosing the body by the mode
 * fixed at construction. The untyped invoke casts p1, p2 and p3 to what that mode expects. It then
 * either handles the case inline or hands it to a typed helper: modifiers built in composition,
 * size lookups through h_2.j, slot editor changes, inset layouts, or content wrapped with change
 * checks. mode never changes, so an instance always takes the same branch. Each helper ends in an
 * else branch, so the mode numbers in invoke and in each helper must stay in step.
 */
package app.ui.interaction2

import android.support.v4.media.i_2
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k1_2
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import constraints.ConstraintState
import drawing.ColorDrawer
import events.FocusEventEffect
import events.FocusEventWrapper
import focus.FocusEffectLambda
import focus.FocusEventAdapter
import focus.FocusModifierImpl
import focus.FocusModifiers
import focus.FocusRequesterAdapter
import intrinsics.IntrinsicSizeBlocks
import material.LayoutHelpers
import material.MessageState
import material.MinimumTouchTargetModifier
import material.SnackbarComposables
import material.TouchTargetLocals
import modifiers.ModifierUtils
import runtime.SlotEditor
import runtime.SlotOps
import support.AppUtils
import theme.ColorLocals
import theme.ColorSpec
import logging.LogUtils
import java.util.WeakHashMap
import kotlin.jvm.internal.Lambda

// One class shared by many three-argument lambdas; mode selects the body.
@OptIn(InternalComposeApi::class)
class SwitchLambda(
    val mode:Int
):Lambda<Any?>(3),Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each startReplaceableGroup here is closed by a matching endReplaceableGroup before
     * returning, innermost first; the composer relies on that balance to line up remembered slots.
     * Modes 10 to 12 and 19 build their result without the incoming modifier, while 13 and else
     * append to it.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        when (mode) {
            // Modes 10, 11 and 12 differ only in which field of the insets value feeds h0_2: c, e
            // or g.
            10 -> {
                composer.startReplaceableGroup(359872873)
                val insetsMap: WeakHashMap<*, *> = k1_2.s
                val insets = a1_2.c(composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(insets)
                var data = composer.rememberedValue()
                // The h0_2 is rebuilt only when insets compares as changed or on first use, so an
                // unchanged insets value returns the same remembered instance.
                if (changed || data === Composer.Empty) {
                    data = h0_2(insets.c)
                    composer.updateRememberedValue(data)
                }
                composer.endReplaceableGroup()
                val padding = data as h0_2
                composer.endReplaceableGroup()
                return padding
            }
            11 -> {
                composer.startReplaceableGroup(359872873)
                val insetsMap: WeakHashMap<*, *> = k1_2.s
                val insets = a1_2.c(composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(insets)
                var data = composer.rememberedValue()
                if (changed || data === Composer.Empty) {
                    data = h0_2(insets.e)
                    composer.updateRememberedValue(data)
                }
                composer.endReplaceableGroup()
                val padding = data as h0_2
                composer.endReplaceableGroup()
                return padding
            }
            12 -> {
                composer.startReplaceableGroup(359872873)
                val insetsMap: WeakHashMap<*, *> = k1_2.s
                val insets = a1_2.c(composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(insets)
                var data = composer.rememberedValue()
                if (changed || data === Composer.Empty) {
                    data = h0_2(insets.g)
                    composer.updateRememberedValue(data)
                }
                composer.endReplaceableGroup()
                val padding = data as h0_2
                composer.endReplaceableGroup()
                return padding
            }
            13 -> {
                composer.startReplaceableGroup(-2126899193)
                // Reads the current ColorSpec and appends the result of ModifierUtils.drawWith for
                // ColorDrawer(0, color) after the incoming modifier.
                val color = (composer.consume(ColorLocals.localColorSpec) as ColorSpec).color
                val result = modifier.then(ModifierUtils.drawWith(Modifier, ColorDrawer(0, color)))
                composer.endReplaceableGroup()
                return result
            }
            19 -> {
                composer.startReplaceableGroup(1220403677)
                // If enforcement reads true, the result is a MinimumTouchTargetModifier sized by
                // the ViewConfiguration's minimumTouchTargetSize; if false, the plain Modifier is
                // returned.
                val result: Modifier = if (composer.consume(TouchTargetLocals.enforcement) as Boolean) {
                    val mTargetSize = (composer.consume(x0_2.o) as ViewConfiguration).minimumTouchTargetSize
                    MinimumTouchTargetModifier(mTargetSize)
                } else {
                    Modifier
                }
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(-326009031)
                composer.startReplaceableGroup(-492369756)
                var data = composer.rememberedValue()
                // No key is compared, so the FocusModifierImpl is created on first composition and
                // then reused for as long as the slot lives.
                if (data === Composer.Empty) {
                    data = FocusModifierImpl()
                    composer.updateRememberedValue(data)
                }
                composer.endReplaceableGroup()
                val focusModifier = data as FocusModifierImpl
                LogUtils.runEffect(FocusEffectLambda(focusModifier, 0), composer)
                val modifierLocal = FocusModifiers.modifierLocal
                // The remembered modifier goes to LogUtils.runEffect first. In the chain it sits
                // before FocusModifiers.defaultProperties, and since then places later elements
                // further inside, swapping them changes which is outermost.
                val result = modifier.then(focusModifier).then(FocusModifiers.defaultProperties)
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Every mode passes list, size and spacing straight to h_2.j and differs only in its
     * IntrinsicSizeBlocks pair and two trailing ints. The next-to-last int is 1 for row pairs and
     * 2 for column pairs; the last is 2 for height pairs and 1 for width pairs. Mode 9 reaches the
     * column max-width pair through else.
     */
    fun intrinsicSize(list: List<*>, size: Int, spacing: Int) = when (mode) {
        2 -> h_2.j(list, IntrinsicSizeBlocks.rowMinHeightMain, IntrinsicSizeBlocks.rowMinHeightCross, size, spacing, 1, 2)
        3 -> h_2.j(list, IntrinsicSizeBlocks.rowMinWidthMain, IntrinsicSizeBlocks.rowMinWidthCross, size, spacing, 1, 1)
        4 -> h_2.j(list, IntrinsicSizeBlocks.rowMaxHeightMain, IntrinsicSizeBlocks.rowMaxHeightCross, size, spacing, 1, 2)
        5 -> h_2.j(list, IntrinsicSizeBlocks.rowMaxWidthMain, IntrinsicSizeBlocks.rowMaxWidthCross, size, spacing, 1, 1)
        6 -> h_2.j(list, IntrinsicSizeBlocks.columnMinHeightMain, IntrinsicSizeBlocks.columnMinHeightCross, size, spacing, 2, 2)
        7 -> h_2.j(list, IntrinsicSizeBlocks.columnMinWidthMain, IntrinsicSizeBlocks.columnMinWidthCross, size, spacing, 2, 1)
        8 -> h_2.j(list, IntrinsicSizeBlocks.columnMaxHeightMain, IntrinsicSizeBlocks.columnMaxHeightCross, size, spacing, 2, 2)
        else -> h_2.j(list, IntrinsicSizeBlocks.columnMaxWidthMain, IntrinsicSizeBlocks.columnMaxWidthCross, size, spacing, 2, 1)
    }

    /**
     * Modes 20 and 21 both skip the current group, but 20 first calls SlotOps.removeNodes while
     * the editor still sits on it. Mode 22 hands the RememberManager to AppUtils.removeGroup, 24
     * ends editing, and every other mode, including 25, calls ensureStarted(0).
     */
    fun applySlotChange(applier: Applier<*>, slots: SlotEditor, manager: RememberManager) {
        when (mode) {
            20 -> {
                SlotOps.removeNodes(slots, applier, 0)
                slots.skipGroup()
            }
            21 -> {
                slots.skipGroup()
            }
            22 -> {
                AppUtils.removeGroup(slots, manager)
            }
            23 -> {
                // A nonzero insertCount is reported through AppUtils.composeError and the branch
                // then throws, so no cursor below is touched while inserts are open.
                if (slots.insertCount != 0) {
                    AppUtils.composeError("Cannot reset when inserting".toString())
                    throw NullPointerException()
                }
                slots.prepareReset()
                slots.current = 0
                // With 60 entries in groups and a gapLength of 2, end becomes 60 / 5 - 2 = 10; the
                // slot and node cursors are then zeroed.
                slots.end = slots.groups.size / 5 - slots.gapLength
                slots.slotIndex = 0
                slots.slotEnd = 0
                slots.nodeIndex = 0
            }
            24 -> {
                slots.endEditing()
            }
            else -> {
                slots.ensureStarted(0)
            }
        }
    }

    /**
     * Measures the child once and reports a size that differs from it by twice InsetDefaults.inset
     * rounded to pixels: mode 0 shrinks, any other mode grows. If that doubled inset rounds to 12
     * px, a 100 x 40 child yields 88 x 28 in mode 0 and 112 x 52 otherwise. Both the inset and the
     * mode go to InsetPlacementLambda.
     */
    fun layoutWithInset(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        when (mode) {
            0 -> {
                val placeable = measurable.measure(constraints)
                val inset = with(scope) { (InsetDefaults.inset * 2).roundToPx() }
                // This branch subtracts from measuredWidth and measuredHeight, the raw measured
                // size, while the other adds to width and height, which Placeable keeps within the
                // measuring constraints.
                return scope.layout(
                    placeable.measuredWidth - inset,
                    placeable.measuredHeight - inset,
                    placementBlock = InsetPlacementLambda(placeable, inset, 0)
                )
            }
            else -> {
                val placeable = measurable.measure(constraints)
                val inset = with(scope) { (InsetDefaults.inset * 2).roundToPx() }
                return scope.layout(
                    placeable.width + inset,
                    placeable.height + inset,
                    placementBlock = InsetPlacementLambda(placeable, inset, 1)
                )
            }
        }
    }

    fun invoke(function: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var i = changed
        when (mode) {
            14 -> {
                // If bits 1 to 3 of changed are all clear, the function is compared with the
                // stored value, and 0x4 (different) or 0x2 (same) is merged in; modes 14 to 16
                // share this body.
                if ((i and 0xe) == 0) {
                    i = i or (if (composer.changed(function)) 0x4 else 0x2)
                }
                // Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear under 0x5b, with a
                // skipping composer. Traced: 0x10 with an unchanged function becomes 0x12 and
                // skips; a changed one becomes 0x14, masks to 0x10, and runs with 0xe and 0x14 =
                // 0x4.
                if ((i and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    function.invoke(composer, 0xe and i)
                }
            }
            15 -> {
                if ((i and 0xe) == 0) {
                    i = i or (if (composer.changed(function)) 0x4 else 0x2)
                }
                if ((i and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    function.invoke(composer, 0xe and i)
                }
            }
            else -> {
                if ((i and 0xe) == 0) {
                    i = i or (if (composer.changed(function)) 0x4 else 0x2)
                }
                if ((i and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    function.invoke(composer, 0xe and i)
                }
            }
        }
    }

	/**
	 * Any argument of the wrong type fails with ClassCastException at its cast. Branches with no
	 * value to return yield Unit.
	 */
	override fun invoke(p1:Any?, p2:Any?, p3:Any?):Any? {
        return when (mode) {
        	0 -> {
				layoutWithInset(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }
            1 -> {
                layoutWithInset(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }
            2 -> {
				intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            3 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            4 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            5 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            6 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            7 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            8 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            9 -> {
                intrinsicSize(p1 as List<*>, (p2 as Number).toInt(), (p3 as Number).toInt())
            }
            // Modes 10 to 13, 19 and 28 pass the modifier and composer to composedModifier; the
            // int in p3 is cast but not passed on.
            10 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            11 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            12 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            13 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            14 -> {
                invoke(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            15 -> {
                invoke(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            16 -> {
                invoke(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            17 -> {
                val p = p1 as MessageState
				val m = p2 as Composer
				var i = (p3 as Number).toInt()
				// Same change-bit check as the typed invoke, keyed on the MessageState, so an
				// unchanged state in a skipping composer skips the message group.
				if ((i and 0xe) == 0) {
					i = i or (if (m.changed(p)) 0x4 else 0x2)
				}
				if ((i and 0x5b) == 0x12 && m.skipping) {
					m.skipToGroupEnd()
				} else {
					// Only the state, composer and masked bits come from the caller; the nulls and
					// the final 6 are fixed.
					LogUtils.showMessage(
						p,
						null,
						null,
						m,
						0xe and i,
						6
					)
				}
				Unit
            }
            18 -> {
                val p = p1 as SnackbarData
				val m = p2 as Composer
				var i = (p3 as Number).toInt()
				if ((i and 0xe) == 0) {
					i = i or (if (m.changed(p)) 0x4 else 0x2)
				}
				if ((i and 0x5b) == 0x12 && m.skipping) {
					m.skipToGroupEnd()
				} else {
					// Apart from SnackbarData, composer and masked bits, every argument is fixed:
					// nulls, false, zeros and 0xfe.
					SnackbarComposables.snackbar(
						p,
						null,
						false,
						null,
						0x0L,
						0x0L,
						0x0L,
						0.0f,
						m,
						0xe and i,
						0xfe
					)
				}
				Unit
            }
            19 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            20 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            21 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            22 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            23 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            24 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            25 -> {
                applySlotChange(p1 as Applier<*>, p2 as SlotEditor, p3 as RememberManager)
                Unit
            }
            26 -> {
                val p = p1 as FocusEventModifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                m.startReplaceableGroup(-1790596922)
                m.startReplaceableGroup(1157296644)
                val changed = m.changed(p)
                var data = m.rememberedValue()
                // The adapter is rebuilt only when the FocusEventModifier compares as changed or
                // on first use. The remembered adapter is then given to FocusEventEffect and
                // returned as this branch's value.
                if (changed || data === Composer.Empty) {
                    data = FocusEventAdapter(FocusEventWrapper(p))
                    m.updateRememberedValue(data)
                }
                m.endReplaceableGroup()
                val adapter = data as FocusEventAdapter
                LogUtils.runEffect(FocusEventEffect(adapter, 0), m)
                m.endReplaceableGroup()
                adapter
            }
            27 -> {
                val p = p1 as FocusRequesterModifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                m.startReplaceableGroup(945678692)
                m.startReplaceableGroup(1157296644)
                val changed = m.changed(p)
                var data = m.rememberedValue()
                if (changed || data === Composer.Empty) {
                    // Keyed on the FocusRequesterModifier, so its focusRequester gets a new
                    // adapter only when the modifier changes; unlike mode 26, no effect runs.
                    data = FocusRequesterAdapter(p.focusRequester)
                    m.updateRememberedValue(data)
                }
                m.endReplaceableGroup()
                val adapter = data as FocusRequesterAdapter
                m.endReplaceableGroup()
                adapter
            }
            28 -> {
                val p = p1 as Modifier
				val m = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(p, m)
            }
            else -> {
                val b = p1 as ConstraintState
                val direction = p3 as LayoutDirection
                LayoutHelpers.applyDirection(b, direction)
                b.kind = 1
                b.target = p2
                b
            }
        }
    }

    /**
     * One reusable instance per named mode is enough, since behavior depends only on mode; a new
     * field's number must match the branches above.
     */
    companion object {
        @JvmField val insetLayout = SwitchLambda(0)
        @JvmField val outsetLayout = SwitchLambda(1)
        @JvmField val rowMinHeight = SwitchLambda(2)
        @JvmField val rowMinWidth = SwitchLambda(3)
        @JvmField val rowMaxHeight = SwitchLambda(4)
        @JvmField val rowMaxWidth = SwitchLambda(5)
        @JvmField val columnMinHeight = SwitchLambda(6)
        @JvmField val columnMinWidth = SwitchLambda(7)
        @JvmField val columnMaxHeight = SwitchLambda(8)
        @JvmField val columnMaxWidth = SwitchLambda(9)
        @JvmField val localColorModifier = SwitchLambda(13)
        @JvmField val defaultDecorationBox = SwitchLambda(14)
        @JvmField val basicDecorationBox = SwitchLambda(15)
        @JvmField val plainDecorationBox = SwitchLambda(16)
        @JvmField val messageContent = SwitchLambda(17)
        @JvmField val snackbarContent = SwitchLambda(18)
        @JvmField val minimumTouchTargetModifier = SwitchLambda(19)
        @JvmField val removeNodesOp = SwitchLambda(20)
        @JvmField val skipGroupOp = SwitchLambda(21)
        @JvmField val removeGroupOp = SwitchLambda(22)
        @JvmField val resetSlotsOp = SwitchLambda(23)
        @JvmField val ensureStartedOp = SwitchLambda(25)
        @JvmField val focusEventModifier = SwitchLambda(26)
        @JvmField val focusRequesterModifier = SwitchLambda(27)
        @JvmField val focusModifier = SwitchLambda(28)
        @JvmField val linkToOther = SwitchLambda(29)
    }
}
