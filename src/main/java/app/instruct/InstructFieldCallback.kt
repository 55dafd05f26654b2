package app.instruct

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.work.impl.constraints.trackers.h_2
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructHistoryActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity

/**
 * The instruction screens' property callback (kinds 2 to 5 of the shared ObservableCallback): a
 * change of the screen's input field turns its enabled flag on when the field is not empty. Kind
 * 2 the instruction screen, 3 history, 4 the send screen, 5 shortcuts.
 */
class InstructFieldCallback(private val owner: Any, private val kind: Int) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val holder: h_2? = when (kind) {
            2 -> (owner as InstructActivity).observableHolder
            3 -> (owner as InstructHistoryActivity).observableHolder
            4 -> (owner as com.ww.deviceaboutlibrary.InstructSendActivity).observableHolder
            else -> (owner as InstructShortCutActivity).imeiObservable
        }
        holder?.d()?.b(!TextUtils.isEmpty(holder.e().b))
    }
}
