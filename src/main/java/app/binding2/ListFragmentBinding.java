/*
 * Declares the views a ListFragment binding works with: a RadioButton named checkBoxAll, a
 * RecyclerView, a SmartRefreshLayout and two RadioGroups, plus ListTabTitles view model and
 * fragment fields. Subclasses pass the views to the constructor and implement setFragment.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.listeners.ListTabTitles;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.mainlibrary.ListFragment;

public abstract class ListFragmentBinding extends r_2 {

    public final RadioButton checkBoxAll;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RadioGroup radioGroup;
    public final RadioGroup tabGroup;

    public ListTabTitles viewModel;
    public ListFragment fragment;

    public ListFragmentBinding(Object bindingComponent, View root, RadioButton checkBoxAll, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup radioGroup, RadioGroup tabGroup) {
        super(root, 2, bindingComponent);
        this.checkBoxAll = checkBoxAll;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.radioGroup = radioGroup;
        this.tabGroup = tabGroup;
    }

    /**
     * Implementations store the fragment and mark the bindings that use it for update.
     */
    public abstract void setFragment(ListFragment fragment);
}
