/*
 * Keeps the device-binding views in step with an h_2 state and sends taps to the activity. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes just the affected values into the views. Text typed
 * into the input flows back through ChangeListener. The constructor ends with invalidateAll so the
 * first pass attaches listeners and fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.work.impl.constraints.trackers.h_2;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;

import com.to.aboomy.pager2banner.Banner;
import com.ww.deviceaboutlibrary.BindDeviceActivity;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.MineEditText;

public final class BindDeviceBindingImpl extends BindDeviceBinding implements OnClickListener.Listener {
    /**
     * Maps views that have no binding expressions to their mapBindings slots: banner to 5 and tip
     * to 6, after the tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ChangeListener inverseListener = new ChangeListener(this, 0);

    /**
     * Bits 0x1, 0x2 and 0x4 mark the three observables as changed, 0x10 marks a new state and 0x20
     * a full refresh. The starting -1 is replaced with 0x20 by the constructor's invalidateAll
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public final ImageView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView4;

    public final ViewClickDispatcher mboundView2CallbackListener;

    public final ViewClickDispatcher mboundView4CallbackListener;

    static {
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tip, 6);
    }

    public BindDeviceBindingImpl(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private BindDeviceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Banner) bindings[5], (MineEditText) bindings[1], (TextView) bindings[6]);
        // Clears the tags mapBindings used to find each view, then stores this binding on the root
        // so it can be looked up from the view.
        this.input.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView2CallbackListener = new ViewClickDispatcher(1, 2, this);
        this.mboundView4CallbackListener = new ViewClickDispatcher(2, 2, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The activity is read at click time, so a tap before one is assigned is dropped. Source 1
        // goes to clickScan, 2 goes to clickRegister, and any other id is ignored.
        BindDeviceActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (sourceId != 1) {
            if (sourceId == 2) {
                if (activityJavaLangObjectNull) {
                    activity.clickRegister(callbackArg_0);
                }
            }
        } else {
            if (activityJavaLangObjectNull) {
                activity.clickScan(callbackArg_0);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a bit set by another thread during this
        // pass waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        h_2 state = mState;
        String stateSecondTextGet = null;
        String stateFirstTextGet = null;
        boolean stateThirdTextGetBoolean = false;

        // 0x37 is the union of the three value masks below. Each mask is one observable bit plus
        // 0x10 and 0x20, so a new state or a full refresh re-reads all three. Example: a change to
        // state.e() sets 0x2, which matches only 0x32, so only the input text is rewritten.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField stateSecondText = null;
                if (state != null) {
                    stateSecondText = (ObservableField) state.c;
                }
                // The slot number is the localFieldId that onFieldChange later receives for this
                // observable; a null state registers null.
                updateRegistration(0, stateSecondText);
                if (stateSecondText != null) {
                    stateSecondTextGet = (String) stateSecondText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField stateFirstText = null;
                if (state != null) {
                    stateFirstText = state.e();
                }
                updateRegistration(1, stateFirstText);
                if (stateFirstText != null) {
                    stateFirstTextGet = (String) stateFirstText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField stateThirdText = null;
                if (state != null) {
                    stateThirdText = state.d();
                }
                updateRegistration(2, stateThirdText);
                // safeUnbox turns a missing state or a null value into false, so the clickable
                // text stays disabled until the value is true.
                stateThirdTextGetBoolean = ViewDataBinding.safeUnbox(
                    stateThirdText != null ? (Boolean) stateThirdText.get() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            AppEvents.setText(this.input, stateFirstTextGet);
        }
        // 0x20 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x20L) != 0L) {
            AppEvents.setTextWatcher(this.input, null, inverseListener);
            this.mboundView2.setOnClickListener(mboundView2CallbackListener);
            this.mboundView4.setOnClickListener(mboundView4CallbackListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            AppEvents.setText(this.mboundView3, stateSecondTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mboundView4.setEnabled(stateThirdTextGetBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in every mask, so every value and listener is
            // refreshed anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId matches the registration slot: 0 is state.c, 1 is state.e() and 2 is
        // state.d(). Only fieldId 0, a whole-value change, marks the binding dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onStateThirdText(fieldId);
            }
            return onStateFirstText(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setState(h_2 state) {
        // 0x10 makes the next pass re-register all three observables of the new state, replacing
        // those of the old one.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final boolean onStateThirdText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onStateFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state can only be supplied through setState.
        return false;
    }
}
