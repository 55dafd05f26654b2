/*
 * Binds each UserAddressBean row of the address list and handles taps on it. A row shows the
 * detail and address, the name and phone, and the default and tax markers. The edit button opens
 * the edit form with that bean. A tap anywhere else on the row posts the chosen address as event
 * 100010010 and closes the list.
 */
package renewal

import android.os.Bundle
import android.view.View
import app.util2.TaggedValue
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.interfaces.QuicklyRecyclerViewInterface
import com.ww.renewlibrary.ListAddressActivity
import com.ww.renewlibrary.R.id
import com.ww.renewlibrary.R.layout
import common.AppEvents
import java.io.Serializable

/** Rows of the address list on [ListAddressActivity] (was ActivityCallbacks flag 0). */
class AddressListRows(val activity: ListAddressActivity) : QuicklyRecyclerViewInterface {

    override fun getItemLayout(): Int = layout.item_address_list_info

    override fun convertView(adapter1: ArrayList<*>, helper: MineBaseViewHolder, item: Any) {
        val bean = item as UserAddressBean
        // Prefixing "" turns a null field into the text "null" instead of failing; for example, a
        // null detail with address X shows "null,X".
        helper.setText(id.address, ( ( "" + bean.addressDetail) + "," ) + bean.address)
        helper.setText(id.name_phone, (( "" + bean.name) + " ") + bean.phone)
        helper.setGone(id.def, bean.def == 1)
        helper.addOnClickListener(id.edit, id.root_view)
        helper.setText(id.tax, "" + bean.tax)
        helper.setGone(id.tax, bean.tax!=null && bean.tax?.isNotEmpty() == true && bean.taxDesc!=null && bean.taxDesc?.isNotEmpty() == true)
    }

    override fun onItemClick(adapter1: ArrayList<*>, view: View?, position: Int) {}

    override fun onItemChildClick(adapter1: ArrayList<*>, view: View, position: Int) {
        // Any other registered child, which here is root_view, counts as picking the address.
        if (view.id == id.edit) {
            val bundle = Bundle()
            bundle.putSerializable("userAddressBean", adapter1[position] as Serializable)
            // The bean is passed as Serializable under userAddressBean, and 1001 is the request
            // code the form is opened with.
            activity.navigate("/renewlibrary/AddAddressActivity", 1001, bundle)
        } else {
            AppEvents.postEvent(TaggedValue(100010010, adapter1[position]))
            activity.finish()
        }
    }
}
