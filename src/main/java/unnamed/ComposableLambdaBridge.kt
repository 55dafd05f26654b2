/*
 * Restart lambda that calls the dropdown popup composable again with the arguments it captured and
 * the Composer it is given; its second argument is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.AppUtils
import kotlin.jvm.internal.Lambda
import popup.PopupOptions

class ComposableLambdaBridge(
    val visible: Boolean,
    val position: Int,
    val onDismiss: Function0<*>,
    val modifier: Modifier,
    val packedValue: Long,
    val popupOptions: PopupOptions,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        AppUtils.dropdownPopup(
            visible,
            position,
            onDismiss,
            modifier,
            packedValue,
            popupOptions,
            content,
            p1,
            changed or 1,
            defaults
        )
    }
}
