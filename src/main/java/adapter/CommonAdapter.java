/*
 * Backs a RecyclerView whose rows share one layout: each holder inflates mLayoutId, each bind
 * passes the list item to the subclass's convert, and the count is the list's current size.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemViewHolder;

import java.util.List;

/**
 * A list adapter with one row layout: subclasses bind each row in convert. init runs once, when
 * the adapter is made.
 */
public abstract class CommonAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    protected final Context mContext;
    protected final int mLayoutId;
    protected final List mDatas;

    public CommonAdapter(Context context, int layoutId, List datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
        // Called from the constructor, so a subclass's init runs before that subclass's field
        // initializers and constructor body.
        init();
    }

    public abstract void init();

    public abstract void convert(ItemViewHolder holder, Object item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The item is fetched by the bind position, while convert gets the holder's adapter
        // position.
        convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
