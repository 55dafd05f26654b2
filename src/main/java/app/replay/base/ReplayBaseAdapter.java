package app.replay.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A replay list (trip list, day and week strips): one row layout, rows bound in bind. setData
 * keeps the given list itself, so its owner refills it in place and notifies.
 */
public abstract class ReplayBaseAdapter extends RecyclerView.Adapter<ReplayViewHelper> {
    public List items = new ArrayList();
    /** Set by the owner when it refilled the list. */
    public boolean dataChanged;

    public abstract int getLayoutId();

    public abstract void bind(ReplayViewHelper holder, Object item);

    /** Attaches the adapter to its RecyclerView (called by setData). */
    public void setupRecycler(Context context, ReplayBaseAdapter adapter) {
    }

    public int getItemLayout() {
        return getLayoutId();
    }

    public void setData(Context context, List list) {
        items = list;
        setupRecycler(context, this);
        notifyDataSetChanged();
    }

    @Override
    public ReplayViewHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplayViewHelper(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ReplayViewHelper holder, int position) {
        bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
