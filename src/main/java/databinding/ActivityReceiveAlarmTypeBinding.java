/*
 * Holds the view references of the alarm type list screen. The public constructor gets an array of
 * the layout's views from r_2.i with a count of 2 and passes it to the private constructor. That
 * constructor clears the tags of slot 0 and of the list in slot 1. It then stores itself on the
 * root under the library's dataBinding key.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the alarm type list screen: a root and the list (tag binding_1). It has no variables.
 */
public final class ActivityReceiveAlarmTypeBinding extends r_2 {
    public final RecyclerView recyclerView;

    public ActivityReceiveAlarmTypeBinding(View view, DataBindingComponent component) {
        this(view, component, r_2.i(component, view, 2, null, null));
    }

    private ActivityReceiveAlarmTypeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((View) bindings[0]).setTag(null);
        // The cast expects slot 1 to hold a RecyclerView; any other view there throws a
        // ClassCastException.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public void b() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void g() {
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
