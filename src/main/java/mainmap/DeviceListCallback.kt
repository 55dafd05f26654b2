package mainmap

import androidx.lifecycle.Observer
import app.net.ProcessObserver
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.MapFragment

/**
 * The map screen's device list result (kind 4: the full list): every device is drawn with this
 * round's version, markers of devices no longer listed are dropped, the selection is refreshed,
 * and the next timed refresh is queued.
 */
class DeviceListCallback(val fragment: MapFragment, val kind: Int) :
    () -> Observer<BaseProcessData<List<Map<String, String>>>> {

    override fun invoke(): Observer<BaseProcessData<List<Map<String, String>>>> {
        @Suppress("UNCHECKED_CAST")
        return object : ProcessObserver() {
            override fun onSuccessData(t: BaseProcessData<*>, msg: String) {
                val list = t.data as List<Map<String, String>>?
                fragment.mapVersion++
                fragment.mDeviceList.clear()
                if (list != null) fragment.mDeviceList.addAll(list)
                for (device in fragment.mDeviceList) fragment.drawDeviceMarker(device)
                fragment.manager?.mapInterface?.checkExpireCacheMarker(fragment.mapVersion.toString())
                fragment.updateSelectedDevice()
            }

            override fun onFinally() {
                fragment.refreshCount++
                fragment.scheduleRefresh(false)
            }
        } as Observer<BaseProcessData<List<Map<String, String>>>>
    }
}
