package mainmap

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.devices.BaseDataAddress
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.MapFragment
import com.ww.mainlibrary.R

/** The selected device's street address (kind 0): shown on its card where the card has an address line. */
class AddressObserver(val fragment: MapFragment, val kind: Int) : Observer<BaseProcessData<BaseDataAddress>> {
    override fun onChanged(value: BaseProcessData<BaseDataAddress>) {
        if (!value.isSuccess) return
        val view = fragment.binding?.deviceInfoLayout?.root?.findViewById<TextView>(R.id.address)
        view?.text = value.data?.address
    }
}
