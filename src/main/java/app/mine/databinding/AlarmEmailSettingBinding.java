/*
 * Binds the alarm-email settings layout. Two text views show String values, and two views are
 * shown or hidden from a Boolean value; all three values come from objects the view model returns
 * from f(), c() and a(). Changes set bits in mDirtyFlags, and b() snapshots those bits, re-reads
 * only the affected objects and updates only the matching views. g() raises the full-rebind bit
 * 0x20, which also attaches the six click dispatchers. Clicks reach _internalCallbackOnClick,
 * which calls the handler's onSwitchClick with a fixed code for each clicked view.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.minelibrary.AlarmEmailSettingActivity;
import com.ww.minelibrary.R;
import com.ww.minelibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.SwitchButton;

import common.AppEvents;

public final class AlarmEmailSettingBinding extends AlarmEmailBaseBinding
    implements OnClickListener.Listener {

    /**
     * R.id.email maps to slot 11, the TextView passed to the base class as emailText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 11);
    }
    /**
     * Bits: 0x1 the slot-0 (f()) object changed, 0x2 the slot-1 (a()) object, 0x4 the slot-2 (c())
     * object, 0x10 a new view model, 0x20 a full rebind. Every bit stays set until the
     * constructor's g() leaves only 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutEmailOne;
    public final LinearLayout layoutEmailTwo;
    public final TextView textEmailOne;
    public final LinearLayout layoutEmailThree;
    public final LinearLayout layoutEmailFour;
    public final TextView textEmailTwo;
    public final LinearLayout layoutEmailFive;
    public final TextView textEmailThree;
    // listeners
    public final ViewClickDispatcher mCallbackSix;
    public final ViewClickDispatcher mCallbackFour;
    public final ViewClickDispatcher mCallbackFive;
    public final ViewClickDispatcher mCallbackTwo;
    public final ViewClickDispatcher mCallbackThree;
    public final ViewClickDispatcher mCallbackOne;

    public AlarmEmailSettingBinding(View root, DataBindingComponent bindingComponent) {
        // The count 12 matches the highest index the private constructor reads, bindings[11].
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AlarmEmailSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 11 and 1 become switchEnable, emailText and switchSecond in the base class.
        // That is why setTag is called on switchEnable and switchSecond here without assigning
        // them.
        super(bindingComponent, root, (SwitchButton) bindings[3]
            , (TextView) bindings[11]
            , (SwitchButton) bindings[1]
        );
        this.switchEnable.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.layoutEmailOne = (LinearLayout) bindings[10];
        this.layoutEmailOne.setTag(null);
        this.layoutEmailTwo = (LinearLayout) bindings[2];
        this.layoutEmailTwo.setTag(null);
        this.textEmailOne = (TextView) bindings[4];
        this.textEmailOne.setTag(null);
        this.layoutEmailThree = (LinearLayout) bindings[5];
        this.layoutEmailThree.setTag(null);
        this.layoutEmailFour = (LinearLayout) bindings[6];
        this.layoutEmailFour.setTag(null);
        this.textEmailTwo = (TextView) bindings[7];
        this.textEmailTwo.setTag(null);
        this.layoutEmailFive = (LinearLayout) bindings[8];
        this.layoutEmailFive.setTag(null);
        this.textEmailThree = (TextView) bindings[9];
        this.textEmailThree.setTag(null);
        this.switchSecond.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so getTag with that
        // key returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackSix = new ViewClickDispatcher(6, 6, this);
        mCallbackFour = new ViewClickDispatcher(4, 6, this);
        mCallbackFive = new ViewClickDispatcher(5, 6, this);
        mCallbackTwo = new ViewClickDispatcher(2, 6, this);
        mCallbackThree = new ViewClickDispatcher(3, 6, this);
        mCallbackOne = new ViewClickDispatcher(1, 6, this);
        // Called after every field is assigned, so the first rebind finds all views and
        // dispatchers in place.
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x20 lies in every mask b() checks.
            mDirtyFlags = 0x20L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Slot numbers match those b() passes to m(): 0 for the f() object, 1 for a() and 2 for
        // c(). A fieldId other than 0 changes nothing and returns false.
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
                return onEnableChanged(fieldId);
            case 2 :
                return onTime1Changed(fieldId);
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 lies only in mask 0x32, so the next pass redoes the two visibilities and
     * leaves both texts alone.
     */
    public final boolean onEnableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 lies only in mask 0x34, so only textEmailThree is rewritten.
     */
    public final boolean onTime1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(j4_2 ViewModel) {
        // Stored before the flag, so the pass that sees 0x10 reads this model. Because 0x10 lies
        // in all three masks, a new model refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        a(5);
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshots and clears under the lock; changes reported mid-pass set new bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three branches use the same model even if setViewModel
        // runs during the pass.
        j4_2 ViewModel = mViewModel;
        // text of textEmailTwo, from local field 0
        String textEmailTwoValue = null;
        // text of textEmailThree, from local field 2
        String textEmailThreeValue = null;
        // enable ? View.GONE : View.VISIBLE
        int viewModelEnableGetValueJavaLangBooleanViewGONEViewVISIBLEJavaLangInteger = 0;

        // 0x37 covers all three masks; if none of them overlaps the pending bits, no model object
        // is read.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 = 0x20 | 0x10 | 0x1. With no model or a null object the text stays null, and
            // null is what AppEvents.setText receives.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.g_2 observableFirst = null;
                if (ViewModel != null) {
                    observableFirst = ViewModel.f();
                }
                m(0, observableFirst);
                if (observableFirst != null) {
                    textEmailTwoValue = (String) observableFirst.b;
                }
            }
            // 0x32 = 0x20 | 0x10 | 0x2.
            long dirtyFlagsTwo = dirtyFlags & 0x32L;
            if (dirtyFlagsTwo != 0) {
                androidx.databinding.g_2 androidDatabindingObservableMViewModelEnableOne = null;
                if (ViewModel != null) {
                    androidDatabindingObservableMViewModelEnableOne = ViewModel.a();
                }
                m(1, androidDatabindingObservableMViewModelEnableOne);
                boolean viewModelEnable = androidx.databinding.r_2.l(androidDatabindingObservableMViewModelEnableOne != null ? (Boolean) androidDatabindingObservableMViewModelEnableOne.b : null);
                if (dirtyFlagsTwo != 0) {
                    if (viewModelEnable) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Inverted mapping: true hides textEmailOne and layoutEmailThree (GONE), false
                // shows them.
                viewModelEnableGetValueJavaLangBooleanViewGONEViewVISIBLEJavaLangInteger = viewModelEnable ? View.GONE : View.VISIBLE;
            }
            // 0x34 = 0x20 | 0x10 | 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.g_2 observableThird = null;
                if (ViewModel != null) {
                    observableThird = ViewModel.c();
                }
                m(2, observableThird);
                if (observableThird != null) {
                    textEmailThreeValue = (String) observableThird.b;
                }
            }
        }

        // Runs only on a full rebind; layoutEmailThree and the three text views get no listener
        // from this binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.switchEnable.setOnClickListener(mCallbackThree);
            this.layoutEmailOne.setOnClickListener(mCallbackSix);
            this.layoutEmailTwo.setOnClickListener(mCallbackTwo);
            this.layoutEmailFour.setOnClickListener(mCallbackFour);
            this.layoutEmailFive.setOnClickListener(mCallbackFive);
            this.switchSecond.setOnClickListener(mCallbackOne);
        }
        // For example, dirtyFlags 0x2 passes this test (0x32) but fails 0x31 and 0x34, so only the
        // two visibilities change.
        if ((dirtyFlags & 0x32L) != 0) {
            this.textEmailOne.setVisibility(viewModelEnableGetValueJavaLangBooleanViewGONEViewVISIBLEJavaLangInteger);
            this.layoutEmailThree.setVisibility(viewModelEnableGetValueJavaLangBooleanViewGONEViewVISIBLEJavaLangInteger);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            AppEvents.setText(this.textEmailTwo, textEmailTwoValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppEvents.setText(this.textEmailThree, textEmailThreeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AlarmEmailSettingActivity mHandler = this.mHandler;
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        boolean mHandlerJavaLangObjectNull1 = false;
        boolean mHandlerJavaLangObjectNull2 = false;
        boolean mHandlerJavaLangObjectNull3 = false;
        boolean mHandlerJavaLangObjectNull4 = false;
        boolean mHandlerJavaLangObjectNull5 = false;

        // The handler is read once into a local, so each test and call see the same reference, and
        // a null handler drops the click. Case to code: 1 (switchSecond) gives 0, 2
        // (layoutEmailTwo) 4, 3 (switchEnable) 5, 4 (layoutEmailFour) 6, 5 (layoutEmailFive) 7, 6
        // (layoutEmailOne) 8. Other numbers do nothing.
        switch(sourceId) {
            case 1: {
                mHandlerJavaLangObjectNull3 = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull3) {
                    mHandler.onSwitchClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                mHandlerJavaLangObjectNull2 = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull2) {
                    mHandler.onSwitchClick(callbackArg_0, 4);
                }
                break;
            }
            case 3: {
                mHandlerJavaLangObjectNull1 = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull1) {
                    mHandler.onSwitchClick(callbackArg_0, 5);
                }
                break;
            }
            case 4: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onSwitchClick(callbackArg_0, 6);
                }
                break;
            }
            case 5: {
                mHandlerJavaLangObjectNull4 = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull4) {
                    mHandler.onSwitchClick(callbackArg_0, 7);
                }
                break;
            }
            case 6: {
                mHandlerJavaLangObjectNull5 = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull5) {
                    mHandler.onSwitchClick(callbackArg_0, 8);
                }
                break;
            }
        }
    }
}
