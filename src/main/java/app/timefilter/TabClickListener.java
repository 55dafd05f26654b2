/*
 * Click handler for tab views. In mode 1 it drives an MTabLayout: it notifies the layout's
 * listeners, then animates the indicator under the clicked view. In any other mode it moves an
 * MTabLayoutViewPager to the clicked position.
 */
package app.timefilter;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.i1_2;
import androidx.viewpager.widget.ViewPager;

import app.callback2.AnimationHandler;

import com.ww.yfbaselibrary.widget.MTabLayout;
import com.ww.yfbaselibrary.widget.MTabLayoutViewPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by two tab widgets (the time filter's tabs are TimeTabClickListener). mode chooses the type target is cast to, and kind
 * is the clicked tab's position. A target that does not match its mode throws ClassCastException.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;

    public final int mode;

    public final Object target;


    public TabClickListener(int kind, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.kind;
        Object quickRadioGroup = this.target;
        switch (mode) {
            case 1:
                MTabLayout layout = (MTabLayout) quickRadioGroup;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                // `canChangeListener` gets the current `canChange` value on every click, even when
                // the click is then ignored.
                Function1 function1 = layout.canChangeListener;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(layout.canChange));
                }
                // A click acts only while both `canChange` and `smoothScroll` are true.
                // `smoothScroll` is cleared below when an animation starts, so further clicks are
                // ignored until it is set true again.
                if (layout.canChange && layout.smoothScroll) {
                    MTabLayout.OnTabSelectListener onTabSelectListener = layout.tabSelectListener;
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onSelect(position);
                    }
                    // Clicking the view already stored as `placeholderView` still selects the tab
                    // but skips the animation.
                    if (!Intrinsics.areEqual(layout.placeholderView, view)) {
                        View indicatorView = layout.indicatorView;
                        View viewFrom = layout.placeholderView;
                        if (layout.smoothScroll && indicatorView != null) {
                            layout.smoothScroll = false;
                            Intrinsics.checkNotNull(view);
                            // Moves the indicator's `translationX` to the clicked view's left
                            // minus the indicator's own left, plus 15. Example: view left 300 and
                            // indicator left 20 give 295.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(indicatorView, "translationX", new float[]{(view.getLeft() - indicatorView.getLeft() + 15) * 1.0f});
                            animator.setDuration(200);
                            animator.start();
                            // Both listeners are attached after `start()`; AnimationHandler also
                            // receives `viewFrom`, the previously recorded view.
                            animator.addUpdateListener(new i1_2(4, layout, view));
                            animator.addListener(new AnimationHandler(layout, view, viewFrom, 2));
                        }
                    }
                    // The clicked view becomes the reference for the next click's comparison,
                    // whether or not it was animated.
                    layout.placeholderView = view;
                    return;
                }
                return;
            default:
                MTabLayoutViewPager pager = (MTabLayoutViewPager) quickRadioGroup;
                Intrinsics.checkNotNullParameter(pager, "this$0");
                ViewPager viewPager = pager.viewPager;
                if (viewPager != null) {
                    // `true` asks the ViewPager to scroll smoothly to the page.
                    viewPager.setCurrentItem(position, true);
                }
                // Without a ViewPager the indicator is moved directly
                if (pager.viewPager == null) {
                    // Passes an offset of 1.0 with the old and new index. `currentIndex` is
                    // updated only afterwards, because the old value is the start point.
                    pager.moveIndicator(1.0f, pager.currentIndex, position);
                    pager.currentIndex = position;
                }
                return;
        }
    }
}
