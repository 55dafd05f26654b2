/*
 * Routes each callback to screen-specific behaviour, choosing the branch from the constructor flag
 * and casting activity to the screen that branch expects; a flag that does not match the hosting
 * activity fails with a ClassCastException on the first cast. For the instruct callbacks, flag 0
 * means InstructActivity and any other flag means InstructShortCutActivity. For the list
 * callbacks, flag 1 means MapAddressSearchActivity address rows and any other flag means
 * OrderRecordActivity order rows. For the photo and upload callbacks, flag 0 means
 * FeedbackActivityV2 and any other flag means ReviewFreeSubscriptionActivity, and photoResult
 * builds a new ActivityCallbacks with the same flag as its own branch.
 */
package app.callback2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.interfaces.QuicklyRecyclerViewInterface
import com.ww.commonlibrary.utils.ImageUploadUtils
import com.ww.commonlibrary.widget.PhotoSelectView
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.instructbaselibrary.interfaces.ItemInstructRenderInterface
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructSelectRuleBean
import com.ww.mapllibrary.bean.AddressBean
import com.ww.minelibrary.FeedbackActivityV2
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.renewlibrary.MapAddressSearchActivity
import com.ww.renewlibrary.OrderRecordActivity
import com.ww.renewlibrary.R.id
import com.ww.renewlibrary.R.layout
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import com.ww.yfbaselibrary.utils.photo.PhotoUtils
import callbacks.ResultCallback
import tasks.DispatchTask
import ui.AppUtils
import screen.ScreenUtils
import common.AppEvents
import app.util2.TaggedValue
import prefs.PreferenceStore
import imaging.ImageUtils
import resource.StringResolver
import app.dispatch.DispatchLambda
import app.listeners2.DispatchClickListener
import app.listeners2.BaseDialog
import app.dialog3.DialogHelper
import app.dialog3.DialogClickListener
import ui.dialog.WifiSelectionDialog
import app.replay.ui.ClickHandler
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/** Callbacks shared by several screens; [flag] selects which screen's behaviour applies. */
class ActivityCallbacks(
    val activity: AppBaseActivity,
    val flag: Int
) : ItemInstructRenderInterface, PhotoUtils.PhotoResult, ImageUploadUtils.JourUploadListener, QuicklyRecyclerViewInterface {

    override fun operateDialog(
        item: InstructBean,
        position: Int,
        dialogFlag: Int,
        params: HashMap<String, Any?>
    ): Boolean {
        // Flag 0 builds and animates the confirm dialog here, while any other flag hands the same
        // title and message to the static helper on InstructShortCutActivity; both return true.
        return when (flag) {
            0 -> {
                activity as InstructActivity

                val title = activity.getStringRes(string.string_ww_24100)
                // The message is the confirmation prefix, a space, the item name and a question
                // mark; a null name appears as the text "null".
                val message =
                    activity.getStringRes(string.instruct_sure) + " " + item.name + "?"

                val dispatchClickListener = DispatchClickListener(26, activity, params)
                // Lets the click listener reach the dialog it belongs to
                val dialogRef = Ref.ObjectRef<BaseDialog?>()
                val centerDialog = DialogHelper.showConfirmDialog(
                    activity.getContext(),
                    title,
                    message,
                    activity.getStringRes(string.instruct_confirm),
                    activity.getStringRes(string.instruct_cancle),
                    DialogClickListener(dialogRef, dispatchClickListener, 4),
                    null,
                    3552
                )
                // This must run after showConfirmDialog returns; until then the holder's element
                // is null. If the helper returns null, the element stays null and no animation is
                // set.
                dialogRef.element = centerDialog
                centerDialog?.setAnimStyle(style.AnimCenter)

                true
            }
            else -> {
                activity as InstructShortCutActivity
                InstructShortCutActivity.showConfirmDialog(
                    activity,
                    activity.getStringRes(string.string_ww_24100),
                    activity.getStringRes(string.instruct_sure) + " " + item.name + "?",
                    DispatchClickListener(27, activity, params)
                )
                true
            }
        }

    }


    /**
     * Returns false for every flag, so this object never reports an instruct as sent.
     */
    override fun sendInstruct(params: HashMap<String, Any?>): Boolean {

        return when (flag) {
            0 -> {
                false
            }
            else -> {
                false
            }
        }
    }

    /** 操作跳转处理 */
    override fun operateJump(item: InstructBean, position: Int, flag: Int, bundle: Bundle): Boolean {
        // this.flag picks the screen, and the parameter flag is a separate per-call value that is
        // tested only in the else branch.
        return when (this.flag) {
            0 -> {
                // Position 2 posts a dispatch task that carries the caller's bundle instead of
                // navigating directly. Every other position opens the send screen.
                if (position == 2) {
                    activity as InstructActivity
                    ImageUtils.post(DispatchTask(DispatchLambda(17, activity, bundle), 1))
                } else {
                    activity as InstructActivity
                    // putAll copies the caller's entries into a new Bundle, so the navigation
                    // receives its own Bundle object.
                    val bundle1 = Bundle().apply {
                        putAll(bundle)
                    }
                    AppBaseActivity.navigateTo(
                        activity,
                        "/deviceaboutlibrary/InstructSendActivity", bundle1, 0, 4
                    )
                }
                true
            }
            else -> {
                // On the shortcut screen, a per-call flag of 9 opens the full instruct screen for
                // the activity's imei and ignores position and the incoming bundle.
                if (flag == 9) {
                    activity as InstructShortCutActivity
                    val imeiBundle = Bundle().apply {
                        putString("imei", activity.imei)
                    }
                    AppBaseActivity.navigateTo(
                        activity,
                        "/deviceaboutlibrary/InstructActivity", imeiBundle, 0, 4
                    )
                } else {
                    if (position == 2) {
                        activity as InstructShortCutActivity
                        ImageUtils.post(DispatchTask(DispatchLambda(18, activity, bundle), 2))
                    } else {
                        activity as InstructShortCutActivity
                        val bundle1 = Bundle().apply {
                            putAll(bundle)
                        }
                        AppBaseActivity.navigateTo(
                            activity,
                            "/deviceaboutlibrary/InstructSendActivity", bundle1, 0, 4
                        )
                    }
                }

                true
            }
        }

    }


    /**
     * Returns false for every flag.
     */
    override fun operateCommon(item: InstructBean, position: Int): Boolean {

        return when (flag) {
            0 -> {
                false
            }
            else -> {
                false
            }
        }
    }

    override fun operateSureDialog(
        item: InstructBean,
        position: Int,
        dialogFlag: Int,
        dialogTag: String?,
        params: HashMap<String, Any?>,
        sureAction: Function1<Boolean, Unit>,
        bundle: Bundle?
    ): Boolean {
        return when (flag) {
            0 -> {
                false
            }
            else -> {
                // A missing bundle, a missing "item" entry or a null followUp all leave followUp
                // null; TextUtils.equals then returns false and the plain confirm dialog is shown.
                val ruleBean = bundle?.getParcelable<InstructSelectRuleBean>("item")
                val followUp = ruleBean?.followUp
                if (TextUtils.equals(followUp, "WIFI_SET_STEPS")) {
                    // Wifi选择弹框确定
                    if (WifiSelectionDialog.instance == null) {
                        WifiSelectionDialog.instance = WifiSelectionDialog()
                    }
                    val wifiDialog = WifiSelectionDialog.instance
                    if (wifiDialog != null) {
                        activity as InstructShortCutActivity
                        wifiDialog.wifiInterface = activity.adapter
                        wifiDialog.onItemClick = ResultCallback(10, activity, sureAction)
                        // When flag is 0, the method returns false at once and shows no dialog.
                        wifiDialog.showWifiDialog(activity.getContext(), activity.imei)
                    }
                } else {
                    activity as InstructShortCutActivity
                    InstructShortCutActivity.showConfirmDialog(
                        activity,
                        activity.getStringRes(string.string_ww_24100),
                        dialogTag,
                        ClickHandler(sureAction, 1, activity, params)
                    )
                }

                // Returns true on both shortcut paths, even if the Wi-Fi dialog instance is still
                // null.
                true
            }
        }
    }

    /**
     * Returns false for every item, leaving item clicks and item rendering to the caller's
     * defaults.
     */
    override fun itemClick(item: InstructBean, position: Int): Boolean {
        return false

    }

    override fun renderItemView(holder: MineBaseViewHolder, item: InstructBean, position: Int): Boolean {
        return false
    }



    override fun jump2HistoryPage(imei: String?) {
        // Both branches open the same history route with the imei under "imei". A null imei is
        // stored as null.
        when (flag) {
            0 -> {
                activity as InstructActivity
                val bundle = Bundle().apply {
                    putString("imei", imei)
                }
                AppBaseActivity.navigateTo(activity, "/deviceaboutlibrary/InstructHistoryActivity", bundle, 0, 4)

            }
            else -> {
                activity as InstructShortCutActivity
                val bundle = Bundle().apply {
                    putString("imei", imei)
                }
                AppBaseActivity.navigateTo(activity, "/deviceaboutlibrary/InstructHistoryActivity", bundle, 0, 4)
            }
        }

    }


    /**
     * The order is 1 for AddressBean rows (UserAddressBean rows: renewal.AddressListRows), and any other flag for
     * PurchaseWarrantyOrderInfoBean rows. getItemLayout, convertView and both click handlers must
     * use the same mapping.
     */
    override fun getItemLayout(): Int {
        // Any flag other than 1, including 0, selects the order layout.
        return when (flag) {
            1 -> {
                layout.item_address_info
            }
            else -> {
                layout.item_p_w_order_info
            }
        }
    }

    override fun convertView(
        adapter1: ArrayList<*>,
        helper: MineBaseViewHolder,
        item: Any
    ) {
        when (flag) {
            1 -> {
                // A flag of 1 requires every row to be an AddressBean, because the cast fails on
                // any other row type.
                val addressInfo = item as AddressBean
                helper.setText(id.name, addressInfo.name)
                helper.setText(id.address, addressInfo.address)
            }
            else -> {
                val info = item as PurchaseWarrantyOrderInfoBean
                // orderTime is multiplied by 1000 before it is formatted with a yyyy-MM-dd pattern
                // in the English locale, so a stored value of 86400 becomes 86400000. A value of 0
                // shows an empty date.
                val orderType = if (info.orderTime!=0L) com.blankj.utilcode.util.s_2.a( info.orderTime * 1000,  SimpleDateFormat("yyyy-MM-dd",
                    Locale.ENGLISH)) else ""
                helper.setText(id.date, orderType)
                var orderTypeName = ""
                // Types "1" and "2" set the existing-device row against the device type and count
                // rows in opposite directions. Any other type leaves the label empty and does not
                // change the visibility of those rows.
                if (info.orderType == "1") {
                    orderTypeName = StringResolver.getString(string.string_ww_24200)
                    helper.setGone(id.layout_exidting_device, true)
                    helper.setGone(id.layout_device_type, false)
                    helper.setGone(id.layout_device_count, false)
                } else if (info.orderType == "2") {
                    orderTypeName = StringResolver.getString(string.string_ww_24199)
                    helper.setGone(id.layout_exidting_device, false)
                    helper.setGone(id.layout_device_type, true)
                    helper.setGone(id.layout_device_count, true)
                }

                helper.setText(id.order_type, orderTypeName)
                helper.setText(id.order_number, info.outTradeNo)

                AppUtils.setTextOrDefault(helper.getView(id.name), info.addressBean?.name,"")
                AppUtils.setTextOrDefault(helper.getView(id.mobile_number), info.addressBean?.phone,"")
                AppUtils.setTextOrDefault(helper.getView(id.address), info.addressBean?.addressDetail+","+info.addressBean?.address,"")
                AppUtils.setTextOrDefault(helper.getView(id.exidting_device), info.oldImei,"")
                AppUtils.setTextOrDefault(helper.getView(id.device_type), info.deviceGenre,"")
                AppUtils.setTextOrDefault(helper.getView(id.device_count), info.deviceNum,"")
                AppUtils.setTextOrDefault(helper.getView(id.waybill_number), info.logistics,"")

                // The isEmpty() == false test is true only when the value is non-null and
                // non-empty, so a null or empty waybill and tracking URL both give false.
                helper.setGone(id.layout_waybill_number, info.logistics?.isEmpty() == false)
                helper.setGone(id.track, info.logisticsUrl?.isEmpty() == false)

                val money = info.currencyPriceBean?.unit + info.currencyPriceBean?.currentPriceReveal
                AppUtils.setTextOrDefault(helper.getView(id.price), money,"")
                // These child views report taps to onItemChildClick. Track opens the tracking URL,
                // and the others copy their text.
                helper.addOnClickListener(
                    id.order_type,
                    id.order_number,
                    id.exidting_device,
                    id.name,
                    id.mobile_number,
                    id.address,
                    id.device_type,
                    id.device_count,
                    id.waybill_number,
                    id.track
                )

            }
        }
    }

    override fun onItemClick(
        adapter1: ArrayList<*>,
        view: View?,
        position: Int
    ) {
        // Only flag 1 reacts to row taps; for every other flag a tap does nothing.
        return when (flag) {
            1 -> {
                activity as MapAddressSearchActivity
                Log.e(activity.tag, "选择 " + adapter1[position])
                val result = Intent()
                // The tapped row's latLngCommon goes back under "data" with RESULT_OK, and the
                // screen then closes, ending the address search.
                result.putExtra("data", (adapter1[position] as AddressBean).latLngCommon)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
                return
            }
            else -> {

                return
            }
        }
    }

    override fun onItemChildClick(
        adapter1: ArrayList<*>,
        view: View,
        position: Int
    ) {
        // Child taps are ignored for flag 1 and handled only for order rows.
        return when (flag) {
            1 -> {
                return
            }
            else -> {
                if (view.id == id.track) {
                    val context = (activity as OrderRecordActivity).getContext()
                    val logisticsUrl = (adapter1[position] as PurchaseWarrantyOrderInfoBean).logisticsUrl
                    // A null or empty logisticsUrl does nothing, so no intent is built.
                    if (!logisticsUrl.isNullOrEmpty()) {
                        // startActivity throws if no app can handle the VIEW intent, and the
                        // exception is caught and printed here so the tap does not crash the list.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(logisticsUrl))
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                } else {
                    // Non-TextView children are ignored. For a TextView, the trimmed text is
                    // copied, with null text copied as an empty string, and a toast confirms the
                    // copy.
                    if (view is TextView) {
                        val text = view.getText()?.toString()?.trim()
                        ScreenUtils.copyText(if (text.isNullOrEmpty()) "" else text)
                        com.blankj.utilcode.util.ToastUtils.showShort(
                            (activity as OrderRecordActivity).getStringRes(string.string_ww_23023)
                        )

                    }
                    return
                }
            }
        }
    }

    /**
     * Flag 0 adds the uploaded file path to the feedback photo grid and refreshes the counter with
     * the new image count. Any other flag adds it to the review screen and then runs its input
     * check.
     */
    override fun fileAddress(s: String?) {

        when (flag) {
            0 -> {

                Log.e("TAG", "fileAddress: " + s + " ");
                activity as FeedbackActivityV2
                activity.binding?.photoSelectView?.let { PhotoSelectView.addPhoto(it, false, s, 5) }
                activity.binding?.photoSelectView?.allImage?.let { activity.updateCounter(it.size) }
            }
            else -> {
                Log.e("TAG", "fileAddress: " + s + " ");
                activity as ReviewFreeSubscriptionActivity
                activity.binding?.photoSelectView?.let { PhotoSelectView.addPhoto(it, false, s, 5) }
                activity.binding?.photoSelectView?.allImage?.size
                activity.isInputValid()
            }
        }

    }

    /**
     * The parameter flag hides the field, so this.flag chooses the screen and the parameter flag
     * is only logged.
     */
    override fun result(flag: Boolean, url: String?, name: String?) {


        when (this.flag) {
            0 -> {
                (activity as FeedbackActivityV2).finishOnUiThread()
                // The toast shows the url argument as its text.
                com.blankj.utilcode.util.ToastUtils.showShort(url)
                Log.e("TAG", "fileAddress: " + flag + "  " + url + "  " + name + " ");
            }
            else -> {
                (activity as ReviewFreeSubscriptionActivity).finishOnUiThread()
                com.blankj.utilcode.util.ToastUtils.showShort(url)
                Log.e("TAG", "fileAddress: " + flag + "  " + url + "  " + name + " ");
            }
        }


    }


    /**
     * A null bitmap is ignored on both branches, so nothing is saved or uploaded.
     */
    override fun photoResult(bitmap: Bitmap?) {


        when (flag) {
            0 -> {
                if (bitmap != null) {
                    activity as FeedbackActivityV2
                    val image = ImageUtils.saveBitmap(bitmap)
                    // An empty path from saveBitmap means the bitmap was not saved, so only a log
                    // line is written and no loading message appears.
                    if (TextUtils.isEmpty(image)) {
                        Log.e("TAG", "文件不存在  ");
                    } else {
                        val userId = AppEvents.getUserId()
                        var name = ""
                        if (TextUtils.isEmpty("")) {
                            // The name is read from the stored "APP_LOGIN_NAME" preference, or is
                            // empty when that key is absent.
                            name = PreferenceStore.getString("APP_LOGIN_NAME", "")
                        }
                        // The loading message is shown before the saved image path, user id and
                        // name are handed on.
                        activity.showLoadingMessage()
                        activity.layoutManager?.n(userId, name, image, 0)
                        // The new ActivityCallbacks uses flag 0, which matches this branch, so
                        // later upload callbacks cast to FeedbackActivityV2.
                        activity.layoutManager?.g = ActivityCallbacks(activity, 0)
                    }
                }
            }
            else -> {
                if (bitmap != null) {
                    activity as ReviewFreeSubscriptionActivity
                    // This branch repeats the save steps above for the review screen and hands the
                    // data to unitSelector instead of layoutManager.
                    val image = ImageUtils.saveBitmap(bitmap)
                    if (TextUtils.isEmpty(image)) {
                        Log.e("TAG", "文件不存在  ");
                    } else {
                        val userId = AppEvents.getUserId()
                        var name = ""
                        if (TextUtils.isEmpty("")) {
                            name = PreferenceStore.getString("APP_LOGIN_NAME", "")
                        }
                        activity.showLoadingMessage()
                        activity.unitSelector?.n(userId, name, image, 0)
                        // Flag 1 reaches the non-zero branches of fileAddress and result, which
                        // cast to ReviewFreeSubscriptionActivity, matching this screen.
                        activity.unitSelector?.g = ActivityCallbacks(activity, 1)
                    }
                }
            }
        }
    }
}
