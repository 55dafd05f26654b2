/*
 * Declares the typed views of a screen with a search box, a tab strip and a refreshable list. It
 * also declares a mutable activity variable that the implementation reads whenever it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.yfbaselibrary.widget.MineEditText;

public abstract class BatchRechargeBinding extends r_2 {
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     * BatchRechargeBindingImpl.b() reads it.
     */
    public BatchRechargeActivity activity;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MineEditText searchEdit;
    public final TabLayout tabLayout;

    /**
     * The view arguments arrive in a different order than the fields are declared, and each is
     * stored as given.
     */
    public BatchRechargeBinding(Object obj, View view, MineEditText searchEditText, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout2) {
        super(view, 0, obj);
        this.searchEdit = searchEditText;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout2;
    }
}
