/*
 * Binds a layout that holds an included device-info binding to a view model and a MapFragment.
 * setFragment, g() and j() set bits in mDirtyFlags, and b() snapshots and clears them, reads the
 * view model's b, d and e values only for the masks that need them, and from these sets the
 * visibility of textStatus, textView and the included root. It also forwards the view model and
 * fragment to the included binding, then has it execute its own pending bindings. The two click
 * dispatchers use ids 1 and 2, which _internalCallbackOnClick turns into fragment.clickView calls
 * with codes 11 and 10.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.callback.ViewClickDispatcher;

import com.ww.mainlibrary.MapFragment;
import com.ww.mainlibrary.R;
import com.ww.mainlibrary.generated.callback.OnClickListener;

public final class MapFragmentBindingImpl extends MapFragmentBinding implements OnClickListener.Listener {

    /**
     * Seven slots, matching the count passed to mapBindings; only slot 1 has an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        // the device info layout is included at index 5 under the view at index 1
        sIncludes.setIncludes(1, new String[]{"item_main_device_info"}, new int[]{5}, new int[]{R.layout.item_main_device_info});
        SparseIntArray mViewsWithIds;
        sViewsWithIds = mViewsWithIds = new SparseIntArray();
        // The constructor reads slot 4 as viewTools and slot 6 as layoutMap.
        mViewsWithIds.put(R.id.tools, 4);
        mViewsWithIds.put(R.id.layout_map, 6);
    }

    /**
     * Bits: 0x1 and 0x10 b changed (ids 0 and 4), 0x2 included binding changed, 0x4 d changed, 0x8
     * e changed, 0x20 fragment replaced, 0x80 full bind; 0x40 is part of masks 0xc0, 0xc9, 0xd0
     * and 0xd4.
     */
    public long mDirtyFlags;
    // views
    public final TextView textStatus;
    // listeners
    public final ViewClickDispatcher listenerFirst;
    public final ViewClickDispatcher listenerSecond;

    public MapFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the already mapped views so the layout and its include are bound only once.
    private MapFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 holds the include's binding object rather than a view, since sIncludes names it.
        super(bindingComponent, root, (ItemMainDeviceInfoBinding) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[2], (View) bindings[4]);
        this.mDirtyFlags = -1;
        ViewDataBinding deviceInfo = this.deviceInfoLayout;
        if (deviceInfo != null) {
            setContainedBinding(deviceInfo);
        }
        final FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        final LinearLayout content = (LinearLayout) bindings[1];
        content.setTag(null);
        this.textStatus = (TextView) bindings[3];
        this.textStatus.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        listenerFirst = new ViewClickDispatcher(1, 5, this);
        listenerSecond = new ViewClickDispatcher(2, 5, this);
        g();
    }

    /**
     * Passes the clicked view and a fixed code to the fragment; a click before setFragment does
     * nothing.
     */
    @Override
    public void _internalCallbackOnClick(int id, View view1) {
        // fragment
        MapFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull_1 = false;

        switch (id) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickView(view1, 11);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {
                    fragment.clickView(view1, 10);
                }
                break;
            }
        }
    }

    /**
     * Works on a copy of the flags taken and cleared under the lock, so changes arriving during
     * the pass stay pending.
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        MapFragment fragment = this.fragment;
        // viewModel
        j4_2 viewModel = this.viewModel;
        // !viewModel.b.get()
        boolean firstUnset = false;
        // viewModel.d.get()
        boolean secondSet = false;
        g_2 firstField = null;
        Boolean firstValue = null;
        // viewModel.b.get()
        boolean firstSet = false;
        int deviceInfoVisibility = 0;

        // 0xdd is the union of 0xc9, 0xd4 and 0xd0, so no view model value is read when only 0x2
        // or 0x20 is pending.
        if ((dirtyFlags & 0xddL) != 0) {
            if ((dirtyFlags & 0xc9L) != 0) {
                g_2 firstObservable = null;
                if (viewModel != null) {
                    firstObservable = (g_2) viewModel.b;
                }
                // b is passed to m here under id 0 and again below under id 4; j() turns these
                // into bits 0x1 and 0x10, which feed the textStatus mask 0xc9 and the 0xd0 and
                // 0xd4 masks.
                m(0, firstObservable);
                firstUnset = !l(firstObservable != null ? (Boolean) firstObservable.b : null);
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (firstUnset) {
                        // Bit 0x2000 asks for e to be read below, because e only matters to
                        // textStatus while b is unset.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                g_2 secondObservable = null;
                if (viewModel != null) {
                    secondObservable = (g_2) viewModel.d;
                }
                m(2, secondObservable);
                secondSet = l(secondObservable != null ? (Boolean) secondObservable.b : null);
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (secondSet) {
                        // Bit 0x20000 asks for b to be read below, because textView depends on b
                        // only when d is set.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The device-info root is visible when b is set and gone otherwise.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    firstField = (g_2) viewModel.b;
                }
                m(4, firstField);
                if (firstField != null) {
                    firstValue = (Boolean) firstField.b;
                }
                firstSet = l(firstValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (firstSet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // val viewModel.b.get() ? View.VISIBLE : View.GONE
                deviceInfoVisibility = firstSet ? View.VISIBLE : View.GONE;
            }
        }
        // viewModel.e.get()
        boolean thirdSet = false;
        // Reached only when b was unset in this pass, so e is neither read nor passed to m while b
        // is set.
        if ((dirtyFlags & 0x2000L) != 0) {
            g_2 thirdObservable = null;
            if (viewModel != null) {
                thirdObservable = (g_2) viewModel.e;
            }
            m(3, thirdObservable);
            thirdSet = l(thirdObservable != null ? (Boolean) thirdObservable.b : null);
        }
        // Covers a pass where d's mask matched but 0xd0 did not, e.g. only bit 0x4, where firstSet
        // would otherwise stay false; firstValue serves as the fallback when the field is null.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                firstField = (g_2) viewModel.b;
            }
            m(4, firstField);
            firstSet = l(firstField != null ? (Boolean) firstField.b : firstValue);
            if ((dirtyFlags & 0xd0L) != 0) {
                if (firstSet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        int textStatusVisibility = 0;
        // textStatus is visible only when b is unset and e is set: b false with e true gives
        // VISIBLE, while b true forces thirdSet false and GONE.
        if ((dirtyFlags & 0xc9L) != 0) {
            if (!firstUnset) {
                thirdSet = false;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                if (thirdSet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            textStatusVisibility = thirdSet ? View.VISIBLE : View.GONE;
        }
        int textViewVisibility = 0;
        // textView is visible only when both d and b are set; d false forces GONE whatever b
        // holds.
        if ((dirtyFlags & 0xd4L) != 0) {
            if (!secondSet) {
                firstSet = false;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (firstSet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            textViewVisibility = firstSet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.deviceInfoLayout.getRoot().setVisibility(deviceInfoVisibility);
        }
        // The include gets the same view model on 0x40 or a full bind, and the fragment on 0x20 or
        // a full bind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.deviceInfoLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.deviceInfoLayout.setFragment(fragment);
        }
        // Both dispatchers are final, so they are attached only on the full bind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.textStatus.setOnClickListener(this.listenerSecond);
            this.textView.setOnClickListener(this.listenerFirst);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.textStatus.setVisibility(textStatusVisibility);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.textView.setVisibility(textViewVisibility);
        }
        // Runs on every pass, even when none of this binding's bits matched, so the include's own
        // pending changes are applied with this layout's.
        this.deviceInfoLayout.executePendingBindings();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfoLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        this.deviceInfoLayout.g();
        k();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                g_2 firstField = (g_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ItemMainDeviceInfoBinding deviceInfo = (ItemMainDeviceInfoBinding) object;
                return onViewModelChanged_1(fieldId);
            }
            case 2: {
                g_2 secondField = (g_2) object;
                return onViewModelChanged_2(fieldId);
            }
            case 3: {
                g_2 thirdField = (g_2) object;
                return onViewModelChanged_3(fieldId);
            }
            case 4: {
                g_2 firstField = (g_2) object;
                return onViewModelChanged_4(fieldId);
            }
            default:
                return false;
        }
    }

    public boolean onViewModelChanged_1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public boolean onViewModelChanged_2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public boolean onViewModelChanged_3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public boolean onViewModelChanged_4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(MapFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        a(4);
        k();
    }

}
