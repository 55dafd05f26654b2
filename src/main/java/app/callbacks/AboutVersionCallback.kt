package app.callbacks

import app.net.ProcessObserver
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.AboutActivity
import ui.dialog.DialogHolder

/**
 * The about screen's answer to GET app/version/new/appears (ActivityCallback type 9, moved out of
 * that class shared by unrelated screens): a newer version is offered in a dialog.
 */
class AboutVersionCallback(private val target: AboutActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val version = t.data as AppVersionBean?
        if (version?.newAppears == true) {
            DialogHolder(target.context, 7).showMessage(version.version) {}
        }
    }
}
