package app.fragment.listeners

import android.view.View
import app.listeners2.BaseDialog
import com.ww.commonlibrary.AppBaseFragment
import com.ww.mainlibrary.ListFragment
import kotlin.jvm.internal.Ref

/**
 * The confirm button of the device list's unbind dialog: closes the dialog and unbinds the row's
 * device (binding id "60") (moved here from ClickHandler's action 4).
 */
class UnbindConfirmClick(
    private val dialog: Ref.ObjectRef<BaseDialog>,
    private val listFragment: ListFragment,
    private val deviceMap: Map<String, String>,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.element?.dismiss()
        // A missing entry is sent as the text "null", not left out.
        val relationId = deviceMap["60"]
        AppBaseFragment.showLoadingMessage(listFragment)
        listFragment.viewModel?.deviceUnbindOverSea(
            hashMapOf<String, String>().apply {
                put("relationId", relationId.toString())
            },
            "",
            listFragment,
            ListFragmentFactory(listFragment, 1)
        )
    }
}
