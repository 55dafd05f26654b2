package controlview

import android.view.View
import ipc.IpcSetting

/** Applies a player's control configuration to its control bar view (kind 1: the list rows). */
class ControlViewBinder(private val view: View, private val kind: Int) : (IpcSetting.ControlConfig) -> Unit {
    override fun invoke(config: IpcSetting.ControlConfig) {
        view.isEnabled = config.enabled
    }
}
