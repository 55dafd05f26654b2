/*
 * Builds deferred actions and observers for ShareAppActivity, with type picking what invoke
 * returns. Type 0 starts the userInfoOverSea request and returns Unit, and type 1 returns
 * UserInfoCallback with code 8. Every other type returns a ShareAppCallback built by
 * createObserver.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ww.minelibrary.ShareAppActivity
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import kotlin.jvm.internal.Lambda

class ShareAppLambda(val activity: ShareAppActivity,
                     val type: Int) : Lambda<Any>(0), () -> Any {

    /**
     * For types 2 to 5, the callback type is the lambda type minus two; for example, type 5 gives
     * ShareAppCallback 3. Any other type, including 0, 1 and 6, gives type 4.
     */
    fun createObserver(): Observer<*> {
        return when (type) {
            2 -> {
                ShareAppCallback(activity, 0)
            }
            3 -> {
                ShareAppCallback(activity, 1)
            }
            4 -> {
                ShareAppCallback(activity, 2)
            }
            5 -> {
                ShareAppCallback(activity, 3)
            }
            else -> {
                ShareAppCallback(activity, 4)
            }
        }
    }

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val map = HashMap<String, String>()
                // Its observer is ShareAppLambda type 6, which lands in createObserver's else
                // branch and yields ShareAppCallback type 4, the branch that stores the returned
                // UserInfo.
                activity.loginViewModel?.userInfoOverSea(map,
                                                   owner = activity) { ShareAppLambda(activity, 6)() as Observer<BaseProcessData<UserInfo>> }
                Unit
            }
            1 -> {
                UserInfoCallback(activity, 8)
            }
            2 -> {
                createObserver()
            }
            3 -> {
                createObserver()
            }
            4 -> {
                createObserver()
            }
            5 -> {
                createObserver()
            }
            else -> {
                createObserver()
            }
        }
    }
}
