/*
 * Holds the flex layout, recycler view and the text view sure of one screen as final fields, with
 * no model variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxRecyclerBinding extends androidx.databinding.r_2 {

    /**
     * Fields are set in parameter order, so a subclass must pass the flex layout first and sure
     * last.
     */
    public FlexboxRecyclerBinding(Object _bindingComponent, View _root
        , FlexboxLayout flexLayout
        , RecyclerView recyclerView
        , TextView sure
        ) {
        super(_root, 0, _bindingComponent);
        this.flexLayout = flexLayout;
        this.recyclerView = recyclerView;
        this.sure = sure;
    }


    // Properties
    public final FlexboxLayout flexLayout;


    public final RecyclerView recyclerView;


    public final TextView sure;
}
