package app.callback2

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ww.loginbaselibrary.service.LoginHelperInterface

/**
 * kind 4: the third-party logins the app offers (providers of LoginHelperInterface registered
 * with the router); [helpers] is empty when none is.
 */
class LocationResultListener(val kind: Int) {
    val helpers = ArrayList<LoginHelperInterface?>()

    /** Looks the login providers up. */
    fun init(context: Context?) {
        helpers.clear()
        val helper = try {
            ARouter.getInstance().navigation(LoginHelperInterface::class.java)
        } catch (e: Exception) {
            null
        }
        if (helper != null) {
            helper.init(context)
            helpers.add(helper)
        }
    }

    /** Readies every login before one starts. */
    fun prepare() {
        for (helper in helpers) {
            helper?.prepare()
        }
    }
}
