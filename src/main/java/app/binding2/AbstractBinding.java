/*
 * Reorders constructor arguments, passing root view, zero and component to the parent.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.r_2;

public abstract class AbstractBinding extends r_2 {

    public AbstractBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

}
