/*
 * Serves as a two-argument callback for the wifi selection dialog, with the kind code choosing its
 * role. Kind 0 binds one list row from the owner's cache, which maps MAC-address strings to
 * selection flags and caps selections at five. Every other kind handles a selection toggle by
 * reporting it through onItemClick, and it dismisses the dialog only when the item becomes
 * selected.
 */
package ui.dialog

import android.widget.TextView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.device.DeviceWifiInfoBean

class WifiListBinder(
    val owner: WifiSelectionDialog,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, extra: Any?) {
        when(kind) {
            0 -> {
                val holder = item as MineBaseViewHolder
                val data = extra as DeviceWifiInfoBean
                holder.setText(R.id.content, data.getWifiName())
                holder.addOnClickListener(R.id.content)

                // A null MAC becomes the key "null", and a missing or non-Boolean entry counts as
                // unselected.
                val isSelected = owner.cache["${data.getMacAddress()}"] as? Boolean ?: false
                // Unselected items stay enabled only while fewer than 5 are selected
                val enable = owner.cache.run { if (isEmpty()) 0 else count { it.value == true } } < 5
                // Selected rows always stay enabled so they can be deselected; with five selected,
                // enable is false and only unselected rows are disabled.
                if (isSelected) {
                    holder.getView<TextView>(R.id.content).let {
                        it.isSelected = isSelected
                        it.isEnabled = true
                    }
                } else {
                    holder.getView<TextView>(R.id.content).let {
                        it.isSelected = isSelected
                        it.isEnabled = enable
                    }
                }
            }

            else ->{
                val selected = item as Boolean
                val wifiName = extra as String?
                if (selected) {
                    owner.onItemClick(1, true, wifiName)
                    owner.dialog?.dismiss()
                } else {
                    owner.onItemClick(1, false, wifiName)
                }
            }
        }
    }

}
