/*
 * On the confirm click, the dialog held in the Ref is dismissed first. If a fence is selected and
 * the view model exists, loading is shown and imei plus fenceId go to deleteCityFence.
 * FenceDataCallback kind 1 receives the result.
 */
package app.callback2

import android.view.View
import androidx.lifecycle.Observer
import app.listeners2.BaseDialog
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.CheckFenceActivity
import kotlin.jvm.internal.Ref

/** Sure button of the fence viewer's delete dialog: closes it and deletes the fence shown. */
class FenceDeleteClickListener(
    private val ref: Ref.ObjectRef<*>, private val context: CheckFenceActivity,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        (ref.element as BaseDialog?)?.dismiss()
        // With no selected fence, the click only closes the dialog.
        context.selectedFence?.let { data ->
            val fenceId = data.fenceId
            context.showLoadingMessage()
            context.viewModel?.let { viewModel ->
                val map = HashMap<String, String>()
                map["imei"] = context.imei.toString()
                map["fenceId"] = fenceId.toString()
                viewModel.deleteCityFence(
                    map, "${fenceId}", context, { FenceDataCallback(context, 1) as Observer<BaseProcessData<String>> }
                )
            }
        }
    }
}
