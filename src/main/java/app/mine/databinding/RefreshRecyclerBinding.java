/*
 * Abstract binding that exposes a RecyclerView and a SmartRefreshLayout; the constructor stores
 * its averageRecyclerView argument as recyclerView and tracks no observable fields.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, RecyclerView averageRecyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = averageRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
