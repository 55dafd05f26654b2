/*
 * Wires the splash layout's root view to data binding; with no variables or observed fields, a
 * rebind has nothing to set and every variable is refused.
 */
package splash;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_splash: a logo and no variables. */
public class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        // The root's layout tag is cleared before setRootTag marks the view as bound to this
        // object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
