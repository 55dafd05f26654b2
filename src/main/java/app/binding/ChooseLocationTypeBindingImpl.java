/*
 * Fills three option labels from three observables on an h_2 state and sends taps on them to the
 * activity with an option index. Setters and observable callbacks OR bits into mDirtyFlags.
 * executeBindings takes and clears them, attaches the three click listeners on a full refresh, and
 * rewrites only the labels whose own bit, the state bit or the refresh bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.work.impl.constraints.trackers.h_2;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;

import com.ww.deviceaboutlibrary.ChooseLocationTypeActivity;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

public final class ChooseLocationTypeBindingImpl extends ChooseLocationTypeBinding implements OnClickListener.Listener {
    /**
     * 0x1, 0x2 and 0x4 mark state.b, state.c and state.d as changed, 0x10 a new state and 0x20 a
     * full refresh. The constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public final ViewClickDispatcher mboundView1CallbackListener;

    public final ViewClickDispatcher mboundView2CallbackListener;

    public final ViewClickDispatcher mboundView3CallbackListener;

    public ChooseLocationTypeBindingImpl(View view, DataBindingComponent component) {
        // All four views come from layout tags, so no id map is passed.
        this(view, component, mapBindings(component, view, 4, null, null));
    }

    private ChooseLocationTypeBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field names do not follow the views. As wired in executeBindings, the listener built
        // with 1 goes to optionOneText, the one built with 2 to optionTwoText and the one built
        // with 3 to optionThreeText.
        this.mboundView1CallbackListener = new ViewClickDispatcher(2, 2, this);
        this.mboundView2CallbackListener = new ViewClickDispatcher(3, 2, this);
        this.mboundView3CallbackListener = new ViewClickDispatcher(1, 2, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Sources 1, 2 and 3 call clickView with 0, 1 and 2; other ids and a missing activity do
        // nothing.
        ChooseLocationTypeActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    if (activityJavaLangObjectNull) {
                        activity.clickView(callbackArg_0, 2);
                    }
                }
            } else {
                if (activityJavaLangObjectNull) {
                    activity.clickView(callbackArg_0, 1);
                }
            }
        } else {
            if (activityJavaLangObjectNull) {
                activity.clickView(callbackArg_0, 0);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so bits set during the pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        h_2 state = mState;
        String stateFirstTextGet = null;
        String stateSecondTextGet = null;
        String stateThirdTextGet = null;

        // Each label mask is one observable bit plus 0x10 and 0x20. Example: a change to state.d
        // sets 0x4, which matches only 0x34, so just optionThreeText is rewritten.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField stateFirstText = null;
                if (state != null) {
                    stateFirstText = (ObservableField) state.b;
                }
                // The slot number is the localFieldId that onFieldChange later receives for this
                // observable.
                updateRegistration(0, stateFirstText);
                if (stateFirstText != null) {
                    stateFirstTextGet = (String) stateFirstText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField stateSecondText = null;
                if (state != null) {
                    stateSecondText = (ObservableField) state.c;
                }
                updateRegistration(1, stateSecondText);
                if (stateSecondText != null) {
                    stateSecondTextGet = (String) stateSecondText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField stateThirdText = null;
                if (state != null) {
                    stateThirdText = (ObservableField) state.d;
                }
                updateRegistration(2, stateThirdText);
                if (stateThirdText != null) {
                    stateThirdTextGet = (String) stateThirdText.get();
                }
            }
        }
        // 0x20 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x20L) != 0L) {
            this.optionOneText.setOnClickListener(mboundView3CallbackListener);
            this.optionTwoText.setOnClickListener(mboundView1CallbackListener);
            this.optionThreeText.setOnClickListener(mboundView2CallbackListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // A null state or value passes null text to AppEvents.setText.
            AppEvents.setText(this.optionOneText, stateFirstTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            AppEvents.setText(this.optionTwoText, stateSecondTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            AppEvents.setText(this.optionThreeText, stateThirdTextGet);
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
            // Assigns rather than ORs; 0x20 is in every mask, so all labels and listeners are
            // refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is handled inline and slots 1 and 2 by the helper methods. Only fieldId 0, a
        // whole-value change, sets a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onStateThirdText(fieldId);
            }
            return onStateSecondText(fieldId);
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
        this.mState = state;
        synchronized (this) {
            // 0x10 makes the next pass re-register all three observables of the new state,
            // dropping the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final boolean onStateSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state must be supplied through setState.
        return false;
    }
}
