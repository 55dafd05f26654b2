/*
 * Wraps another adapter with fixed rows: a refresh header layout at position 0, an optional header
 * view, the inner items, an optional footer view, and a load-more footer layout last.
 * getItemViewType gives each position one of five types, and onCreateViewHolder turns these into
 * FixedViewHolder wrappers or inner holders. onBindViewHolder binds only inner items, shifting
 * positions by the header count and attaching click forwarders that report inner positions.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickDispatcher;

import me.leefeng.lfrecyclerviewv1.LFRecyclerViewFooter;
import me.leefeng.lfrecyclerviewv1.LFRecyclerViewHeader;
import me.leefeng.lfrecyclerviewv1.OnItemClickListener;

/**
 * RecyclerView 通用适配器抽取
 */
public final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of refresh-header rows counted before the items; when it is 0, position 0 is no
     * longer treated as the refresh row.
     */
    public int headerSize = 1;
    public final int baseCount = 1;
    public boolean headerEnabled = true;
    public View footerView;
    public View headerView;
    public LFRecyclerViewHeader headerLayout;
    public LFRecyclerViewFooter footerLayout;
    public final RecyclerView.Adapter innerAdapter;
    public int headerHeight;
    public OnItemClickListener itemClickListener;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public int getHeaderCount() {
        return (this.headerView != null ? 1 : 0) + this.headerSize;
    }

    @Override
    public int getItemCount() {
        // For example, headerSize 1, no extra views and 5 inner items give 1 + 5 + 1 = 7 rows; a
        // footerView adds one more.
        return this.getHeaderCount() + this.innerAdapter.getItemCount() + (this.footerView != null ? this.baseCount + 1 : this.baseCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Types are 0 for the refresh header, 1 for an inner item, 2 for the load-more footer, 3
        // for the extra header view and 4 for the extra footer view; any other type is passed to
        // the inner adapter.
        if (viewType == 0) {
            FixedViewHolder fixHeaderViewHolder = new FixedViewHolder(this.headerLayout);
            viewHolder = (RecyclerView.ViewHolder) fixHeaderViewHolder;
        } else if (viewType == this.baseCount) {
            // getItemViewType gives every inner item type 1, so the wrapped adapter is asked to
            // create that type.
            viewHolder = this.innerAdapter.onCreateViewHolder(parent, viewType);
        } else if (viewType == this.baseCount + 1) {
            FixedViewHolder fixFooterViewHolder = new FixedViewHolder(this.footerLayout);
            viewHolder = (RecyclerView.ViewHolder) fixFooterViewHolder;
        } else if (viewType == this.baseCount + 2) {
            FixedViewHolder headerViewHolder = new FixedViewHolder(this.headerView);
            viewHolder = (RecyclerView.ViewHolder) headerViewHolder;
        } else if (viewType == this.baseCount + 3) {
            FixedViewHolder footerViewHolder = new FixedViewHolder(this.footerView);
            viewHolder = (RecyclerView.ViewHolder) footerViewHolder;
        } else {
            viewHolder = this.innerAdapter.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFixedViewType = this.headerSize != 0 && position < this.baseCount;
        boolean isFooterPosition;
        if (isFixedViewType && this.headerEnabled) {
            return 0;
        } else if (position >= this.getHeaderCount() + this.innerAdapter.getItemCount() + (this.footerView != null ? this.baseCount + 1 : this.baseCount) - this.baseCount) {
            return 2;
        } else {
            // The extra header view sits right after the refresh rows, at position headerSize.
            isFooterPosition = this.headerView != null && position == this.headerSize;
            if (isFooterPosition) {
                return this.baseCount + 2;
            } else {
                // The extra footer view follows the last inner item, at the header count plus the
                // inner item count.
                return this.footerView != null && position == this.getHeaderCount() + this.innerAdapter.getItemCount() ? this.baseCount + 3 : this.baseCount;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isFixedViewType = this.headerSize != 0 && position < this.baseCount;
        boolean isFooterViewPosition;
        if (!isFixedViewType && position < this.getHeaderCount() + this.innerAdapter.getItemCount() + (this.footerView != null ? this.baseCount + 1 : this.baseCount) - this.baseCount) {
            boolean isFooterPosition;
            if (this.headerView != null && position == this.headerSize) {
                isFooterPosition = true;
            } else {
                isFooterPosition = false;
            }

            if (isFooterPosition) {
                return;
            }

            if (this.footerView != null && position == this.getHeaderCount() + this.innerAdapter.getItemCount()) {
                isFooterViewPosition = true;
            } else {
                isFooterViewPosition = false;
            }

            if (isFooterViewPosition) {
                return;
            }

            // For example, headerSize 1 plus a headerView gives a header count of 2, so position 2
            // binds inner item 0.
            int innerPosition = position - this.getHeaderCount();
            this.innerAdapter.onBindViewHolder(holder, innerPosition);
            if (this.headerHeight == 0) {
                // Recorded only while the field is still 0; a view that is not yet laid out
                // reports 0, so a later bind tries again.
                this.headerHeight = holder.itemView.getHeight();
            }

            if (this.itemClickListener != null) {
                holder.itemView.setOnClickListener(new ItemClickDispatcher(innerPosition, 8, this));
                holder.itemView.setOnLongClickListener(new ItemLongClickForwarder(this, innerPosition));
            }
        }
    }
}
