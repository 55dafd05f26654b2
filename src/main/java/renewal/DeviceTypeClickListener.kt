/*
 * Handles a tap on a device type tag: when the tag's device genre differs from the activity's
 * current one, it drops the chosen renewal, rebinds the device info and reloads the meal list. It
 * then marks the tag selected and deselects its siblings.
 */
package renewal

import android.view.View
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.purchase.PurchaseDeviceInfoBean
import com.ww.renewlibrary.PurchaseActivity

/** A device type tag tapped on [PurchaseActivity] (was DialogClickHandler case 4). */
class DeviceTypeClickListener(val activity: PurchaseActivity, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        val data = argument as CommonKeyValueBean<Any>
        // A null bean gives a null genre, so it counts as a change unless the activity's genre is
        // null too.
        if (activity.deviceGenreId != (data.t as PurchaseDeviceInfoBean?)?.deviceGenreId) {
            activity.renewal = null
            activity.bindDeviceInfo(data.t as PurchaseDeviceInfoBean?, true)
            activity.requestMealList()
        }
        if (!view.isSelected) {
            view.isSelected = true
            activity.purchaseBinding?.deviceInfoLayout?.let { container ->
                val count = container.childCount
                for (index in 0 until count) {
                    // Deselect every sibling except the clicked view
                    var child: View? = container.getChildAt(index)
                    if (child == view) {
                        child = null
                    }
                    child?.isSelected = false
                }
            }
        }
    }
}
