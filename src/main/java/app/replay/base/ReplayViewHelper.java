/*
 * Caches each view found by id in a SparseArray, so setters called repeatedly on one row search
 * the hierarchy once per found id; every setter goes through getView and skips null views or views
 * of the wrong type.
 */
package app.replay.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds and sets the views of one replay panel or list row by id (found views are kept).
 * Missing views are skipped; hidden views are GONE.
 */
public class ReplayViewHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ReplayViewHelper(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing view is stored as null, which get reads as absent, so that id is searched
        // again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ReplayViewHelper setText(int id, CharSequence text) {
        View view = getView(id);
        // Missing or non-TextView views stay unchanged; returning this lets calls chain.
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public void setVisible(int id, boolean visible) {
        View view = getView(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as setViewsVisible; both apply setVisible(int, boolean) to each id.
     */
    public void setVisible(boolean visible, int... ids) {
        setViewsVisible(visible, ids);
    }

    public void setViewsVisible(boolean visible, int... ids) {
        for (int id : ids) setVisible(id, visible);
    }

    public void setSelected(int id, boolean selected) {
        View view = getView(id);
        if (view != null) view.setSelected(selected);
    }

    public void setEnabled(boolean enabled, int... ids) {
        for (int id : ids) {
            View view = getView(id);
            if (view != null) view.setEnabled(enabled);
        }
    }

    public void setChecked(int id, boolean checked) {
        View view = getView(id);
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) view.setOnClickListener(listener);
    }
}
