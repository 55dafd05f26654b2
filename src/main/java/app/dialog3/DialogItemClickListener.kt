/*
 * Handles a child-view click in a selection list: reports the item at that position to the select
 * listener, then dismisses the dialog in the shared reference.
 */
package app.dialog3

import android.view.View
import app.listeners2.BaseDialog
import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean
import com.ixbevel.dialoglibrary.interfaces.ItemSelectInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Ref

class DialogItemClickListener(
    private val items: ArrayList<DialogCommonSelectBean>,
    private val selectListener: ItemSelectInterface?,
    private val dialogRef: Ref.ObjectRef<BaseDialog?>,
    private val mode: Int
) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * mode is ignored, as every value takes the one branch. A position outside items throws before
     * anything is reported.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            else -> { // Default
                val dialogBean = items[position]
                selectListener?.select(dialogBean)

                dialogRef.element?.dismiss()
            }
        }
    }

}
