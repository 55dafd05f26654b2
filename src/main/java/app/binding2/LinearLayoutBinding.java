/*
 * Gives a binding a final LinearLayout container, passed in by subclasses at construction, and a
 * GenericHolder data model field that is assigned directly.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.guide.GenericHolder;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout layoutContainer;

    public GenericHolder dataModel;

    public LinearLayoutBinding(Object bindingComponent, View root, LinearLayout layoutContainer) {
        super(root, 1, bindingComponent);
        this.layoutContainer = layoutContainer;
    }

}
