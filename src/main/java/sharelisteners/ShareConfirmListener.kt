package sharelisteners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.AppBaseFragment
import com.ww.mainlibrary.MapFragment
import popupholder.PopupHolder
import prefs.PreferenceStore
import kotlin.jvm.internal.Ref

/**
 * The share popup's confirm (kind 5: the map screen's device): closes the popup and asks the
 * server for a link that shows the selected device's position for the chosen hours; the link is
 * copied to the clipboard and shown.
 */
class ShareConfirmListener(
    val holder: PopupHolder,
    val kind: Int,
    val mapFragment: MapFragment,
    val hours: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The popup closes before the share request is made.
        holder.popupWindow?.dismiss()
        AppBaseFragment.showLoadingMessage(mapFragment)
        val currentDevice = mapFragment.currentDevice
        val params = hashMapOf<String, String>().apply {
            // A null current device sends "null" for both imei and deviceName.
            put("imei", currentDevice?.get("1").toString())
            put("deviceName", currentDevice?.get("2").toString())
            put("timeout", hours.element.toString())
            put("note", "wwTrack-android")
            put("language", PreferenceStore.getString("APP_LANGUAGE", "en") ?: "en")
            // Metric units send "1", anything else "0".
            put("unitType", if (PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT") == 1002) "0" else "1")
        }
        mapFragment.deviceViewModel?.deviceLocationShare(params)?.observe(mapFragment, Observer { result ->
            mapFragment.hideLoading()
            val link = result.data
            if (result.isSuccess && link != null) {
                val clipboard = mapFragment.mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText("share", link))
                ToastUtils.showShort(link)
            } else {
                ToastUtils.showShort(result.msg ?: "")
            }
        })
    }
}
