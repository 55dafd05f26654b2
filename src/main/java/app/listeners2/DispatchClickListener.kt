/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an
 * integer kind and two untyped payloads, and onClick casts the payloads back to the types that
 * kind expects and runs the matching handler. The creator must pair each kind with payloads of the
 * right types in the right order, because a mismatch fails only at click time with a
 * ClassCastException. Most branches dismiss or close a dialog and hand control to a callback.
 * Kinds 14, 22, 26 and 27 and the fallback branch pass the follow-up work to other dispatch
 * objects that carry their own kind numbers.
 */
package app.listeners2

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.d1_2
import androidx.recyclerview.widget.m1_2
import androidx.work.impl.constraints.trackers.h_2
import resource.StringResolver
import com.ixbevel.dialoglibrary.interfaces.InputInterfacesResult
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.manager.i_2
import com.google.android.material.snackbar.Snackbar
import com.midetec.bean.CalendarDayBean
import com.midetec.bean.CurrentTravelBean
import com.midetec.bean.WeekBean
import com.midetec.widget.QuickSelectViewV2
import com.midetec.widget.WeekSelectView
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.AddPaymentMethodListAdapter
import com.stripe.android.view.PaymentMethodsAdapter
import com.stripe.android.view.ShippingMethodAdapter
import com.ww.commonlibrary.bean.DeviceBean
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.commonlibrary.widget.PhotoSelectView
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.instructlibrary.bean.InstructRuleBean
import com.ww.instructlibrary.bean.InstructionParameterBean
import com.ww.mainlibrary.HomeActivity
import com.ww.yfbaselibrary.R
import com.ww.yfbaselibrary.bean.PhotoBean
import app.dispatch.DispatchLambda
import ui.dialog.DialogHolder
import ui.dialog.PlanDialogHolder
import ui.dialog.WifiListBinder
import ui.dialog.WifiSelectionDialog
import hc.ScreenUtils
import app.replay.ui.TripListAdapter
import kotlin.jvm.internal.Ref
import app.videocontrol.ControlViewHolder
import app.videocontrol.VideoControlView2
import s.AppUtils
import app.device.ui.SwitchingLambda
import app.fragment.listeners.HomeDeferredAction

