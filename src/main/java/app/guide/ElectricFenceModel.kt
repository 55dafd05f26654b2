package app.guide

import androidx.databinding.ObservableField
import com.ww.commonlibrary.AppBaseActivity

/** State of the circle/polygon fence screen that its layout binds: the screen it was made for, and the fence mode its tabs set. */
class ElectricFenceModel(activity: AppBaseActivity) {
    @JvmField
    var owner: Any? = activity
    @JvmField
    var extra: Any? = ObservableField<Any>()
}
