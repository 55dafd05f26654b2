/*
 * Toggles one checkbox row: a click stores the opposite of the state captured at bind time in the
 * activity's checkedMap, then redraws the whole list.
 */
package app.instruct.ui;

import android.view.View;

public final class CheckboxClickListener implements View.OnClickListener {
    public final boolean checked;
    public final InstructRuleDelegate delegate;
    public final int position;

    public CheckboxClickListener(InstructRuleDelegate delegate, int position, boolean checked) {
        this.delegate = delegate;
        this.position = position;
        this.checked = checked;

    }

    @Override
    public final void onClick(View view) {
        InstructRuleDelegate adapterDelegate = delegate;
        adapterDelegate.activity.checkedMap.put(position, !checked);
        // The full redraw rebinds the row, which creates a new listener holding the new state.
        adapterDelegate.activity.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
