package app.instruct

import android.view.View
import app.device.ui.SwitchingLambda
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity

/**
 * The confirm button of an instruction's confirm dialog (kinds 26 and 27 of the shared click
 * listener, and the shortcut screen's confirm with a follow-up action): shows loading and sends the
 * instruction with [params]; the reply goes to SwitchingLambda 17 (instruction screen) or 19
 * (shortcut screen). [sureAction], when given, is told first.
 */
class InstructSendConfirm(
    private val kind: Int,
    private val activity: Any,
    private val params: HashMap<*, *>,
    private val sureAction: ((Boolean) -> Unit)? = null,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        sureAction?.invoke(true)
        when (kind) {
            26 -> {
                val screen = activity as InstructActivity
                screen.showLoadingMessage()
                screen.repository?.netForSendInstruct(null, params as HashMap<String, Any>, SwitchingLambda(screen, 17))
            }
            else -> {
                val screen = activity as InstructShortCutActivity
                screen.showLoadingMessage()
                screen.modelHolder?.netForSendInstruct(null, params as HashMap<String, Any>, SwitchingLambda(screen, 19))
            }
        }
    }
}
