/*
 * A RecyclerView holder that caches child views by ID in a SparseArray, so repeated lookups on the
 * same row skip findViewById. setText goes through that cache.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础的ViewHolder
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final View root;
    public final SparseArray views = new SparseArray();

    public ItemViewHolder(View root) {
        super(root);
        this.root = root;
    }

    public final void setText(int id, String text) {
        TextView textView = (TextView) getView(id);
        textView.setText(text);
    }

    public final View getView(int id) {
        SparseArray viewMap = views;
        View result = (View) viewMap.get(id);
        // A miss stores whatever findViewById returned, including null, so an ID absent from the
        // layout is searched again on every call and makes setText throw.
        if (result == null) {
            result = root.findViewById(id);
            viewMap.put(id,result);
        }
        return result;
    }
}
