/*
 * Two-way binding for the account cancellation form. executeBindings reads four ObservableFields
 * of the view model (confirm enabled, second text, first text, message enabled). It registers each
 * one so that its changes arrive at onFieldChange, and writes the values to the confirm button,
 * the two edit texts and the message text. Typed text flows back through TextChangeListener into
 * the same fields, and taps reach the activity through two click dispatchers. Each source of
 * change sets its own dirty bit, and a pass touches only the views whose mask contains a set bit.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;
import chart.props.AccountCancellationViewModel;
import com.ww.minelibrary.AccountCancellationActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

public final class AccountCancellationBindingImpl extends AccountCancellationBinding implements OnClickListener.Listener {
    public final TextChangeListener firstTextListener;
    public final TextChangeListener secondTextListener;

    public final TextView confirmButton;

    public final ViewClickDispatcher clickListenerOne;
    public final ViewClickDispatcher clickListenerTwo;
    public final EditText firstEditText;
    public final EditText secondEditText;
    /**
     * Bits: 0x1 confirm field, 0x2 second text, 0x4 first text, 0x8 message field, 0x10 new view
     * model, 0x40 full invalidation.
     */
    public long dirtyFlags;

    public AccountCancellationBindingImpl(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // 子视图只映射一次, 再交给父类构造器
    private AccountCancellationBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (TextView) bindings[3]);
        // Index 0 serves the first edit text and index 1 the second, matching TextChangeListener's
        // switch.
        this.firstTextListener = new TextChangeListener( this, 0);
        this.secondTextListener = new TextChangeListener( this, 1);
        this.dirtyFlags = -1;
        this.messageText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        EditText firstEdit = (EditText) bindings[1];
        this.firstEditText = firstEdit;
        firstEdit.setTag(null);
        EditText secondEdit = (EditText) bindings[2];
        this.secondEditText = secondEdit;
        secondEdit.setTag(null);
        TextView confirmView = (TextView) bindings[4];
        this.confirmButton = confirmView;

        confirmView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Dispatcher 1 goes on the message text and dispatcher 2 on the confirm button, both
        // attached in executeBindings.
        this.clickListenerTwo = new ViewClickDispatcher( 2, 6, this);
        this.clickListenerOne = new ViewClickDispatcher( 1, 6, this);

        this.invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int viewId, View v) {
        switch (viewId) {
            case 1: {
                AccountCancellationActivity activity = this.activity;

                // A tap before the activity is assigned is dropped.
                if ((activity != null ? 1 : 0) != 0) {
                    activity.onActionSelected(3);
                    return;
                }
                break;
            }
            case 2: {
                AccountCancellationActivity activity = this.activity;

                if ((activity != null ? 1 : 0) != 0) {
                    activity.onActionSelected(1);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean confirmEnabled;
        boolean messageEnabled;
        String secondText;
        String firstText;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccountCancellationViewModel viewModel = this.viewModel;

        // 0x51 is 0x40 | 0x10 | 0x1: the confirm field is reread after a full invalidation, after
        // a new view model, or when that field alone changes. The other masks follow the same
        // pattern, each with its own field bit.
        if ((0x51L & dirtyFlags) != 0) {
            ObservableField confirmEnabledField = viewModel != null ? (ObservableField) viewModel.confirmEnabled : null;
            // Registering under id 0 ties this field to case 0 of onFieldChange; with a null view
            // model it registers null, which drops the old subscription.
            this.updateRegistration(0, confirmEnabledField);
            // safeUnbox turns a missing field or a null value into false, which leaves the button
            // disabled.
            confirmEnabled = safeUnbox(confirmEnabledField != null ? (Boolean) confirmEnabledField.get() : null);
        } else {
            confirmEnabled = false;
        }

        if ((dirtyFlags & 0x52L) != 0) {
            ObservableField secondTextField = viewModel != null ? (ObservableField) viewModel.secondText : null;

            this.updateRegistration(1, secondTextField);
            secondText = secondTextField != null ? (String) secondTextField.get() : null;
        } else {
            secondText = null;
        }

        if ((dirtyFlags & 0x54L) != 0) {
            ObservableField firstTextField = viewModel != null ? (ObservableField) viewModel.firstText : null;

            this.updateRegistration(2, firstTextField);
            firstText = firstTextField != null ? (String) firstTextField.get() : null;
        } else {
            firstText = null;
        }

        if ((dirtyFlags & 0x58L) != 0) {
            ObservableField messageEnabledField = viewModel != null ? (ObservableField) viewModel.messageEnabled : null;

            this.updateRegistration(3, messageEnabledField);
            messageEnabled = safeUnbox(messageEnabledField != null ? (Boolean) messageEnabledField.get() : null);
        } else {
            messageEnabled = false;
        }

        if ((dirtyFlags & 0x58L) != 0) {
            this.messageText.setEnabled(messageEnabled);
        }

        // Listeners and text watchers are attached only on a full invalidation, not when the view
        // model changes, because they read the activity and view model through this binding at
        // event time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.messageText.setOnClickListener(this.clickListenerOne);
            AppEvents.setTextWatcher(this.firstEditText, null, this.firstTextListener);
            AppEvents.setTextWatcher(this.secondEditText, null, this.secondTextListener);
            this.confirmButton.setOnClickListener(this.clickListenerTwo);
        }

        // Example: a change to firstText sets 0x4 through onField2Changed; only the 0x54 checks
        // match, so just the first edit text is refreshed.
        if ((dirtyFlags & 0x54L) != 0) {
            AppEvents.setText(this.firstEditText, firstText);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            AppEvents.setText(this.secondEditText, secondText);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which every mask in executeBindings includes.
            this.dirtyFlags = 0x40L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        boolean changed = false;
        // localFieldId is the id given to updateRegistration; only flag 0 marks a field dirty, and
        // other flags return false.
        switch (localFieldId) {
            case 0: {
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onField1Changed(flag);
            }
            case 2: {
                return onField2Changed(flag);
            }
            case 3: {
                return onField3Changed(flag);
            }
        }
        return false;
    }

    /**
     * Field 1 is secondText; bit 0x2 makes the 0x52 checks refresh the second edit text.
     */
    public final boolean onField1Changed(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        return true;
    }


    /**
     * Field 3 is messageEnabled; bit 0x8 drives the 0x58 checks on the message text.
     */
    public final boolean onField3Changed(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        return true;
    }

    public final boolean onField2Changed(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        return true;
    }

    @Override
    public final void setViewModel(AccountCancellationViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // ORs in 0x10 so that bits already pending survive; every field mask includes 0x10, so
            // all four fields are reread and re-registered against the new model.
            dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

}
