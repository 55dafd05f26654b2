/*
 * Runnable run for the query-history list, with kind choosing between two steps on its
 * LFRecyclerView. Kind 0 acts only when flag i is set, and any other kind only when flag j is set.
 * Nothing happens while the list is null.
 */
package app.instruct.ui;

import com.ww.instructlibrary.QueryHistoryActivity;

import me.leefeng.lfrecyclerviewv1.LFRecyclerView;

public final class QueryHistoryRefreshTask implements Runnable {
    public final QueryHistoryActivity activity;
    public final int kind;

    public QueryHistoryRefreshTask(QueryHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryHistoryActivity activity = this.activity;
        switch (kind) {
            case 0:
            LFRecyclerView recyclerView = activity.recyclerView;
            if (recyclerView != null) {
                if (recyclerView.i) {
                    recyclerView.h.setState(3);
                    // After h is put in state 3, stopRefresh runs 1000 ms later on h's message
                    // queue.
                    recyclerView.h.postDelayed(recyclerView::stopRefresh, 1000L);
                }
            }
            break;
            default:
            LFRecyclerView recyclerView2 = activity.recyclerView;
            if (recyclerView2 != null) {
                if (recyclerView2.j) {
                    recyclerView2.p = false;
                    recyclerView2.j = false;

                    recyclerView2.g.setState(0);
                    int marginHeight = recyclerView2.g.getBottomMargin();
                    // If the bottom margin is positive, a 400 ms scroll on a runs from the margin
                    // down to 0, and invalidate triggers the redraw.
                    if (marginHeight > 0) {
                        recyclerView2.n = 3;
                        recyclerView2.a.startScroll(0, marginHeight, 0, -marginHeight, 400);
                        recyclerView2.invalidate();
                    }
                }
            }
            break;
        }
    }
}
