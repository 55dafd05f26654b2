package app.callback

import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.AboutActivity
import app.net.ProcessObserver
import ui.dialog.DialogHolder

/** The about page's answer to app/version/new/appears (ActivityCallback type 9, moved out): offers the update when there is one. */
class AboutVersionObserver(val target: AboutActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val version = t.data as AppVersionBean?
        if (version?.newAppears == true) {
            DialogHolder(target.context, 7).showDialog(version.version)
        }
    }
}
