package instruct

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.ImageButton

/**
 * The map screen's quick instruction buttons (light, sound, wifi power) for the selected device
 * (imei). A click goes to onInstructListener with the button's id. After a click the buttons stay
 * disabled for COOL_DOWN_MS; message -1 (another device selected) or 0 (buttons attached) ends
 * that wait at once.
 */
class RxSubscriber(val context: Context) {
    var lightButton: ImageButton? = null
    var soundButton: ImageButton? = null
    var wifiPowerButton: ImageButton? = null
    var handler: Handler? = null
    var imei: String? = null
    var onInstructListener: ((Any?) -> Any)? = null
    private val coolingDown = HashSet<Int>()

    val handlerCallback = Handler.Callback { msg: Message ->
        if (msg.what <= 0) coolingDown.clear() else coolingDown.remove(msg.what)
        for (b in listOf(lightButton, soundButton, wifiPowerButton)) b?.isClickable = b?.id !in coolingDown
        true
    }

    /** Sends the instruction of the clicked button unless that button is still cooling down. */
    fun click(button: ImageButton?) {
        val id = button?.id ?: return
        if (id in coolingDown) return
        coolingDown.add(id)
        button.isClickable = false
        onInstructListener?.invoke(id)
        handler?.sendEmptyMessageDelayed(id, COOL_DOWN_MS)
    }

    companion object {
        const val COOL_DOWN_MS = 10_000L
    }
}
