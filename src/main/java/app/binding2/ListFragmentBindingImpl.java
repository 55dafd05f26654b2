/*
 * Binds a list layout to a ListFragment and a ListTabTitles view model. setFragment, g() and j()
 * set bits in mDirtyFlags, and b() later snapshots those bits and updates only the views whose
 * mask matches: button labels from the view model's helper and key arrays, the editSearch text
 * watcher, the click and checked listeners, and tabGroup's visibility. Clicks go to
 * ViewClickDispatcher objects built with ids 1 to 8, the same ids _internalCallbackOnClick
 * switches on to choose the arguments for fragment.applyFilter. g() sets bit 0x20, which every
 * mask tested in b() contains, so it forces a full bind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.listeners.ListCheckedListener;
import app.fragment.listeners.ListSearchWatcher;
import app.binding.callback.ViewClickDispatcher;
import app.fragment.listeners.ListTabTitles;
import common.AppEvents;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.mainlibrary.ListFragment;
import com.ww.mainlibrary.R;
import com.ww.mainlibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.MineEditText;

public final class ListFragmentBindingImpl extends ListFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray mViewsWithIds;
        sViewsWithIds = mViewsWithIds = new SparseIntArray();
        // Indexes 11 to 13 are the slots the constructor reads for radioGroup, refreshLayout and
        // recyclerView.
        mViewsWithIds.put(R.id.rg, 11);
        mViewsWithIds.put(R.id.refresh_layout, 12);
        mViewsWithIds.put(R.id.recycler_view, 13);
    }

    /**
     * Created the first time b() needs it and then reused, so editSearch keeps one watcher object
     * whose target is updated to the current fragment.
     */
    public ListSearchWatcher mListState;
    /**
     * Attached to checkBoxAll as its checked-change listener on the full bind, next to that
     * button's click listener.
     */
    public final ListCheckedListener mCheckedListener;
    /**
     * Pending-update bits: 0x1 helper array changed, 0x2 key array changed, 0x4 fragment replaced,
     * 0x20 full bind; b() also tests 0x8 and 0x10 as part of its masks.
     */
    public long mDirtyFlags;
    // views
    public final MineEditText editSearch;
    public final RadioButton mboundView1;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final RadioButton radioFifth;
    public final RadioButton radioSixth;
    // listeners
    public final ViewClickDispatcher listenerSeventh;
    public final ViewClickDispatcher listenerFifth;
    public final ViewClickDispatcher listenerThird;
    public final ViewClickDispatcher listenerFirst;
    public final ViewClickDispatcher listenerSixth;
    public final ViewClickDispatcher listenerFourth;
    public final ViewClickDispatcher listenerCheckBox;
    public final ViewClickDispatcher listenerSecond;

    public ListFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots because the highest index used is 13, for recycler_view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Takes the already mapped views so the layout is walked only once.
    private ListFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 11 to 13 come from sViewsWithIds; slot 4 becomes checkBoxAll and slot 6 tabGroup.
        super(bindingComponent, root, (RadioButton) bindings[4], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[12], (RadioGroup) bindings[11], (RadioGroup) bindings[6]);
        mCheckedListener = new ListCheckedListener(this);
        this.mDirtyFlags = -1;
        final FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        this.editSearch = (MineEditText) bindings[1];
        this.editSearch.setTag(null);
        this.mboundView1 = (RadioButton) bindings[10];
        this.mboundView1.setTag(null);
        this.radioFirst = (RadioButton) bindings[2];
        this.radioFirst.setTag(null);
        this.radioSecond = (RadioButton) bindings[3];
        this.radioSecond.setTag(null);
        this.radioThird = (RadioButton) bindings[5];
        this.radioThird.setTag(null);
        this.radioFourth = (RadioButton) bindings[7];
        this.radioFourth.setTag(null);
        this.radioFifth = (RadioButton) bindings[8];
        this.radioFifth.setTag(null);
        this.radioSixth = (RadioButton) bindings[9];
        this.radioSixth.setTag(null);
        this.checkBoxAll.setTag(null);
        this.tabGroup.setTag(null);
        // Stores this binding on its root view under the data binding library's key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        listenerSeventh = new ViewClickDispatcher(7, 5, this);
        listenerFifth = new ViewClickDispatcher(5, 5, this);
        listenerThird = new ViewClickDispatcher(2, 5, this);
        listenerFirst = new ViewClickDispatcher(8, 5, this);
        listenerSixth = new ViewClickDispatcher(6, 5, this);
        listenerFourth = new ViewClickDispatcher(4, 5, this);
        listenerCheckBox = new ViewClickDispatcher(3, 5, this);
        listenerSecond = new ViewClickDispatcher(1, 5, this);
        // Sets bit 0x20 so the first bind applies every label, listener and visibility.
        g();
    }

    /**
     * Turns a click id into applyFilter arguments and does nothing while no fragment is set. The
     * fragment is read once into a local, so every case tests and calls the same reference. Ids 1,
     * 2 and 4 give (0, 0), (1, 0) and (3, 0); ids 5 to 8 give (2, 0) to (2, 3).
     */
    @Override
    public void _internalCallbackOnClick(int id, View view1) {
        // fragment
        ListFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_1 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_2 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_3 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_4 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_5 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_6 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_7 = false;
        switch (id) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.applyFilter(0, 0);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {
                    fragment.applyFilter(1, 0);
                }
                break;
            }
            // Id 3 belongs to checkBoxAll and gives the same arguments as id 5 from radioFourth.
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull_2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_2) {
                    fragment.applyFilter(2, 0);
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull_3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_3) {
                    fragment.applyFilter(3, 0);
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull_4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_4) {
                    fragment.applyFilter(2, 0);
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull_5 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_5) {
                    fragment.applyFilter(2, 1);
                }
                break;
            }
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull_6 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_6) {
                    fragment.applyFilter(2, 2);
                }
                break;
            }
            case 8: {
                // fragment != null
                fragmentJavaLangObjectNull_7 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_7) {
                    fragment.applyFilter(2, 3);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so bits set by calls that arrive while this
     * pass runs stay pending for the next one; everything below works on the local copy.
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        ListFragment fragment = this.fragment;
        // viewModel
        ListTabTitles viewModel = this.viewModel;
        // listState
        ListSearchWatcher listState = null;
        int tabGroupVisibility = 0;
        String helperLabel0 = null;
        String helperLabel1 = null;
        String helperLabel2 = null;
        String helperLabel3 = null;
        String keyLabel0 = null;
        String keyLabel1 = null;
        String keyLabel2 = null;
        String keyLabel3 = null;

        // Runs on a fragment change or a full bind; with a null fragment listState stays null, and
        // null is what editSearch's watcher is set to below.
        if ((dirtyFlags & 0x24L) != 0 && fragment != null) {
            // read listState
            if (mListState == null) {
                mListState = new ListSearchWatcher();
            }
            listState = mListState;
            listState.target = fragment;
        }
        // Mask 0x30 is the full bind plus bit 0x10. tabGroup follows checkBoxAll: checked gives
        // View.VISIBLE, unchecked View.GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            // read checkBoxAll.isChecked()
            boolean checkBoxAllIsChecked = checkBoxAll.isChecked();
            if ((dirtyFlags & 0x30L) != 0) {
                if (checkBoxAllIsChecked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // val checkBoxAll.isChecked() ? View.VISIBLE : View.GONE
            tabGroupVisibility = ((checkBoxAllIsChecked) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x2b is the union of the helper mask 0x29 and the key mask 0x2a, so neither array is
        // read unless one of them is due.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                g_2 helperField = null;
                if (viewModel != null) {
                    // read viewModel.helper
                    helperField = (g_2) viewModel.helper;
                }

                // Id 0 is the localFieldId that j() turns into bit 0x1 when this field reports
                // field 0.
                m(0, helperField);
                String[] helperLabels = null;
                if (helperField != null) {
                    // read viewModel.helper.get()
                    helperLabels = (String[]) helperField.b;
                }
                // With no array, all four helper labels stay null and the buttons get null text.
                if (helperLabels != null) {
                    helperLabel1 = getFromArray(helperLabels, 1);
                    helperLabel3 = getFromArray(helperLabels, 3);
                    helperLabel0 = getFromArray(helperLabels, 0);
                    helperLabel2 = getFromArray(helperLabels, 2);
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                g_2 keyField = null;
                if (viewModel != null) {
                    // read viewModel.key
                    keyField = (g_2) viewModel.key;
                }

                // Id 1 is turned into bit 0x2 by j() through onViewModelChanged_1.
                m(1, keyField);
                String[] keyLabels = null;
                if (keyField != null) {
                    // read viewModel.key.get()
                    keyLabels = (String[]) keyField.b;
                }
                if (keyLabels != null) {
                    keyLabel1 = getFromArray(keyLabels, 1);
                    keyLabel3 = getFromArray(keyLabels, 3);
                    keyLabel2 = getFromArray(keyLabels, 2);
                    keyLabel0 = getFromArray(keyLabels, 0);
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            AppEvents.setTextWatcher(this.editSearch, listState, null);
        }
        // Every dispatcher and mCheckedListener is final, so listeners are set only on the full
        // bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(listenerFirst);
            this.radioFirst.setOnClickListener(listenerSecond);
            this.radioSecond.setOnClickListener(listenerThird);
            this.radioThird.setOnClickListener(listenerFourth);
            this.radioFourth.setOnClickListener(listenerFifth);
            this.radioFifth.setOnClickListener(listenerSixth);
            this.radioSixth.setOnClickListener(listenerSeventh);
            this.checkBoxAll.setOnClickListener(listenerCheckBox);
            {
                CompoundButton view = this.checkBoxAll;
                ListCheckedListener checkedListener = mCheckedListener;
                if ((checkedListener) == (null)) {
                    view.setOnCheckedChangeListener(null);
                } else {
                    view.setOnCheckedChangeListener(checkedListener);
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Key labels: index 3 goes to mboundView1 and indices 0 to 2 to radioFourth,
            // radioFifth and radioSixth, so each label index equals the second applyFilter
            // argument of that button's click, e.g. radioFifth shows key[1] and its click gives
            // applyFilter(2, 1).
            AppEvents.setText(this.mboundView1, keyLabel3);
            AppEvents.setText(this.radioFourth, keyLabel0);
            AppEvents.setText(this.radioFifth, keyLabel1);
            AppEvents.setText(this.radioSixth, keyLabel2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Helper label 2 goes to checkBoxAll and label 3 to radioThird, so each label index
            // equals the first applyFilter argument of that button's click, e.g. radioThird shows
            // helper[3] and its click gives applyFilter(3, 0).
            AppEvents.setText(this.radioFirst, helperLabel0);
            AppEvents.setText(this.radioSecond, helperLabel1);
            AppEvents.setText(this.radioThird, helperLabel3);
            AppEvents.setText(this.checkBoxAll, helperLabel2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tabGroup.setVisibility(tabGroupVisibility);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        // Replaces rather than ORs the flags, since 0x20 alone already matches every mask in b().
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        k();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                g_2 helperField = (g_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                g_2 keyField = (g_2) object;
                return onViewModelChanged_1(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Same rule as case 0 of j(), applied to the key field.
     */
    public boolean onViewModelChanged_1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(ListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(4);
        k();
    }

}
