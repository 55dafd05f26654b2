// Stand-in for the LFRecyclerView library (me.leefeng lfrecyclerview, not served): a RecyclerView with a
// pull-to-refresh header and a load-more footer, wrapping its adapter in the app's HeaderFooterAdapter.
package me.leefeng.lfrecyclerviewv1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.ui.RecyclerHeightLayoutListener;
import app.recycler.HeaderFooterAdapter;

public class LFRecyclerView extends RecyclerView {
    public interface LFRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface LFRecyclerViewScrollChange {
        void onRecyclerViewScrollChange(View view, int x, int y);
    }

    private static final float DRAG_RATE = 1.8f;
    private static final int LOAD_MORE_PULL = 50;
    /** Scrolls back the header, or with n == 3 the footer. */
    public final Scroller a;
    public final LFRecyclerViewFooter g;
    public final LFRecyclerViewHeader h;
    /** i: refreshing, j: loading more, p: the footer is held while loading. */
    public boolean i, j, p;
    /** Shows the no-data hint in the footer while the list is empty. */
    public boolean q;
    /** The header's hint and its full height, read after the first layout. */
    public final View k;
    public int l;
    public int n;
    private boolean refresh = true, loadMore, autoLoadMore;
    private float lastY = -1;
    private LFRecyclerViewListener listener;
    private LFRecyclerViewScrollChange scrollChange;
    private OnItemClickListener itemClickListener;
    private HeaderFooterAdapter wrapper;

    public LFRecyclerView(Context context) {
        this(context, null);
    }

    public LFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new Scroller(context);
        h = new LFRecyclerViewHeader(context);
        g = new LFRecyclerViewFooter(context);
        k = h.hint;
        g.hint.setVisibility(GONE);
        setLayoutManager(new LinearLayoutManager(context));
        h.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerHeightLayoutListener(this, 1));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (scrollChange != null) scrollChange.onRecyclerViewScrollChange(rv, dx, dy);
                if (autoLoadMore && dy > 0 && atEnd()) startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = new HeaderFooterAdapter(adapter);
        wrapper.headerLayout = h;
        wrapper.footerLayout = g;
        wrapper.itemClickListener = itemClickListener;
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
                if (q && adapter.getItemCount() == 0) g.hint.setText(com.ww.yfbaselibrary.R.string.lfrecyclerview_no_data);
            }
        });
        super.setAdapter(wrapper);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        if (wrapper != null) wrapper.itemClickListener = listener;
    }

    public void setLFRecyclerViewListener(LFRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void setScrollChangeListener(LFRecyclerViewScrollChange listener) {
        scrollChange = listener;
    }

    public void setRefresh(boolean enabled) {
        refresh = enabled;
    }

    public void setLoadMore(boolean enabled) {
        loadMore = enabled;
        g.hint.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
    }

    /** Ends a refresh: the header goes back to its pull state and closes. */
    public void stopRefresh() {
        if (!i) return;
        i = false;
        h.setState(0);
        scrollBack(0, h.getVisibleHeight(), 0);
    }

    private void startLoadMore() {
        if (!loadMore || j || i || listener == null) return;
        j = p = true;
        g.setState(2);
        listener.onLoadMore();
    }

    private void scrollBack(int mode, int from, int to) {
        n = mode;
        a.startScroll(0, from, 0, to - from, 400);
        invalidate();
    }

    /** The header is laid out from the top (canScrollVertically misreads the empty header row). */
    private boolean atTop() {
        return h.getParent() == this && h.getTop() >= 0;
    }

    private boolean atEnd() {
        return g.getParent() == this && g.getBottom() <= getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1 || e.getActionMasked() == MotionEvent.ACTION_DOWN) lastY = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (refresh && !i && atTop() && (h.getVisibleHeight() > 0 || dy > 0)) {
                    h.setVisibleHeight(h.getVisibleHeight() + (int) (dy / DRAG_RATE));
                    h.setState(h.getVisibleHeight() > l ? 1 : 0);
                    return true;
                }
                if (loadMore && !j && atEnd() && (g.getBottomMargin() > 0 || dy < 0)) {
                    g.setBottomMargin(g.getBottomMargin() - (int) (dy / DRAG_RATE));
                    g.setState(g.getBottomMargin() > LOAD_MORE_PULL ? 1 : 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                int shown = h.getVisibleHeight();
                if (shown > 0) {
                    if (refresh && !i && shown > l && listener != null) {
                        i = true;
                        h.setState(2);
                        listener.onRefresh();
                    }
                    scrollBack(0, shown, i ? l : 0);
                }
                int margin = g.getBottomMargin();
                if (margin > 0) {
                    if (margin > LOAD_MORE_PULL) startLoadMore();
                    scrollBack(3, margin, 0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (a.computeScrollOffset()) {
            if (n == 3) g.setBottomMargin(a.getCurrY());
            else h.setVisibleHeight(a.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }
}
