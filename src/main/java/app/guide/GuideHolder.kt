package app.guide

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.g_2
import com.ww.minelibrary.ContactActivity
import com.ww.minelibrary.MineActivity

/**
 * The mine page's parts of GenericHolder (a class whose other kinds are crypto and queue code),
 * moved out: kind 13 is the page's view model, whose [extra] flag shows the subscription row;
 * kind 4 keeps the page's context and the guide view shown over it ([owner]); kind 12 is the
 * contact page's holder, whose [extra] is the WhatsApp number shown.
 */
class GuideHolder {
    val kind: Int
    @JvmField
    var owner: Any? = null
    @JvmField
    var extra: Any? = null

    constructor(activity: MineActivity) {
        kind = 13
        owner = activity
        extra = g_2(true)
    }

    constructor(activity: ContactActivity) {
        kind = 12
        owner = activity
        extra = g_2("+15555550123")
    }

    constructor(context: Context?) {
        kind = 4
        extra = context
    }

    /**
     * Clearing owner lets a new guide view be built; if removal throws, owner stays set.
     */
    fun removeGuideView() {
        try {
            (((extra as Context?) as Activity).window.decorView as ViewGroup).removeView(
                owner as View?
            )
            owner = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
