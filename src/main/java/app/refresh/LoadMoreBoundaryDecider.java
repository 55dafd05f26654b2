/*
 * Decides whether a content view may refresh or load more. It passes the question to delegate when
 * one is set and otherwise to SmartUtil with the stored touch point.
 */
package app.refresh;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class LoadMoreBoundaryDecider implements ScrollBoundaryDecider {
    public PointF initialPoint;
    public ScrollBoundaryDecider delegate;
    /**
     * Passed to SmartUtil.canLoadMore only when no delegate is set. It starts as true.
     */
    public boolean loadMoreEnabled = true;

    @Override
    public final boolean canLoadMore(View content) {
        if (delegate != null) {
            return delegate.canLoadMore(content);
        } else {
            return SmartUtil.canLoadMore(content, initialPoint, loadMoreEnabled);
        }
    }

    @Override
    public final boolean canRefresh(View content) {
        return delegate != null ? delegate.canRefresh(content) : SmartUtil.canRefresh(content, initialPoint);
    }

}
