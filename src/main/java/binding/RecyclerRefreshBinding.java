/*
 * Abstract base that keeps a RecyclerView and a SmartRefreshLayout as public final fields,
 * assigned once in the constructor after r_2 gets view, 0 and obj.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends androidx.databinding.r_2 {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public RecyclerRefreshBinding(Object obj, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
