/*
 * Intercepts flings on an InstantStopRecyclerView and logs the vertical velocity each time. It
 * consumes every fling unless the view reports that it is being dragged.
 */
package app.replay.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.midetec.widget.InstantStopRecyclerView;

public final class InstantStopFlingListener extends RecyclerView.OnFlingListener {

    public final InstantStopRecyclerView recyclerView;

    public InstantStopFlingListener(final InstantStopRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onFling(final int velocityX, final int velocityY) {
        Log.e("InstantStopRecyclerView",
                "onScrollStateChanged: 00000000000  " + velocityY);
        // Returning false lets RecyclerView run its normal fling. Returning true marks the fling
        // as handled, so RecyclerView does not perform it.
        if (recyclerView.getDragging()) {
            return false;
        }
        return true;
    }
}
