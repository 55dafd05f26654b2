/*
 * Holds no-argument callbacks of MineActivity, selected by kind. Kind 0 supplies the activity's
 * default ViewModel factory, and kinds 2 and 3 supply MineDataCallback observers in modes 0 and 1.
 * Kind 1 requests fresh user info, and its observer comes from MineCallback kind 3, so results
 * reach MineDataCallback mode 1. Kind 4 and any other kind dismiss the guide view and record a
 * preference flag so it is hidden afterwards.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import prefs.PreferenceStore as PrefsStore
import com.ww.minelibrary.MineActivity
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [MineActivity]; [kind] selects the behaviour.
 */
class MineCallback(
    @JvmField val activity: MineActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun performAction() {
        when (kind) {
            1 -> {
                val map = hashMapOf<String, String>()
                activity.loginViewModel?.userInfoOverSea(map, owner = activity) { MineCallback(activity, 3)() as Observer<BaseProcessData<UserInfo>> }
            }

            4 -> {
                activity.guideHelper?.removeGuideView()
                // Kind 4 sets the bind-prompt flag, while the other kinds set the tips flag.
                PrefsStore.put("IS_HIDE_SHOW_BIND", true)
            }

            else -> {
                PrefsStore.put("IS_HIDE_1MINE_TIPS", true)
                activity.guideHelper?.removeGuideView()
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }

            1 -> {
                performAction()
                Unit
            }

            2 -> {
                MineDataCallback(activity, 0)
            }

            3 -> {
                MineDataCallback(activity, 1)
            }

            4 -> {
                performAction()
                Unit
            }

            else -> {
                performAction()
                Unit
            }
        }
    }
}
