/*
 * Adapter for the option list inside a select row. Each option shows its key, gets a check icon on
 * the right when selected, and gets a SelectItemClickListener holding the state it was drawn with.
 * The delegate and nested RecyclerView kept here let that listener reach the activity's
 * pendingValue and redraw this list.
 */
package app.instruct.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.instructlibrary.InstructionOptActivity;
import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructionSelectItem;

import adapter.CommonAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class SelectItemDelegate extends CommonAdapter {
    public final List<InstructionSelectItem> items;
    public final InstructRuleDelegate delegate;
    public final RecyclerView recyclerView;

    /**
     * The caller passes the same list as datas and dataSource, so items holds the objects the base
     * adapter draws.
     */
    public SelectItemDelegate(InstructRuleDelegate delegate, InstructionOptActivity activity, int layoutId, ArrayList<InstructionSelectItem> datas, ArrayList<InstructionSelectItem> dataSource, RecyclerView recyclerView) {
        super(activity, layoutId, datas);
        this.delegate = delegate;
        this.items = dataSource;
        this.recyclerView = recyclerView;

    }

    @Override
    public final void convert(ItemViewHolder holder, Object dataObj, int position) {
        InstructionSelectItem data = (InstructionSelectItem) dataObj;
        holder.setText(R.id.title_tv, data.getKey());
        TextView titleTv = (TextView) holder.getView(R.id.title_tv);

        boolean isSelectItem = data.isSelect();
        if (isSelectItem) {
            AppCompatActivity
            activity = delegate.activity;
            int ic_checkbox = R.mipmap.ic_checkbox;
            Drawable drawable = activity.getResources().getDrawable(ic_checkbox);
            // Bounds are set to the drawable's own size because setCompoundDrawables draws nothing
            // without them.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            titleTv.setCompoundDrawables(null, null, null, null);
        }
        // Captures isSelect at bind time; the list redraw after a click rebinds the row with the
        // new state.
        holder.itemView.setOnClickListener(new SelectItemClickListener(this, isSelectItem, data));
    }

    @Override
    public final void init() { }
}
