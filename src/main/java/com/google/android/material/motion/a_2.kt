/*
 * Passes each ValueAnimator frame to one of several targets, chosen by routeId. Ids 0, 1 and 2
 * hand the frame to a static helper, with target cast to that helper's type. Any other id treats
 * target as a ReplayHelper and spins its marker. A target that does not match its routeId throws
 * ClassCastException on the first frame.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.stripe.android.view.ViewWidthAnimator
import app.map.replay.ReplayHelper

class a_2(
    private val target: Any,
    private val routeId: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (routeId) {
            0 -> MaterialMainContainerBackHelper.a(
                target as ClippableRoundedCornerLayout,
                animation
            )
            1 -> DrawerLayoutUtils.a(
                target as DrawerLayout,
                animation
            )
            2 -> ViewWidthAnimator.a(
                target as ViewWidthAnimator,
                animation
            )
            else -> {
                // 旋转标记点
                val helper = target as ReplayHelper
                // The animator must produce Float values, as an ofFloat animator does, or this
                // cast throws.
                val rotation = animation.animatedValue as Float
                // If rotateMarker is null, the frame is skipped.
                helper.rotateMarker?.rotation = rotation
            }
        }
    }
}
