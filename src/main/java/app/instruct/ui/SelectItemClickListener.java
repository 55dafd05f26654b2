/*
 * Click handler for one option in a select row's nested list that keeps at most one option
 * selected.
 */
package app.instruct.ui;

import android.view.View;

import com.ww.instructlibrary.bean.InstructionSelectItem;

import java.util.List;

public final class SelectItemClickListener implements View.OnClickListener {
    public final InstructionSelectItem item;
    public final SelectItemDelegate adapter;
    public final boolean isSelect;

    public SelectItemClickListener(SelectItemDelegate adapter, boolean isSelect, InstructionSelectItem item) {
        this.adapter = adapter;
        this.isSelect = isSelect;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SelectItemDelegate selectAdapter = adapter;
        // Selecting an option clears every option first, while clicking the selected one only
        // unselects it. In both cases pendingValue takes this option's value.
        if (!isSelect) {
            List<InstructionSelectItem> dataSource = selectAdapter.items;
            for (InstructionSelectItem gap : dataSource) {
                gap.setSelect(false);
            }
        }
        InstructionSelectItem itemData = item;
        itemData.setSelect(!isSelect);
        InstructRuleDelegate instructRuleAdapter = selectAdapter.delegate;
        instructRuleAdapter.activity.pendingValue = itemData.getValue();
        // Redrawing rebinds each option and gives it a listener holding its new state.
        selectAdapter.recyclerView.getAdapter().notifyDataSetChanged();

    }
}
