package app.report;

import android.view.View;

/** Flips the selected state of its view on each click (kind 0: the register screen's agreement tick). */
public final class SelectionToggleListener implements View.OnClickListener {
    public final int kind;
    public final View view;

    public SelectionToggleListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setSelected(!view.isSelected());
    }
}
