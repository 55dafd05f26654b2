package app.instruct

import android.os.Bundle
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.instructbaselibrary.interfaces.ItemInstructRenderInterface
import com.ww.instructlibrary.bean.InstructBean
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import app.dialog3.DialogClickListener
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import kotlin.jvm.internal.Ref
import userdata.UserParamDataUtil
import java.util.HashMap

/**
 * What the instruction screens add to their instruction views (the instruction branches of the
 * shared ActivityCallbacks): [flag] 0 the instruction screen (InstructActivity), any other value
 * the shortcut screen (InstructShortCutActivity).
 */
class InstructScreenCallbacks(
    val activity: AppBaseActivity,
    val flag: Int
) : ItemInstructRenderInterface {

    override fun operateDialog(
        item: InstructBean,
        position: Int,
        dialogFlag: Int,
        params: HashMap<String, Any?>
    ): Boolean {
        return when (flag) {
            0 -> {
                activity as InstructActivity

                val title = activity.getStringRes(string.string_ww_24100)
                val message =
                    activity.getStringRes(string.instruct_sure) + " " + item.name + "?"

                val dispatchClickListener = InstructSendConfirm(26, activity, params)
                // Lets the click listener reach the dialog it belongs to
                val dialogRef = Ref.ObjectRef<BaseDialog?>()
                val centerDialog = DialogHelper.showConfirmDialog(
                    activity.context,
                    title,
                    message,
                    activity.getStringRes(string.instruct_confirm),
                    activity.getStringRes(string.instruct_cancle),
                    DialogClickListener(dialogRef, dispatchClickListener, 4),
                    null,
                    3552
                )
                // The dialog listener is built before the dialog exists, so it gets an empty
                // holder that is filled here, right after the show call returns.
                dialogRef.element = centerDialog
                centerDialog?.setAnimationStyle(style.AnimCenter)

                true
            }
            else -> {
                activity as InstructShortCutActivity
                InstructShortCutActivity.showConfirmDialog(
                    activity,
                    activity.getStringRes(string.string_ww_24100) ?: "",
                    activity.getStringRes(string.instruct_sure) + " " + item.name + "?",
                    InstructSendConfirm(27, activity, params)
                )
                true
            }
        }
    }

    /** Both screens leave sending to the view (returns false). */
    override fun sendInstruct(params: HashMap<String, Any?>): Boolean = false

    /** 操作跳转处理 */
    override fun operateJump(item: InstructBean, position: Int, flag: Int, bundle: Bundle): Boolean {
        // The parameter `flag` shadows the field, so the screen is chosen by `this.flag` and the
        // parameter is only read in the shortcut branch.
        return when (this.flag) {
            0 -> {
                // Position 2 checks the account's password state first (InstructPasswordCheck).
                // Other positions open the send screen with a new Bundle of the caller's entries.
                if (position == 2) {
                    activity as InstructActivity
                    UserParamDataUtil.queryUserInfoLocal(InstructPasswordCheck(17, activity, bundle))
                } else {
                    activity as InstructActivity
                    val bundle1 = Bundle().apply {
                        putAll(bundle)
                    }
                    AppBaseActivity.navigateTo(
                        activity,
                        "/deviceaboutlibrary/InstructSendActivity", bundle1
                    )
                }
                true
            }
            else -> {
                // A parameter flag of 9 leaves the shortcut screen for the full instruct screen.
                // Only the imei is carried over; the incoming bundle is dropped.
                if (flag == 9) {
                    activity as InstructShortCutActivity
                    val imeiBundle = Bundle().apply {
                        putString("imei", activity.imei)
                    }
                    AppBaseActivity.navigateTo(
                        activity,
                        "/deviceaboutlibrary/InstructActivity", imeiBundle
                    )
                } else {
                    if (position == 2) {
                        activity as InstructShortCutActivity
                        UserParamDataUtil.queryUserInfoLocal(InstructPasswordCheck(18, activity, bundle))
                    } else {
                        activity as InstructShortCutActivity
                        val bundle1 = Bundle().apply {
                            putAll(bundle)
                        }
                        AppBaseActivity.navigateTo(
                            activity,
                            "/deviceaboutlibrary/InstructSendActivity", bundle1
                        )
                    }
                }

                true
            }
        }
    }

    override fun operateCommon(item: InstructBean, position: Int): Boolean = false

    override fun operateSureDialog(
        item: InstructBean,
        position: Int,
        dialogFlag: Int,
        dialogTag: String?,
        params: HashMap<String, Any?>,
        sureAction: Function1<Boolean, Unit>,
        bundle: Bundle?
    ): Boolean {
        // Flag 0 returns false without showing a dialog.
        return when (flag) {
            0 -> false
            else -> {
                // The Wi-Fi follow-up (an option whose followUp is WIFI_SET_STEPS opens the Wi-Fi
                // list first) needs WifiSelectionDialog, which is not in the build yet: every option
                // is confirmed with the plain dialog, which uses dialogTag as its message text.
                activity as InstructShortCutActivity
                InstructShortCutActivity.showConfirmDialog(
                    activity,
                    activity.getStringRes(string.string_ww_24100) ?: "",
                    dialogTag ?: "",
                    InstructSendConfirm(27, activity, params, sureAction)
                )

                true
            }
        }
    }

    override fun itemClick(item: InstructBean, position: Int): Boolean = false

    override fun renderItemView(holder: MineBaseViewHolder, item: InstructBean, position: Int): Boolean = false

    override fun jump2HistoryPage(imei: String?) {
        val bundle = Bundle().apply {
            putString("imei", imei)
        }
        when (flag) {
            0 -> AppBaseActivity.navigateTo(activity as InstructActivity, "/deviceaboutlibrary/InstructHistoryActivity", bundle)
            else -> AppBaseActivity.navigateTo(activity as InstructShortCutActivity, "/deviceaboutlibrary/InstructHistoryActivity", bundle)
        }
    }
}
