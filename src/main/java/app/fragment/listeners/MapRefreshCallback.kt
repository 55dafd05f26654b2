package app.fragment.listeners

import android.os.Handler
import android.os.Message
import com.ww.mainlibrary.MapFragment

/** The map screen's refresh timer: any message reloads the device list. */
class MapRefreshCallback(val fragment: MapFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        fragment.loadDeviceList()
        return true
    }
}
