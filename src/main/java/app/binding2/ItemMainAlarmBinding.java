package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

/** Binding of item_main_alarm, the home screen's alarm entry: no views or variables are bound. */
public class ItemMainAlarmBinding extends r_2 {
    public ItemMainAlarmBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
