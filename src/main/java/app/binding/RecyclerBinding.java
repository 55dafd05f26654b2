/*
 * Holds a single final recycler view for a list screen, with no model variable.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.r_2 {

    /**
     * The view is stored as passed and cannot change afterwards.
     */
    public RecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }


    // Properties
    public final RecyclerView recyclerView;
}
