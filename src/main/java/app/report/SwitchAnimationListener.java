/*
 * Animator listener whose target and role depend on kind. Kind 0 treats the target as an optional
 * Function0 and runs it when the animation ends. Any other kind treats the target as a
 * SwitchButton and advances its animateState machine when an animation ends, then redraws. Start,
 * repeat and cancel do nothing beyond a null check on the animator for kind 0.
 */
package app.report;

import android.animation.Animator;

import com.ww.yfbaselibrary.widget.SwitchButton;

import app.widget.SwitchAnimState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchAnimationListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * A Function0 or null for kind 0, a SwitchButton otherwise. A wrong type fails with
     * ClassCastException at animation end.
     */
    public final Object target;

    public SwitchAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // A null callback is allowed and is skipped.
                Function0 callback = (Function0) target;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                SwitchButton switchButton = (SwitchButton) target;
                // End-of-animation transitions: 1 becomes 2 and resets the view state's line
                // colour and radius; 3 becomes 0; 4 becomes 0 and notifies a checked change; 5
                // flips isChecked, becomes 0 and notifies. Any other state is left alone.
                int state = switchButton.animateState;
                if (state != 1) {
                    if (state != 3) {
                        if (state != 4) {
                            if (state == 5) {
                                switchButton.isChecked = !switchButton.isChecked;
                                switchButton.animateState = 0;
                                switchButton.postInvalidate();
                                switchButton.notifyCheckedChanged();
                                return;
                            }
                            return;
                        }
                        switchButton.animateState = 0;
                        switchButton.postInvalidate();
                        switchButton.notifyCheckedChanged();
                        return;
                    }
                    switchButton.animateState = 0;
                    switchButton.postInvalidate();
                    return;
                }
                // The state and radius are set before postInvalidate, so the next draw sees both
                // together.
                switchButton.animateState = 2;
                SwitchAnimState switchAnimState = switchButton.viewState;
                switchAnimState.checkedLineColor = 0;
                switchAnimState.radius = switchButton.viewRadius;
                switchButton.postInvalidate();
                return;
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }
}
