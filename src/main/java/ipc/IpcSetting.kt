package ipc

import android.view.View

/**
 * What a camera player is given before init(): the views it draws its streams into (index 0 main,
 * 1 second camera) and the control bar's configuration.
 */
class IpcSetting {
    val playViews = HashMap<Int, View>()
    val controlConfig = ControlConfig()

    fun setPlayView(index: Int, view: View) {
        playViews[index] = view
    }

    /** Whether the player's control bar takes input. */
    class ControlConfig {
        var enabled = true
    }
}
