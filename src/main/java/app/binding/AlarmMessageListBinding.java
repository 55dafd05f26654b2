/*
 * Holds the recycler view and refresh layout of an alarm message list screen, plus public slots
 * for its AlarmMessageListFragment and AlarmListModel, and leaves setFragment to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;

import app.guide.AlarmListModel;

public abstract class AlarmMessageListBinding extends androidx.databinding.r_2 {

    // variables
    public AlarmMessageListFragment mFragment;
    public AlarmListModel mViewModel;

    /**
     * Stores the two views exactly as passed; both fields are final, so a binding keeps the same
     * views for its whole life.
     */
    public AlarmMessageListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_root, 1, _bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    // Properties
    public final RecyclerView recyclerView;


    public final SmartRefreshLayout refreshLayout;


    public abstract void setFragment(AlarmMessageListFragment Fragment);
}
