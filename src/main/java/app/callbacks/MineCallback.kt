package app.callbacks

import app.factory.ActivityFactory
import app.prefs.PrefsStore
import com.ww.minelibrary.MineActivity
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [MineActivity]; [kind] selects the behaviour.
 */
class MineCallback(
    @JvmField val activity: MineActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kind 1 reloads user info, kind 4 hides the bind prompt, and any other kind hides the tips
     * prompt.
     */
    fun performAction() {
        when (kind) {
            1 -> {
                val map = hashMapOf<String, Any?>()
                // The result goes to a MineCallback of kind 3, which supplies MineDataCallback
                // selector 1.
                activity.loginViewModel?.userInfoOverSea(map, listener = activity, callback = MineCallback(activity, 3))
            }

            4 -> {
                activity.yfGuide?.dismiss()
                // The flag is stored even when no guide is showing.
                PrefsStore.put("IS_HIDE_SHOW_BIND", true)
            }

            else -> {
                PrefsStore.put("IS_HIDE_1MINE_TIPS", true)
                activity.yfGuide?.dismiss()
            }
        }
    }

    /**
     * Kinds 0, 2 and 3 return objects. Kind 1, kind 4 and any other kind run performAction and
     * return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ActivityFactory(activity, 6)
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
