/*
 * Adjusts a RecyclerView once, on its next global layout pass, then unregisters itself so later
 * passes leave the view alone. Kind 0 sizes the list against the screen height. Any other kind
 * casts the view to LFRecyclerView, so that must be its actual type, and records a measured height
 * on it.
 */
package app.alarm.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import utils.ScreenUtils;

import me.leefeng.lfrecyclerviewv1.LFRecyclerView;

public final class RecyclerHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final RecyclerView recyclerView;

    public RecyclerHeightLayoutListener(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0: {
                // wrap content while the list fits in two thirds of the screen, else cap at three fifths
                if (ScreenUtils.getScreenHeight() / 3 * 2 > recyclerView.computeVerticalScrollRange()) {
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    layoutParams.height = -2;
                    recyclerView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams =
                            recyclerView.getLayoutParams();
                    layoutParams.height = ScreenUtils.getScreenHeight() / 5 * 3;
                    recyclerView.setLayoutParams(layoutParams);
                }
                ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener keeps the layout pass caused by setLayoutParams from
                    // running this resize again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            }
            default: {
                LFRecyclerView view = (LFRecyclerView) recyclerView;
                view.l = view.k.getHeight();
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            }
        }
    }
}
