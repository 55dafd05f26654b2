/*
 * Holds one RecyclerView item view and memoizes findViewById results by id in a SparseArray, so
 * getView searches the layout once for each id it finds.
 */
package app.videocontrol;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ControlViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray viewCache;
    public final View itemView;

    public ControlViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.viewCache = new SparseArray();
    }

    public final View getView(int viewId) {
        SparseArray sparseArray = this.viewCache;
        View view = (View) sparseArray.get(viewId);
        // An id absent from the layout stores null, which get cannot tell apart from a missing
        // key, so that id is searched again on every call.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            sparseArray.put(viewId, view);
        }
        return view;
    }
}
