/*
 * Plain holder that HeaderFooterAdapter uses to wrap its header and footer views; it has no
 * binding logic.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FixedViewHolder extends RecyclerView.ViewHolder {
    protected FixedViewHolder(View v) {
        super(v);
    }
}
