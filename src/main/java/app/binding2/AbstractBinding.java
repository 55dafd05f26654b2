package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public AbstractBinding(Object bindingComponent, View root) {
        // The 0 matches ContainerBindingImpl.j, which handles no local field ids.
        super(root, 0, bindingComponent);
    }

}
