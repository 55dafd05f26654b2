/*
 * Dispatches by kind among unrelated jobs: key handling (0), inspector info for wrapContent
 * modifiers (1 to 3), a description for semantics (4), and rebuilding a list from loaded data. The
 * list job uses RenewMealChooseActivity for kind 7 and RechargeCloudFragment for any other kind.
 * target and flag mean something different for each kind and are cast inside each branch. invoke
 * only sends kinds 1 to 3 to inspect, so the semantics branch there is reached only when inspect
 * is called directly with another kind.
 */
package app.ui.interaction2

import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.callbacks.DispatchingCallback
import app.ui.input.CaptureLogger
import app.ui.input.KeyInput
import app.ui.semantics.SemanticsKeys
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment

/**
 * 按 kind 分派的多用途 lambda：
 *   - kind=0：标志为真且按键类型为 1、键码为 DPAD_CENTER / ENTER / NUMPAD_ENTER 时执行回调并返回 true；
 *   - kind=1..3：填写 wrapContentHeight / wrapContentSize / wrapContentWidth 的检查信息；
 *   - kind=4：标志为真时设置描述语义；
 *   - kind=7 及其他：用返回的数据刷新列表。
 */
class MultiPurposeLambda(val target: Any?, val flag: Boolean, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds the same object with the first two arguments swapped, so callers can pass flag first.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    @Suppress("UNCHECKED_CAST")
    fun inspect(info: l1_2) {
        when (this.kind) {
            1 -> {
                info.a = "wrapContentHeight"
                val jioParams = info.b
                jioParams.a(this.target as Alignment.Vertical, "align")
                jioParams.a(this.flag, "unbounded")
            }

            2 -> {
                info.a = "wrapContentSize"
                val jioParams = info.b
                jioParams.a(this.target as Alignment, "align")
                jioParams.a(this.flag, "unbounded")
            }

            3 -> {
                info.a = "wrapContentWidth"
                val jioParams = info.b
                jioParams.a(this.target as Alignment.Horizontal, "align")
                jioParams.a(this.flag, "unbounded")
            }

            else -> {
                info.a = "semantics"
                val jioParams = info.b
                jioParams.a(this.flag, "mergeDescendants")
                jioParams.a(this.target as Function1<Any?, Any?>, "properties")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleData(bean: BaseProcessData) {
        when (kind) {
            7 -> {
                val renewMealChooseActivity = target as RenewMealChooseActivity
                // The loading indicator is hidden only if it is currently showing.
                if (renewMealChooseActivity.loadingState.value == true) {
                    renewMealChooseActivity.hideLoading()
                }
                // The timestamp is taken before the list is rebuilt, and that same value is passed
                // on to the dialog below.
                renewMealChooseActivity.lastLoadTime = System.currentTimeMillis()
                // Clearing first means that null data leaves the list empty instead of keeping the
                // old items.
                renewMealChooseActivity.itemList.clear()
                (bean.data as List<Nothing>?)?.let { renewMealChooseActivity.itemList.addAll(it) }
                // With flag true, the previous selection is looked up in the new list and the
                // dialog opens only on a match; with flag false, the list is shown directly.
                if (flag) {
                    val restorationUnit = renewMealChooseActivity.findMatches(renewMealChooseActivity.selection, renewMealChooseActivity.itemList)
                    if (restorationUnit != null) {
                        renewMealChooseActivity.progressDialog?.show(restorationUnit, renewMealChooseActivity.lastLoadTime, renewMealChooseActivity.selectedItem, DispatchingCallback(renewMealChooseActivity, 2))
                    }
                } else {
                    renewMealChooseActivity.showItems(renewMealChooseActivity.itemList)
                }
                // Runs on both paths, so the adapter always reflects the rebuilt list.
                renewMealChooseActivity.itemAdapter?.notifyDataSetChanged()
            }

            else -> {
                // Repeats the kind 7 steps against RechargeCloudFragment; the only difference is
                // that kind 3 is passed to DispatchingCallback instead of 2.
                val rechargeCloudFragment = target as RechargeCloudFragment
                if (rechargeCloudFragment.loadingState.value == true) {
                    rechargeCloudFragment.hideLoading()
                }
                rechargeCloudFragment.lastLoadTime = System.currentTimeMillis()
                rechargeCloudFragment.itemList.clear()
                (bean.data as List<Nothing>?)?.let { rechargeCloudFragment.itemList.addAll(it) }
                if (flag) {
                    val confirmData = rechargeCloudFragment.findMatches(rechargeCloudFragment.selection, rechargeCloudFragment.itemList)
                    if (confirmData != null) {
                        rechargeCloudFragment.progressDialog?.show(confirmData, rechargeCloudFragment.lastLoadTime, rechargeCloudFragment.selectedItem, DispatchingCallback(rechargeCloudFragment, 3))
                    }
                } else {
                    rechargeCloudFragment.showItems(rechargeCloudFragment.itemList)
                }
                rechargeCloudFragment.itemAdapter?.notifyDataSetChanged()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Unit is returned by every branch except kind 0, which returns a Boolean.
        val interactionState = Unit
        when (this.kind) {
            0 -> {
                // Stays false unless every check passes, so a non-matching event is reported as
                // not handled.
                var refreshChooseMeal = false
                val keyEvent = (p1 as KeyInput).nativeEvent
                if (flag) {
                    val key = CaptureLogger.keyType(keyEvent)
                    // Only type 1 events are considered; events of any other type return false.
                    if (key == 1) {
                        val value = CaptureLogger.packedKey(keyEvent)
                        // 23 = DPAD_CENTER, 66 = ENTER, 160 = NUMPAD_ENTER
                        if ((value shr 32).toInt() == 23 || (value shr 32).toInt() == 66 || (value shr 32).toInt() == 160) {
                            val chooseMealDialog2 = target as () -> Unit
                            chooseMealDialog2()
                            refreshChooseMeal = true
                        }
                    }
                }
                return refreshChooseMeal
            }

            1,2,3-> {
                inspect(p1 as l1_2)
                return interactionState
            }

            4 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                if (flag) {
                    val chooseMealDialog2 = target as String
                    semanticsPropertyReceiver.set(SemanticsKeys.description, chooseMealDialog2)
                }
                return interactionState
            }

            // Kind 7 and the other kinds take the same path here; handleData tells them apart by
            // kind.
            7 -> {
                handleData(p1 as BaseProcessData)
                return interactionState
            }

            else -> {
                handleData(p1 as BaseProcessData)
                return interactionState
            }
        }
    }
}
