/*
 * Writes 1 into the shared ref for kind 0 or any unknown kind, or 0 for kind 1, then dismisses the
 * owner's dialog.
 */
package ui.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class TypeToggleClickListener(
    val type: Ref.IntRef,
    val owner: DialogHolder,
    val kind: Int ,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> type.element = 1
            1 -> type.element = 0
            else ->type.element = 1
        }
        owner.dialog?.dismiss()
    }
}
