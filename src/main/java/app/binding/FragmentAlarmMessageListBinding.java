/*
 * Builds the alarm list fragment's views from a three-slot array, passes the list and refresh
 * layout to AlarmMessageListBinding, and tags the root with itself. The dirty flags start with
 * every bit set. g() in the constructor sets 4 and calls k(), f() reports any set bit, and b()
 * clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;

import app.guide.AlarmListModel;

/**
 * Binding of fragment_alarm_message_list: the refresh layout (slot 1) holding the alarm list (slot
 * 2). The fragment and the view model are only kept; no view shows them.
 */
public final class FragmentAlarmMessageListBinding extends AlarmMessageListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentAlarmMessageListBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: slot 0 plus the two mapped ids.
        this(bindingComponent, root, r_2.i(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAlarmMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 2 comes before the refresh layout in slot 1 to match the superclass
        // parameters.
        super(bindingComponent, root, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public void setFragment(AlarmMessageListFragment fragment) {
        // Unlike ReplayBindingImpl.setViewModel, neither setter sets a dirty bit or calls k(), so
        // storing a value starts no pass.
        mFragment = fragment;
    }

    public void setViewModel(AlarmListModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        k();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
