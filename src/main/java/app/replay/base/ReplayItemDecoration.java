/*
 * Reserves a gap at the right of each RecyclerView item and paints the divider drawable into it,
 * sized by its intrinsic width; divider is set by the owner after construction.
 */
package app.replay.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the divider between the items of a horizontal replay strip. */
public final class ReplayItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public ReplayItemDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null divider leaves no gap; otherwise a drawable 2 pixels wide gives each item a
        // 2-pixel right offset, the space onDraw paints.
        outRect.set(0, 0, divider == null ? 0 : divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getRight();
            // Bounds start at the child's right edge, inside the reserved gap, and span the
            // child's full height.
            divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            divider.draw(canvas);
        }
    }
}