/** Shared click listener; [kind] selects which screen's handler runs with [first] and [second]. */
class DispatchClickListener(
    private val kind: Int, private val first: Any?, private val second: Any?,
) : View.OnClickListener {

    /**
     * Convenience constructor for kind 14 that swaps the order: the dialog becomes first and the
     * holder second, which is how the kind 14 branch casts them.
     */
    constructor(holder: PlanDialogHolder, dialog: BaseDialog) : this(14, dialog, holder)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Kinds with no branch of their own, such as 1, 3 to 6, 12, 24, 25 or anything above 28,
        // fall through to the else branch and must carry a Ref.ObjectRef and a HomeActivity.
        when (kind) {
            0 -> {
                val d = first as BaseDialog
                val l = second as View.OnClickListener
                // The dialog is dismissed before the wrapped listener runs, so when dismissOnClick
                // is set the listener sees it already closing.
                if (d.dismissOnClick) d.dismiss()
                l.onClick(v)
            }

            2 -> {
                val xbar = first as Snackbar
                val l = second as View.OnClickListener
                Snackbar.a(xbar, l, v)
            }

            7 -> {
                val coolWeekSelect = first as WeekSelectView
                val week = second as WeekBean
                // Only the selected week changes, and notifyDataSetChanged redraws every row so
                // that both the old and the new selection refresh.
                coolWeekSelect.selectedWeek = week
                coolWeekSelect.adapter?.notifyDataSetChanged()
            }

            8 -> {
                val threeDS2Button = first as ThreeDS2Button
                val threeDS2ButtonData = second as ChallengeActivity
                ChallengeActivity.k(threeDS2Button, threeDS2ButtonData, v)
            }

            9 -> {
                val ziaAdapter = first as AddPaymentMethodListAdapter
                val ziaViewHolder = second as m1_2
                AddPaymentMethodListAdapter.a(ziaAdapter, ziaViewHolder, v)
            }

            10 -> {
                val paymentMethodsAdapter = first as PaymentMethodsAdapter
                val addCardViewHolder = second as m1_2
                PaymentMethodsAdapter.e(paymentMethodsAdapter, addCardViewHolder, v)
            }

            11 -> {
                val shippingMethodAdapter = first as ShippingMethodAdapter
                val shippingMethodViewHolder = second as ShippingMethodAdapter.ShippingMethodViewHolder
                ShippingMethodAdapter.a(shippingMethodAdapter, shippingMethodViewHolder, v)
            }

            13 -> {
                val data = first as ArrayList<CancelReasonBeans>
                val callback = second as (ArrayList<CancelReasonBeans>) -> Unit
                // Keeps only the checked reasons; for example, nine reasons with ids 2 and 5
                // checked give a two-item list, and with none checked an empty list is still
                // passed on as a new ArrayList.
                val savedData = data.filter {
                    it.checked
                }
                callback(ArrayList(savedData))
            }

            14 -> {
                val holder = second as PlanDialogHolder
                val dialog = first as BaseDialog
                // checkedIds may be null, in which case every reason stays unchecked.
                val checkedId = holder.checkedIds
                // A DispatchLambda of kind 15 holding the holder and the dialog becomes the
                // callback given to showCancelReasons.
                val callback = DispatchLambda(15, holder, dialog)
                val cache = ArrayList<CancelReasonBeans>()
                // The nine reasons get ids "1" to "9" and their text from string resources;
                // checkedIds is matched against these ids.
                cache.add(
                    CancelReasonBeans(
                        "1", StringResolver.getString(R.string.string_ww_24166)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "2", StringResolver.getString(R.string.string_ww_24167)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "3", StringResolver.getString(R.string.string_ww_24168)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "4", StringResolver.getString(R.string.string_ww_24169)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "5", StringResolver.getString(R.string.string_ww_24170)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "6", StringResolver.getString(R.string.string_ww_24171)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "7", StringResolver.getString(R.string.string_ww_24172)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "8", StringResolver.getString(R.string.string_ww_24173)
                    )
                )
                cache.add(
                    CancelReasonBeans(
                        "9", StringResolver.getString(R.string.string_ww_24174)
                    )
                )
                cache.forEach { item ->
                    val index = checkedId?.indexOf(item.id) ?: -1
                    if (index != -1) {
                        item.checked = true
                    }
                }
                holder.showCancelReasons(
                    StringResolver.getString(R.string.string_ww_24123), cache, callback
                )
            }

            15 -> {
                val inputDialogBean = first as d1_2
                val callback = second as (String?, String?) -> Unit
                // Both values are read from the email and code views of the dialog held in c; when
                // c is null, null is passed to textOf.
                val email = AppUtils.textOf(
                    (inputDialogBean.c as BaseDialog?)?.findViewById<TextView>(com.ww.commonlibrary.R.id.email)
                )
                val code = AppUtils.textOf(
                    (inputDialogBean.c as BaseDialog?)?.findViewById<TextView>(com.ww.commonlibrary.R.id.code)
                )
                // The callback runs before the dialog is dismissed, so it still sees the dialog
                // open.
                callback(email, code)
                (inputDialogBean.c as BaseDialog?)?.dismiss()
            }

            // The send view is disabled before the callback runs, and this branch never enables it
            // again.
            16 -> {
                val inputDialogBean = first as d1_2
                val callback = second as (String?) -> Unit
                (inputDialogBean.c as BaseDialog?)?.findViewById<View>(com.ww.commonlibrary.R.id.send)?.isEnabled = false
                (inputDialogBean.d as i_2?)?.k()
                val emailView =
                    (inputDialogBean.c as BaseDialog?)?.findViewById<TextView>(com.ww.commonlibrary.R.id.email)
                // no email field gives null, an empty one gives ""
                val email = if (emailView != null) {
                    // Trimming means whitespace-only input also becomes "", and " x " is passed as
                    // "x".
                    val str = emailView.text?.toString()?.trim()
                    if (str.isNullOrEmpty()) "" else str
                } else null
                callback(email)
            }

            17 -> {
                val t = first as (() -> Unit)?
                val holder = second as DialogHolder
                // The optional action runs before the holder closes, and a null action still
                // closes it.
                t?.invoke()
                holder.close()
            }

            18 -> {
                val holder = first as DialogHolder
                val callback = second as () -> Unit
                // Here the dismiss comes before the callback, the reverse of kind 15; a null
                // dialog skips the dismiss, but the callback still runs.
                holder.dialog?.dismiss()
                callback.invoke()
            }

            19 -> {
                val holder = first as h_2
                val callback = second as ((BaseDialog?) -> Unit)?
                (holder.c as BaseDialog?)?.dismiss()
                // The dialog in c is dismissed, then the callback receives the value in e cast to
                // BaseDialog, which may be null.
                callback?.invoke(holder.e as BaseDialog?)
            }

            20 -> {
                val dialogHolder = first as DialogHolder
                val callback = second as (Int) -> Unit
                dialogHolder.dialog?.dismiss()
                // Kind 20 always reports 1 to its callback, and kind 21 does the same without an
                // argument.
                callback.invoke(1)
            }

            21 -> {
                val dialogHolder = first as DialogHolder
                val callback = second as () -> Unit
                dialogHolder.dialog?.dismiss()
                callback.invoke()
            }

            22 -> {
                val imei = first as String?
                val viewModel = second as WifiSelectionDialog
                val params = HashMap<String, Any>()
                // toString turns a null imei into the text "null" instead of leaving the key out.
                params["imei"] = imei.toString()
                params["platformType"] = "2"
                params["instructionId"] = viewModel.ssid.toString()
                val instructBean = InstructionParameterBean()
                val ins = InstructRuleBean()
                val chanels = viewModel.cache.keys
                // The keys of the dialog's cache are joined with commas into one rule value, so
                // keys A and B give "A,B", in the map's iteration order.
                ins.value = chanels.joinToString(",")
                instructBean.beanList = AppUtils.asList(
                    ins
                )
                params["instructionParameterBeans"] = instructBean
                // onItemClick runs before the request is built and sent, and the reply goes to a
                // WifiListBinder of kind 1; if wifiInterface is null no request is sent, but
                // onItemClick has already run.
                viewModel.onItemClick(0, true, "")
                viewModel.wifiInterface?.settingWifi(params, WifiListBinder(viewModel, 1))
            }

            23 -> {
                val photoSelectView = first as PhotoSelectView
                val photoBeans = second as PhotoBean
                // The photo and 1002 are passed as they are to imageClickListener, and nothing
                // happens when no listener is set.
                photoSelectView.imageClickListener?.invoke(
                    photoBeans, 1002
                )
            }

            26 -> {
                val moneyActivity = first as InstructActivity
                val instructRuleBean = second as HashMap<*, *>
                // showLoadingMessage is called before the request. The reply is handled by the
                // SwitchingLambda of kind 17.
                moneyActivity.showLoadingMessage()
                moneyActivity.repository?.netForSendInstruct(
                    null,
                    instructRuleBean as HashMap<String, Any>,
                    SwitchingLambda(moneyActivity, 17)
                )
            }

            27 -> {
                val activity = (first as InstructShortCutActivity)
                val map = (second as HashMap<*, *>)
                // Same flow as kind 26, but the request goes through modelHolder and the reply
                // through a SwitchingLambda of kind 19.
                activity.showLoadingMessage()
                activity.modelHolder?.netForSendInstruct(
                    null,
                    map as HashMap<String, Any>,
                    SwitchingLambda(activity, 19)
                )
            }

            28 -> {
                val videoControlView = first as VideoControlView2
                val holder = second as ControlViewHolder
                // v must be non-null here; the listener receives the clicked view together with
                // the holder.
                videoControlView.viewClickListener?.accept(v!!, holder)
            }

            else -> {
                // The dialog stored in the Ref is dismissed first. Then the loading message shows
                // and userMargeOverSea is called with an empty map and an empty string, and its
                // result goes to a HomeDeferredAction of kind 11.
                val dialogRef = first as Ref.ObjectRef<*>
                val context = second as HomeActivity
                (dialogRef.element as BaseDialog?)?.dismiss()
                context.showLoadingMessage()
                val map = HashMap<String, String>()
                context.loginViewModel?.userMargeOverSea(
                    map,
                    "",
                    context,
                    HomeDeferredAction(context, 11)
                )
            }
        }
    }
}
