package app.device.ui

import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

/**
 * Turns a wifi request's result into the wifi selection's callback: kind 15 the list query
 * (state, count, message), kind 16 a setting (state, message); state 1 success, 0 failure.
 */
class SwitchingLambda(val callback: Any, val kind: Int) : (BaseProcessData<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: BaseProcessData<*>) {
        val state = if (result.isSuccess) 1 else 0
        val msg = result.msg ?: ""
        if (kind == 15) {
            (callback as Function3<Int, Int, String, Unit>).invoke(state, if (result.data != null) 1 else 0, msg)
        } else {
            (callback as Function2<Int, String, Unit>).invoke(state, msg)
        }
    }
}
