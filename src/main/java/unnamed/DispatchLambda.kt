/*
 * Routes two-argument callbacks to one of many behaviours chosen by the integer variant, with
 * target holding whatever each behaviour acts on. The behaviours include Compose snapshot-apply
 * observers, modifier folding, alignment offsets and composable content bodies, plus screen
 * callbacks for timers, photo picking, text results, network-test logging, replay travel status
 * and pay-mode choice. The public invoke(p1, p2) casts the arguments per variant and either acts
 * inline or calls a helper, and most helpers branch on variant again. A variant paired with a
 * target or arguments of another type fails with ClassCastException. Variants 2 to 7, 14 and 15
 * return a value; the rest return Unit.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.d1_2
import androidx.camera.camera2.internal.q_2
import androidx.camera.core.impl.utils.l_2
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.PointerAwareDraggableState
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import collection.ItemVector
import com.midetec.bean.ReplayBaseTimeStatus
import com.stripe.android.ui.core.elements.menu.calculateTransformOrigin
import com.ww.appcore.bean.travel.TravelDataStatus
import com.ww.commonlibrary.R
import com.ww.minelibrary.TestNetActivity
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.bean.user.ShareRecordBean
import com.ww.deviceaboutlibrary.DeviceInfoActivity
import com.ww.deviceaboutlibrary.ReplayActivityV2
import com.ww.minelibrary.AlarmEmailSettingActivity
import com.ww.minelibrary.FeedbackActivityV2
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.minelibrary.ShareAppActivity
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.yfbaselibrary.R as BaseR
import com.ww.yfbaselibrary.bean.PhotoBean
import deviceabout.DeviceDetailBinding
import dialog.CommonDialog
import focus.FocusModifierFactory
import gestures.DraggableStateAdapter
import gestures.PointerDraggableState
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import material.TextComposables
import mine.FeedbackPhotoCallback
import mine.ReviewPhotoCallback
import modifiers.ComposedElement
import navhost.ComposableDestination
import replay.TravelStatusCallback
import resources.Strings
import runtime.RecomposeScheduler
import runtime.RunState
import selection.SelectionUtils
import snapshots.ObservedScopes
import snapshots.StateChangeObserver
import tasks.ObserverTask
import java.util.HashMap
import java.util.Locale

/**
 * Several two-argument callbacks merged into one class; [variant] selects which one runs.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val variant: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Used by variant 13. For each ObservedScopes in scopeMaps, every applied value is looked up
     * with c; a non-negative index yields scopes through f, and each of those goes into
     * invalidated. A task is posted only if at least one scope was added, so an empty applied set
     * or an empty scopeMaps posts nothing.
     */
    private fun recordAppliedChanges(applied: Set<Any?>, snapshot: Snapshot) {
        val observer = target as StateChangeObserver
        var hasChanges = false
        // Holding the scopeMaps lock keeps the maps and their invalidated sets from changing while
        // they are walked.
        synchronized(observer.scopeMaps) {
            val scopeMaps = observer.scopeMaps
            val size = scopeMaps.size
            if (size > 0) {
                val content = scopeMaps.content
                var index = 0
                // The do-while reads content[0] before checking the bound, which is why it sits
                // under the size > 0 guard.
                do {
                    val scopes = content[index] as ObservedScopes
                    val invalidated = scopes.invalidated
                    val scopeMap = scopes.scopeMap
                    for (value in applied) {
                        val scopeIndex = scopeMap.c(value)
                        // A negative index means this map holds no scopes for the value, so it is
                        // skipped.
                        if (scopeIndex >= 0) {
                            for (scope in scopeMap.f(scopeIndex)) {
                                invalidated.add(scope)
                                hasChanges = true
                            }
                        }
                    }
                } while (++index < size)
            }
        }
        // The executor is called after the lock is released, so the posted ObserverTask does not
        // run while scopeMaps is locked.
        if (hasChanges) {
            observer.executor.invoke(ObserverTask(observer, 8))
        }
    }

    /**
     * Variant 2 wraps a DraggableState in a DraggableStateAdapter kept in the composer's
     * remembered slot. Variant 3 returns the target as is. Every start group call is matched by an
     * end group call on each path, which the composer needs to keep its group structure balanced.
     */
    fun rememberDraggableState(composer: Composer): PointerAwareDraggableState {
        when (variant) {
            2 -> {
                composer.startReplaceableGroup(830271906)
                val state = target as DraggableState
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(state)
                var value = composer.rememberedValue()
                // The adapter is rebuilt when the state argument changed or the slot is still
                // empty (Composer.Empty on first composition); otherwise the remembered instance
                // is reused.
                if (changed || value === Composer.Empty) {
                    value = DraggableStateAdapter(state)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val result = value as DraggableStateAdapter
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(498671830)
                val result = target as PointerDraggableState
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Variant 19 drives a countdown on a dialog's send button. Variants 20 and 28 rotate the text
     * of a share-record switcher on each tick.
     */
    fun onTimerTick(count: Int, finished: Boolean) {
        when (variant) {
            19 -> {
                // On finish the button text is set to a string resource and the button is enabled
                // again; each earlier tick shows the count with an "s" suffix, e.g. 42 becomes
                // "42s".
                if (finished) {
                    val holder = target as d1_2
                    (holder.c as CommonDialog?)?.setViewText(R.id.send, Strings.get(BaseR.string.string_ww_20005))
                    val sendView = (holder.c as CommonDialog?)?.findViewById<View>(R.id.send)
                    sendView?.isEnabled = true
                } else {
                    ((target as d1_2).c as CommonDialog?)?.setViewText(R.id.send, "${count}s")
                }
            }
            else -> {
                val activity = target as ShareAppActivity
                // The index is advanced before the bounds check, so starting from 0 the first tick
                // shows record 1. With 3 records, index 2 becomes 3 and wraps to 0.
                activity.recordIndex++
                val records = activity.shareRecords
                if (records.isEmpty()) {
                    // With no records the timer's h() is called and nothing is shown.
                    activity.timer?.h()
                } else {
                    if (activity.recordIndex >= records.size) {
                        activity.recordIndex = 0
                    }
                    val record = records[activity.recordIndex] as ShareRecordBean
                    val format = Strings.get(BaseR.string.string_ww_24254)
                    val args = arrayOf(record.email, record.freeDay.toString())
                    val text = try {
                        if (!format.isNullOrEmpty()) {
                            // Locale.ENGLISH keeps the formatted number in ASCII digits whatever
                            // the device locale.
                            String.format(Locale.ENGLISH, format, *args)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        // A format string that doesn't match the two arguments throws here, and
                        // the switcher then gets empty text.
                        e.printStackTrace()
                        ""
                    }
                    activity.binding?.recordSwitcher?.setText(text)
                }
            }
        }
    }

    /**
     * Variant 26 serves the feedback screen and variants 27 and up that reach here serve the
     * review screen. Action 1002 adds a photo, 1001 opens the picker, and 1003 or any other code
     * does nothing.
     */
    fun onPhotoAction(bean: PhotoBean?, action: Int) {
        when (variant) {
            26 -> {
                if (action != 1003) {
                    if (action == 1002) {
                        if (bean != null) {
                            (target as FeedbackActivityV2).binding?.photoSelectView?.addPhoto(bean)
                        }
                        val activity = target as FeedbackActivityV2
                        val allImage = activity.binding?.photoSelectView?.allImage
                        // The image count is refreshed even when bean is null, so the label
                        // follows the view's current list.
                        if (allImage != null) {
                            activity.updateImageCount(allImage.size)
                        }
                    } else if (action == 1001) {
                        val activity = target as FeedbackActivityV2
                        activity.photoPicker?.pick(
                            activity.binding?.photoSelectView,
                            FeedbackPhotoCallback(activity, 1)
                        )
                    }
                }
            }
            else -> {
                if (action != 1003) {
                    if (action == 1002) {
                        if (bean != null) {
                            (target as ReviewFreeSubscriptionActivity).binding?.photoSelectView?.addPhoto(bean)
                        }
                        val activity = target as ReviewFreeSubscriptionActivity
                        activity.binding?.photoSelectView?.allImage?.size
                        // The submit state is refreshed after every 1002 action, whether or not a
                        // photo was added.
                        activity.refreshSubmitState()
                    } else if (action == 1001) {
                        val activity = target as ReviewFreeSubscriptionActivity
                        activity.photoPicker?.pick(
                            activity.binding?.photoSelectView,
                            ReviewPhotoCallback(activity, 0)
                        )
                    }
                }
            }
        }
    }

    /**
     * Variants 21 and 22 join the two strings with no separator, e.g. "A" and "B" give "AB".
     * Variant 25 copies them into settingBean as email and verification code.
     */
    fun onTextResult(first: String, second: String) {
        when (variant) {
            21 -> {
                (target as DeviceDetailBinding).infoText.text = first + second
            }
            22 -> {
                (target as DeviceInfoActivity).binding?.infoText?.text = first + second
            }
            else -> {
                val activity = target as AlarmEmailSettingActivity
                activity.settingBean?.let {
                    it.email = first
                    it.verificationCode = second
                }
                // submitSetting(true) runs even when settingBean is null, in which case nothing
                // was copied.
                activity.submitSetting(true)
            }
        }
    }

    /**
     * Variant 10 hands the changed set to the scheduler only while its run state is at least Idle;
     * below that the set is not queued. Variant 11 forwards it to a channel, and variant 13
     * records it against observed scopes.
     */
    fun onSnapshotApplied(changed: Set<Any?>, snapshot: Snapshot) {
        when (variant) {
            10 -> {
                val scheduler = target as RecomposeScheduler
                val continuation = synchronized(scheduler.stateLock) {
                    if ((scheduler.runState.value as RunState) >= RunState.Idle) {
                        scheduler.pendingChanges.add(changed)
                        // The waiting continuation is taken inside the lock so that only one
                        // caller takes it.
                        scheduler.takeAwaitingContinuation()
                    } else {
                        null
                    }
                }
                // It is resumed after the lock is released, so the resumed code never runs while
                // stateLock is held.
                continuation?.resume(Unit)
            }
            // trySend does not suspend, and its result is not checked here.
            11 -> {
                (target as Channel<Set<Any?>>).trySend(changed)
            }
            else -> recordAppliedChanges(changed, snapshot)
        }
    }

    /**
     * Computes where content of zero size lands inside size. Variant 4 moves only vertically,
     * variant 5 uses the full two-axis Alignment, and variant 6 moves only horizontally. For
     * example, a centred vertical alignment with height 100 gives IntOffset(0, 50).
     */
    fun alignOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        return when (variant) {
            4 -> IntOffset(0, (target as Alignment.Vertical).align(0, size.height))
            5 -> (target as Alignment).align(IntSize.Zero, size, layoutDirection)
            else -> IntOffset((target as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
        }
    }

    /**
     * Composable bodies for variants 8, 9, 16 and 17. When the changed bits show no input changed
     * and the composer is skipping, each one skips to the group end instead of emitting content.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            8 -> {
                // Variant 8 calls the target with the Modifier companion and flags 54.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as Function3<Modifier, Composer, Int, Any?>).invoke(Modifier, composer, 54)
                }
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the snackbar message through TextComposables.text with defaults for
                    // all other parameters, selected by the mask 65534.
                    TextComposables.text(
                        (target as SnackbarData).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, composer, 0, 0, 65534
                    )
                }
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as AbstractComposeView).Content(composer, 8)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 17 runs the content lambda of the entry's b, passing the entry
                    // itself as the first argument.
                    val entry = target as androidx.navigation.j_2
                    (entry.b as ComposableDestination).content.invoke(entry, composer, 8)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Writing the computed origin to the MutableState makes composables that read it
            // recompose.
            0 -> {
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                (target as MutableState<TransformOrigin>).value = calculateTransformOrigin(parentBounds, menuBounds)
            }
            1 -> {
                val change = p1 as PointerInputChange
                val dragAmount = (p2 as Offset).packedValue
                // The change is consumed so later pointer handlers see it as used, and the packed
                // offset is kept in the LongRef for the caller to read after the callback returns.
                change.consume()
                (target as Ref.LongRef).element = dragAmount
            }
            2 -> return rememberDraggableState(p1 as Composer)
            3 -> return rememberDraggableState(p1 as Composer)
            4 -> return alignOffset(p1 as IntSize, p2 as LayoutDirection)
            5 -> return alignOffset(p1 as IntSize, p2 as LayoutDirection)
            6 -> return alignOffset(p1 as IntSize, p2 as LayoutDirection)
            7 -> {
                // Returns the id only when the registrar reports a selection for it, else null.
                val selectableId = (p2 as Number).toLong()
                return if (SelectionUtils.hasSelection(target as SelectionRegistrar, selectableId)) {
                    selectableId
                } else {
                    null
                }
            }
            8 -> invoke(p1 as Composer, (p2 as Number).toInt())
            9 -> invoke(p1 as Composer, (p2 as Number).toInt())
            10 -> onSnapshotApplied(p1 as Set<Any?>, p2 as Snapshot)
            11 -> onSnapshotApplied(p1 as Set<Any?>, p2 as Snapshot)
            12 -> {
                (target as (Any?) -> Any?).invoke(p1)
            }
            13 -> onSnapshotApplied(p1 as Set<Any?>, p2 as Snapshot)
            // One step of a modifier fold: acc is the chain so far and element is the next item.
            // Composed elements are replaced by their factory's output, passed through l_2.f0.
            // Focus-event and focus-requester elements keep themselves and get their extra
            // modifier appended after them, event first, then requester, when an element is both.
            // Any other element is kept unchanged.
            14 -> {
                val acc = p1 as Modifier
                val element = p2 as Modifier.Element
                val composer = target as Composer
                val result: Modifier
                if (element is ComposedElement) {
                    val factory = element.factory as Function3<Modifier, Composer, Int, Any?>
                    result = l_2.f0(composer, factory.invoke(Modifier, composer, 0) as Modifier)
                } else {
                    var modified: Modifier = if (element is FocusEventModifier) {
                        element.then(FocusModifierFactory.eventModifier.invoke(element, composer, 0) as Modifier)
                    } else {
                        element
                    }
                    if (element is FocusRequesterModifier) {
                        modified = modified.then(
                            FocusModifierFactory.requesterModifier.invoke(element, composer, 0) as Modifier
                        )
                    }
                    result = modified
                }
                return acc.then(result)
            }
            // Predicate that returns true when handled is already true. Otherwise an
            // OnGloballyPositionedModifier gives false if some Pair in the target vector has it as
            // second, and true if none matches or the vector is null; any other element gives
            // false.
            15 -> {
                val element = p1 as Modifier.Element
                val handled = p2 as Boolean
                var result = true
                if (!handled) {
                    if (element is OnGloballyPositionedModifier) {
                        val callbacks = target as ItemVector?
                        var match: Any? = null
                        if (callbacks != null) {
                            val size = callbacks.size
                            if (size > 0) {
                                val content = callbacks.content
                                var index = 0
                                do {
                                    val item = content[index]
                                    // The match uses equals against each pair's second value and
                                    // stops at the first hit.
                                    if (element == (item as Pair<*, *>).second) {
                                        match = item
                                        break
                                    }
                                } while (++index < size)
                            }
                            match = match as Pair<*, *>?
                        }
                        if (match != null) {
                            result = false
                        }
                    } else {
                        result = false
                    }
                }
                return result
            }
            16 -> invoke(p1 as Composer, (p2 as Number).toInt())
            17 -> invoke(p1 as Composer, (p2 as Number).toInt())
            18 -> {
                val line = p1 as String
                val success = p2 as Boolean
                val activity = target as TestNetActivity
                // Each line is added to the log buffer with a trailing newline before anything is
                // posted.
                activity.logBuilder.append(line).append('\n')
                // Posting a q_2 built from success and the activity to the main looper runs it on
                // the main thread, whichever thread delivers this callback.
                Handler(Looper.getMainLooper()).post(q_2(success, activity))
            }
            19 -> onTimerTick((p1 as Number).toInt(), p2 as Boolean)
            20 -> onTimerTick((p1 as Number).toInt(), p2 as Boolean)
            21 -> onTextResult(p1 as String, p2 as String)
            22 -> onTextResult(p1 as String, p2 as String)
            23 -> {
                val dataList = p1 as List<ReplayBaseTimeStatus>
                val index = (p2 as Number).toInt()
                val activity = target as ReplayActivityV2
                // The imei key is left out when the activity has none.
                val params = HashMap<String, Any>()
                val imei = activity.imei
                if (imei != null) {
                    params["imei"] = imei
                }
                val markBeans = dataList.map { status ->
                    val divisor = 1000L
                    // Start and end times are divided by 1000 before being sent, e.g. 1500000
                    // becomes 1500.
                    TravelDataStatus(status.timeId, status.startTime / divisor, status.endTime / divisor)
                }
                params["markBeans"] = markBeans
                activity.viewModel?.getTravelDataStatus(
                    params,
                    owner = activity,
                    callback = TravelStatusCallback(index, 0, activity)
                )
            }
            25 -> onTextResult(p1 as String, p2 as String)
            26 -> onPhotoAction(p1 as PhotoBean?, (p2 as Number).toInt())
            27 -> onPhotoAction(p1 as PhotoBean?, (p2 as Number).toInt())
            28 -> onTimerTick((p1 as Number).toInt(), p2 as Boolean)
            else -> {
                // Variant 24 and any variant above 28 land here; p1 is the index and p2 the chosen
                // bean, handed to the activity in the order bean, then index.
                val index = (p1 as Number).toInt()
                val bean = p2 as RenewalPayModeBean
                RenewMealChooseActivity.onPayModeSelected(target as RenewMealChooseActivity, bean, index)
            }
        }
        // Every variant that did not return above, including the Unit-returning helpers, yields
        // Unit.
        return Unit
    }
}
