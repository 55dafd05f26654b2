/*
 * Reacts to the end of an animation on behalf of one of three owners chosen by kind: an
 * ElectricFenceActivity for kind 0, a RegionalChoiceActivity for kind 1, and an MTabLayout for any
 * other value. The constructor stores the owner as target along with two views, and only
 * onAnimationEnd uses them. Start, repeat and cancel merely reject a null animation through
 * Intrinsics. For the two activities, the end handler syncs two radio buttons with the owner's
 * selected value and then sets a flag on it; for the tab layout, it passes the two views to
 * MTabLayout's static helpers.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.ww.deviceaboutlibrary.ElectricFenceActivity;
import com.ww.deviceaboutlibrary.RegionalChoiceActivity;
import com.ww.yfbaselibrary.widget.MTabLayout;

public final class AnimationHandler implements Animator.AnimatorListener {

    /**
     * Picks the branch in every callback, so target must be of the type that branch casts to, or
     * onAnimationEnd throws ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;
    /**
     * For kinds 0 and 1 these must be RadioButtons or null, and a null one is skipped; for the tab
     * layout they are passed unchanged to the helpers.
     */
    public final View firstView;
    public final View secondView;
    public AnimationHandler(
        KeyEvent.Callback target,
        View view1, View view2,
        int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.firstView = view1;
        this.secondView = view2;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Every branch only rejects a null animation; no state changes here.
        switch (kind) {

            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ElectricFenceActivity ac = (ElectricFenceActivity) target;
                RadioButton r1 = (RadioButton) firstView;
                RadioButton r2 = (RadioButton) secondView;
                if (r1 != null) {
                    // Mode 0 checks the first button and unchecks the second, mode 1 does the
                    // reverse, and any other mode leaves both unchecked.
                    r1.setChecked(ac.mode == 0);
                }
                if (r2 != null) {
                    r2.setChecked(ac.mode == 1);
                }
                // Set only after both buttons reflect the current mode.
                ac.canAnimate = true;
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                RegionalChoiceActivity ac = (RegionalChoiceActivity) target;
                RadioButton r1 = (RadioButton) firstView;
                RadioButton r2 = (RadioButton) secondView;
                if (r1 != null) {
                    // Same rule as kind 0, keyed on regionType: 0 checks the first button, 1 the
                    // second, anything else neither.
                    r1.setChecked(ac.regionType == 0);
                }
                if (r2 != null) {
                    r2.setChecked(ac.regionType == 1);
                }
                ac.animationPending = true;
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                MTabLayout tabLayout = (MTabLayout) target;
                // Smooth scrolling is switched on before the indicator is moved for firstView;
                // applyTabStyles then receives secondView first and firstView second.
                tabLayout.setSmoothScroll(true);
                MTabLayout.updateIndicatorLocation(tabLayout, firstView);
                MTabLayout.applyTabStyles(tabLayout, secondView, firstView);
                return;
            }

        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (kind) {

            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {

            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;

        }
    }
}
