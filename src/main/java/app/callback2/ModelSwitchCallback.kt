/*
 * Handles one value for a DeviceModelSwitchActivity, with the branch chosen by mode: mode 0 takes
 * a type name string and reloads the device models, and any other mode takes a popup's root View
 * and wires its loading views and close click.
 */
package app.callback2

import android.view.View
import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity
import com.ww.deviceaboutlibrary.R

class ModelSwitchCallback(
    private val activity: DeviceModelSwitchActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                activity.typeName = value as String
                activity.loadDeviceModels()
            }

            else -> {
                val view = value as View

                // 初始化弹窗内部 View 引用
                activity.mLoadingText = view.findViewById(R.id.msg)

                // The same R.id.click view serves as the loading view and as the close button set
                // up below.
                activity.mLoadingView = view.findViewById(R.id.click)

                // 初始化默认状态：Loading
                activity.setLoadingState(true)

                // 点击关闭弹窗
                view.findViewById<View>(R.id.click)?.setOnClickListener {
                    activity.dismissPopup()
                }
            }
        }
    }
}
