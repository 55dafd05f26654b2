/*
 * Binds the account-security layout. Three LinearLayout rows get click dispatchers, and the first
 * and third rows take their visibility from two Boolean-valued objects read off the view model.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, j() and onShowChanged. b() consumes
 * those bits and redoes only the view updates whose mask overlaps them. g() raises the full-rebind
 * bit 0x10, so the next b() attaches the listeners and sets both visibilities, and clicks come
 * back through _internalCallbackOnClick, which forwards a fixed item code per row to the activity.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.minelibrary.AccountSecurityActivity;
import com.ww.minelibrary.R;
import com.ww.minelibrary.generated.callback.OnClickListener;

public final class AccountSecurityBindingImpl extends AccountSecurityBinding
    implements OnClickListener.Listener {

    /**
     * Maps R.id.email to slot 4, so the private constructor finds that TextView at bindings[4] and
     * hands it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 4);
    }
    /**
     * Pending-update bits: 0x1 the slot-0 object changed, 0x2 the slot-1 object changed, 0x4 a new
     * view model, 0x10 a full rebind. It starts with every bit set until the constructor's call to
     * g() narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    // listeners
    public final ViewClickDispatcher mCallbackTwo;
    public final ViewClickDispatcher mCallbackThree;
    public final ViewClickDispatcher mCallbackOne;

    public AccountSecurityBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes a count of 5 and the id table to i; the private constructor reads the returned
        // array at indexes 0 to 4.
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.layoutFirst = (LinearLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[3];
        this.layoutThird.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so getTag with
        // that key on the root returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackTwo = new ViewClickDispatcher(2, 6, this);
        mCallbackThree = new ViewClickDispatcher(3, 6, this);
        mCallbackOne = new ViewClickDispatcher(1, 6, this);
        // Runs last, so every view and dispatcher field is assigned before the full-rebind bit is
        // raised.
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 lies in every mask b() tests and so covers any
            // earlier bit.
            mDirtyFlags = 0x10L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            // True while any bit is pending, for example right after construction, when only 0x10
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot number b() hands to m(): 0 for the view model's b, 1 for its c.
        // Only fieldId 0 marks a bit; any other fieldId returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onShowChanged(fieldId);
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 is inside mask 0x16 only, so the next b() recomputes layoutFirst's
     * visibility but not layoutThird's.
     */
    public final boolean onShowChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(androidx.work.impl.constraints.trackers.h_2 ViewModel) {
        // Stored before the flag is raised, so the b() pass that sees 0x4 reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(5);
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change reported while the views are
        // being updated sets fresh bits and is handled on the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both branches use the same model even if setViewModel runs
        // during the pass.
        final androidx.work.impl.constraints.trackers.h_2 ViewModel = viewModel;
        // Starts at 0, which is View.VISIBLE, so layoutFirst stays visible unless the slot-1 value
        // is false.
        int LayoutShowIntGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowValueViewVISIBLEViewGONE = 0;

        // 0x17 is the union of the two visibility masks; if no pending bit falls in it, no model
        // object is read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 = 0x10 | 0x4 | 0x1, meaning full rebind, new model or slot-0 change. For
            // example, with dirtyFlags 0x2 this is 0 and layoutThird is left untouched.
            long dirtyFlagsThird = dirtyFlags & 0x15L;
            if (dirtyFlagsThird != 0) {
                androidx.databinding.g_2 gLiveDataShow = null;
                if (ViewModel != null) {
                    gLiveDataShow = (androidx.databinding.g_2) ViewModel.b;
                }
                // Passes the object under slot 0, even when it is null because there is no model;
                // slot 0 is the localFieldId that j() turns into bit 0x1.
                m(0, gLiveDataShow);

                boolean viewModelShowValue = androidx.databinding.r_2.l(gLiveDataShow != null ? (Boolean) gLiveDataShow.b : null);
                if (dirtyFlagsThird != 0) {
                    if (viewModelShowValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // True gives View.VISIBLE and false gives View.GONE for layoutThird.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowValueViewVISIBLEViewGONE = viewModelShowValue ? View.VISIBLE : View.GONE;
            }
            // 0x16 = 0x10 | 0x4 | 0x2. After construction (0x10) both this branch and the 0x15
            // branch run.
            long dirtyFlagsFirst = dirtyFlags & 0x16L;
            if (dirtyFlagsFirst != 0) {
                androidx.databinding.g_2 gLiveDataFirst = null;
                if (ViewModel != null) {
                    gLiveDataFirst = (androidx.databinding.g_2) ViewModel.c;
                }
                m(1, gLiveDataFirst);

                boolean viewModelFirstValue = androidx.databinding.r_2.l(gLiveDataFirst != null ? (Boolean) gLiveDataFirst.b : null);
                if (dirtyFlagsFirst != 0) {
                    if (viewModelFirstValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Only false changes the default. For example, if c's b value is false,
                // layoutFirst becomes GONE, and if it is true it stays 0 (VISIBLE).
                if (!viewModelFirstValue) {
                    LayoutShowIntGone = View.GONE;
                }
            }
        }
        // Listeners are attached only on a full rebind, since the dispatcher fields are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutFirst.setOnClickListener(mCallbackOne);
            this.layoutSecond.setOnClickListener(mCallbackTwo);
            this.layoutThird.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.layoutFirst.setVisibility(LayoutShowIntGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.layoutThird.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final AccountSecurityActivity activity = this.activity;
        // The activity is read once, so the null test and the call use the same reference; with no
        // activity the click is dropped.
        final boolean activityJavaLangObjectNull = (activity) != (null);
        // Case to item code: 1 (layoutFirst) gives 4, 2 (layoutSecond) gives 1, 3 (layoutThird)
        // gives 3. Any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.handleItemClick(4);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.handleItemClick(1);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.handleItemClick(3);
                }
                break;
            }
        }
    }
}
