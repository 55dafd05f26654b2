package ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Moves the page dots of the home screen's ad (kind 0) and discount (kind 1) dialogs to the page
 * that a swipe settles on.
 */
public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final IndicatorDialogHelper helper;
    public final List list;

    public IndicatorScrollListener(int kind, IndicatorDialogHelper helper, List list) {
        this.kind = kind;
        this.helper = helper;
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position >= 0) helper.updateIndicator(list.size(), position);
    }
}
