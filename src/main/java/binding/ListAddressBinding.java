/*
 * Abstract base for the address list layout: keeps a TextView, a QuicklyRecyclerView and a
 * SmartRefreshLayout as final fields, and an activity reference that can change.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.widget.QuicklyRecyclerView;
import com.ww.renewlibrary.ListAddressActivity;

public abstract class ListAddressBinding extends androidx.databinding.r_2 {
    /**
     * Assigned after construction. The subclass's click callback reads it on each click and skips
     * the call while it is null.
     */
    public ListAddressActivity activity;
    public final TextView textView;
    public final QuicklyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ListAddressBinding(Object obj, View view, TextView textView, QuicklyRecyclerView quicklyRecyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(view, 0, obj);
        this.textView = textView;
        this.recyclerView = quicklyRecyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
