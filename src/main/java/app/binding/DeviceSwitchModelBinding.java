/*
 * Holds the input field, recycler view and refresh layout of a device switch screen as final
 * fields, with no model variable.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.yfbaselibrary.widget.MineEditText;

public abstract class DeviceSwitchModelBinding extends androidx.databinding.r_2 {

    /**
     * Takes the views in the order input, recyclerView, refreshLayout; a subclass casting from an
     * index array must keep that order.
     */
    public DeviceSwitchModelBinding(Object _bindingComponent, View _root
        , MineEditText input
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_root, 0, _bindingComponent);
        this.input = input;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    // Properties
    public final MineEditText input;


    public final RecyclerView recyclerView;


    public final SmartRefreshLayout refreshLayout;
}
