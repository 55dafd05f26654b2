/*
 * Abstract base that keeps a QuicklyRecyclerView and a SmartRefreshLayout as public final fields,
 * assigned once in the constructor after r_2 gets view, 0 and obj.
 */
package binding;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.widget.QuicklyRecyclerView;

public abstract class QuicklyRecyclerRefreshBinding extends androidx.databinding.r_2 {
    public final QuicklyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public QuicklyRecyclerRefreshBinding(Object obj, View view, QuicklyRecyclerView quicklyRecyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(view, 0, obj);
        this.recyclerView = quicklyRecyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
