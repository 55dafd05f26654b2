/*
 * Binds each found place's name and address into its row, and turns a tap on a row into the search
 * screen's answer: the tapped AddressBean's coordinates go back to the caller and the screen
 * closes. Taps on a row's child views do nothing.
 */
package renewal

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.interfaces.QuicklyRecyclerViewInterface
import com.ww.mapllibrary.bean.AddressBean
import com.ww.renewlibrary.MapAddressSearchActivity
import com.ww.renewlibrary.R.id
import com.ww.renewlibrary.R.layout

/** Rows of the places found on [MapAddressSearchActivity] (was ActivityCallbacks flag 1). */
class AddressSearchRows(val activity: MapAddressSearchActivity) : QuicklyRecyclerViewInterface {

    override fun getItemLayout(): Int = layout.item_address_info

    override fun convertView(adapter1: ArrayList<*>, helper: MineBaseViewHolder, item: Any) {
        // The list must hold only AddressBean items; any other item makes this cast throw.
        val addressInfo = item as AddressBean
        helper.setText(id.name, addressInfo.name)
        helper.setText(id.address, addressInfo.address)
    }

    /**
     * position indexes adapter1 directly, so it must lie within the list the adapter shows.
     */
    override fun onItemClick(adapter1: ArrayList<*>, view: View?, position: Int) {
        Log.e(activity.tag, "选择 " + adapter1[position])
        val result = Intent()
        // The chosen row's latLngCommon is returned under "data" with RESULT_OK, and then
        // the picker closes.
        result.putExtra("data", (adapter1[position] as AddressBean).latLngCommon)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    override fun onItemChildClick(adapter1: ArrayList<*>, view: View, position: Int) {}
}
