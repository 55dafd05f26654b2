package app.report

import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import handler.ResultHandler

/** A request's reply handed on to the screen's [handler] (kind 1: the shortcut instructions). */
class ProcessResultCallback(private val handler: ResultHandler, private val kind: Int) : (BaseProcessData<*>) -> Unit {
    override fun invoke(result: BaseProcessData<*>) {
        handler.handle(result)
    }
}
