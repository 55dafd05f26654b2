package app.guide

import androidx.databinding.ObservableField
import com.ww.deviceaboutlibrary.CheckFenceActivity

/** State of the fence viewer that its layout binds: extra says whether there are fences to show. */
class FenceModel(activity: CheckFenceActivity) {
    @JvmField
    var owner: Any? = activity
    @JvmField
    var extra: Any? = ObservableField(false)
}
