package instruct

import android.view.View

/** A quick instruction button of the map screen: mode 0 light, 1 sound, 2 wifi power. */
class InstructClickListener(val controller: RxSubscriber, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        controller.click(
            when (mode) {
                0 -> controller.lightButton
                1 -> controller.soundButton
                else -> controller.wifiPowerButton
            }
        )
    }
}
