/*
 * Wraps a RechargeCloudFragment as a no-argument callback whose behavior is fixed by the
 * constructor used. The first form calls loadRechargeData(true, false) unless timeout is -1. The
 * second form, when run, builds an action of the first form with the same value and passes it to
 * runOnUiThread.
 */
package app.renewal

import android.app.Activity
import androidx.compose.ui.platform.s_2
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import kotlin.jvm.functions.Function0

/**
 * Reloads the recharge data; the second form posts the reload onto the UI thread of the fragment's activity.
 */
class DelayedRechargeAction : Function0<Unit> {
    /**
     * Set by the constructor used: 0 reloads directly, 1 posts the reload.
     */
    private val kind: Int
    private val timeout: Long
    private val fragment: RechargeCloudFragment

    constructor(timeout: Long, fragment: RechargeCloudFragment) {
        this.kind = 0
        this.timeout = timeout
        this.fragment = fragment
    }

    constructor(fragment: RechargeCloudFragment, id: Long) {
        this.kind = 1
        this.fragment = fragment
        this.timeout = id
    }

    fun apply() {
        when (kind) {
            0 -> if (timeout != -1L) fragment.loadRechargeData(true, false)
            else -> {
                val context = fragment.tempContext
                val action = DelayedRechargeAction(timeout, fragment)
                // When tempContext is not an Activity, nothing is posted and no reload happens.
                if (context is Activity) {
                    context.runOnUiThread(s_2(action, 2))
                }
            }
        }
    }

    override fun invoke() = apply()
}
