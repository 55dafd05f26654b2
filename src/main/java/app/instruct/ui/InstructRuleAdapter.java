/*
 * Feeds the instruction's parameter rows to a RecyclerView and hands row layout and binding to
 * four InstructRuleDelegate instances held in a RuleDelegateManager. The constructor registers
 * them under keys 0 to 3. The manager maps each item to one of those keys as its view type, and
 * onCreateViewHolder uses the same key to find the delegate whose layout it inflates.
 */
package app.instruct.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.instructlibrary.InstructionOptActivity;
import com.ww.instructlibrary.utils.recyclerview.base.ItemViewDelegate;

import app.ui.adapter.ItemViewHolder;

import java.util.List;

public final class InstructRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List mDatas;
    public final Context context;
    public final RuleDelegateManager delegateManager;

    /**
     * Each key is the map size just before insertion, so the order of these blocks fixes the keys:
     * select 0, input 1, checkbox 2, time 3. Reordering the blocks changes which view type means
     * which row.
     */
    public InstructRuleAdapter(InstructionOptActivity activity, Context context, List datas) {
        this.context = context;
        this.mDatas = datas;
        this.delegateManager = new RuleDelegateManager();
        InstructRuleDelegate adapterDelegate = new InstructRuleDelegate(activity, 1, 0);
        int selectItemViewDelegate = delegateManager.delegates.size();
        delegateManager.delegates.put(selectItemViewDelegate, adapterDelegate);
        InstructRuleDelegate adapterDelegate2 = new InstructRuleDelegate(activity, 3, 0);
        int mobileItemViewDelegate = delegateManager.delegates.size();
        delegateManager.delegates.put(mobileItemViewDelegate, adapterDelegate2);
        InstructRuleDelegate adapterDelegate3 = new InstructRuleDelegate(activity, 0, 0);
        int checkboxItemViewDelegate = delegateManager.delegates.size();
        delegateManager.delegates.put(checkboxItemViewDelegate, adapterDelegate3);
        InstructRuleDelegate adapterDelegate4 = new InstructRuleDelegate(activity, 2, 0);
        int timeItemViewDelegate = delegateManager.delegates.size();
        delegateManager.delegates.put(timeItemViewDelegate, adapterDelegate4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be one of the registered keys. Any other value gives a null delegate and
        // fails at getItemViewLayoutId.
        ItemViewDelegate delegate = ((ItemViewDelegate) this.delegateManager.delegates.get(viewType, null));
        int layoutId = delegate.getItemViewLayoutId();
        return newViewHolder(parent, layoutId);
    }

    private RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int layoutId) {
        int defaultType = ItemViewHolder.defaultType;
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);

        // Rows take their own click listeners when a delegate binds them.
        View.OnClickListener onClickListener = v -> { };
        View root = holder.root;
        root.setOnClickListener(onClickListener);
        // A long press is left unconsumed (was ItemLongClickListener case 0).
        View.OnLongClickListener onLongClickListener = v -> false;
        root = holder.root;
        root.setOnLongClickListener(onLongClickListener);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = this.mDatas.get(position);
        // The adapter position is passed on instead of the bind argument, and the delegates use it
        // as the key into the activity's state maps.
        this.delegateManager.convert(viewHolder, item, viewHolder.getAdapterPosition());
    }

    @Override
    public final int getItemViewType(int position) {
        RuleDelegateManager delegateManager = this.delegateManager;
        // With all four delegates registered, the manager always decides; the fallback would only
        // apply if none were registered.
        return (delegateManager.delegates.size() > 0) ?
               delegateManager.getItemViewType(position, this.mDatas.get(position)): 
                   super.getItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        return this.mDatas.size(); 
    }
}
