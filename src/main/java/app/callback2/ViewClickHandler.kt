/*
 * One click listener class serves many screens: the index chosen at construction decides how the
 * untyped target is cast and which action runs. Branches navigate by route with an imei bundle,
 * start or finish screens, dismiss dialogs, toggle an expanded list, or call a view model. A
 * target that does not match its index throws a ClassCastException on click. The listener keeps no
 * state of its own; toggles and dialogs live on the target.
 */
package app.callback2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.anim.AnimUtils
import app.callback.ActivityCallback
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import app.state.PhoneUnitState
import resource.StringResolver
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.deviceaboutlibrary.RegionalFenceActivity
import com.ww.deviceaboutlibrary.SwitchDeviceIconActivity
import com.ww.instructlibrary.QueryHistoryActivity
import com.ww.instructlibrary.v3.view.InstructView
import com.ww.mainlibrary.HomeActivity
import com.ww.minelibrary.MineActivity
import com.ww.minelibrary.ReceiveAlarmEmailTypeActivity
import com.ww.minelibrary.ReceiveAlarmTypeActivity
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.renewlibrary.AddAddressActivity
import com.ww.renewlibrary.BatchRechargeRecordActivity
import com.ww.renewlibrary.MapSelectAddressActivity
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.activity.PayWebViewActivity
import com.ww.renewlibrary.activity.ThirdWebViewActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import com.ww.yfbaselibrary.R
import kotlin.jvm.internal.Ref
import payment.CouponChooserDialog
import payment.RenewalPresenter
import renewal.AddAddressDeleteAction
import ui.dialog.FunctionClickListener

class ViewClickHandler(
    private val target: Any,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val activity = target as InstructShortCutActivity
                val bundle = Bundle()
                // The next screen reads the device from the "imei" entry of the bundle.
                bundle.putString("imei", activity.imei)
                activity.navigate("/deviceaboutlibrary/InstructHistoryActivity", bundle)
            }
            1 -> {
                val activity = target as RegionalFenceActivity
                val bundle = Bundle()
                bundle.putString("imei", activity.imei)
                activity.navigate("/deviceaboutlibrary/RegionalChoiceActivity", bundle)
            }
            2 -> {
                val activity = target as SwitchDeviceIconActivity
                activity.showLoading()
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    val map = hashMapOf<String, String>()
                    map["imei"] = activity.imei.toString()
                    map["icon"] = activity.selectedIcon.toString()
                    // The icon change result goes to ActivityCallback mode 6, observed against the
                    // activity's lifecycle.
                    viewModel.changeIcon(map)?.observe(activity, ActivityCallback(activity, 6))
                }
            }
            3 -> {
                val instructView = target as InstructView
                instructView.renderInterface?.jump2HistoryPage(instructView.imei)
            }
            4 -> {
                val instructView = target as com.ww.instructlibrary.view.InstructView
                // While PhoneUnitState.isLocked is true, the click is ignored and the history
                // screen does not open.
                if (!PhoneUnitState.isLocked) {
                    val intent = Intent(instructView.context, QueryHistoryActivity::class.java)
                    intent.putExtra("imei", instructView.imei)
                    instructView.context.startActivity(intent)
                }
            }
            5 -> (target as HomeActivity).onTipConfirm()
            // The dialog is read from the shared reference at click time, so a dialog stored later
            // is still dismissed and a null one is skipped.
            6 -> ((target as Ref.ObjectRef<*>).element as BaseDialog?)?.dismiss()
            7 -> (target as MineActivity).navigate("/minelibrary/SettingActivity")
            8 -> {
                val activity = target as ReceiveAlarmEmailTypeActivity
                // The selections are saved before finish, so they are kept when the screen closes.
                activity.saveAlarmTypes()
                activity.finish()
            }
            9 -> {
                val activity = target as ReceiveAlarmTypeActivity
                activity.saveAlarmTypes()
                activity.finish()
            }
            10 -> (target as ReviewFreeSubscriptionActivity).navigate("/minelibrary/ReviewFreeSubscriptionRecordActivity")
            11 -> {
                val activity = target as AddAddressActivity
                val holder = activity.dialogHolder
                if (holder != null) {
                    val title = StringResolver.getString(R.string.instruct_tips)
                    val content = StringResolver.getString(R.string.string_ww_24228)
                    val action = AddAddressDeleteAction(activity, 0)
                    (holder.e as BaseDialog?)?.dismiss()
                    // Confirm runs AddAddressDeleteAction through FunctionClickListener mode 3,
                    // and the cancel listener is null.
                    val dialog = DialogHelper.createDialog(
                        holder.b as Context,
                        title,
                        content,
                        StringResolver.getString(R.string.instruct_confirm),
                        StringResolver.getString(R.string.instruct_cancle),
                        FunctionClickListener(action, 3),
                        null
                    )
                    // The new dialog is stored back in the holder so that the next tap can dismiss
                    // it.
                    holder.e = dialog
                    dialog?.setCanceledOutside(true)
                    (holder.e as BaseDialog?)?.setAnimStyle(R.style.AnimCenter)
                }
            }
            12 -> (target as BatchRechargeRecordActivity).navigate("/renewlibrary/BatchManageActivity")
            13 -> {
                val activity = target as MapSelectAddressActivity
                val mapHelper = activity.mapHelper
                // The camera moves to the stored selected point only when the map helper exists.
                if (mapHelper != null) {
                    val latLng = activity.selectedLatLng
                    mapHelper.mapInterface?.moveCamera(latLng)
                }
            }
            14 -> {
                val activity = target as RenewMealChooseActivity
                // xor true flips the flag: false becomes true and the arrow turns from 0 to 180
                // degrees, then the next tap sets it back to false and turns the arrow from 180 to
                // 360.
                activity.isExplainExpanded = activity.isExplainExpanded xor true
                if (activity.isExplainExpanded) {
                    AnimUtils.rotate(view, 0.0f, 180.0f)
                } else {
                    AnimUtils.rotate(view, 180.0f, 360.0f)
                }
                // A full data refresh lets the list redraw with the new expanded state.
                activity.adapter?.notifyDataSetChanged()
            }
            15 -> (target as PayWebViewActivity).onBackClick()
            16 -> (target as ThirdWebViewActivity).finish()
            17 -> {
                val fragment = target as RechargeCloudFragment
                // This is the same toggle as the renewal choice screen, applied to the fragment's
                // own flag, arrow and adapter.
                fragment.isExplainExpanded = fragment.isExplainExpanded xor true
                if (fragment.isExplainExpanded) {
                    AnimUtils.rotate(view, 0.0f, 180.0f)
                } else {
                    AnimUtils.rotate(view, 180.0f, 360.0f)
                }
                fragment.adapter?.notifyDataSetChanged()
            }
            // Dismisses the coupon chooser's inner dialog. Any index above 18 falls to the else
            // branch, which finishes the presenter's activity.
            18 -> (target as CouponChooserDialog).dialog?.dismiss()
            else -> ((target as RenewalPresenter).context as AppCompatActivity).finish()
        }
    }
}
