/*
 * Binds a password-change form. Five view-model fields feed the old, new and confirm inputs, the
 * submit button's enabled state and the status row's visibility, and three PasswordInverseListener
 * instances write typed text back. Each field has its own dirty bit, set under the instance lock
 * by j or setViewModel; b snapshots and clears the flags, then re-reads only the fields whose mask
 * is hit and writes only the matching views. g sets 0x80, which is part of every mask, so the
 * first pass reads all fields and attaches the text watchers and the submit dispatcher.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import androidx.databinding.library.R;
import androidx.databinding.r_2;

import common.AppEvents;
import app.binding.callback.ViewClickDispatcher;
import com.ww.minelibrary.UpdatePasswordActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

public final class UpdatePasswordBinding extends AbstractUpdatePasswordBinding implements OnClickListener.Listener {

    /**
     * Built with id 1; _internalCallbackOnClick does not look at the id.
     */
    public final ViewClickDispatcher submitListener;

    public final EditText oldPasswordInput;

    public final EditText newPasswordInput;

    public final EditText confirmPasswordInput;

    public final LinearLayout statusLayout;

    public final TextView submitText;
    /**
     * Created first in the constructor with ids 0, 1 and 2 for the old, new and confirm inputs;
     * they read those inputs only when their text changes.
     */
    public final PasswordInverseListener oldPasswordWatcher;
    public final PasswordInverseListener newPasswordWatcher;
    public final PasswordInverseListener confirmPasswordWatcher;

    /**
     * Bit 0x1 is old, 0x2 new, 0x4 submit enabled, 0x8 confirm and 0x10 type (local fields 0 to 4
     * via j); 0x20 comes from setViewModel and 0x80 from g. b adds 0x100 or 0x200 only to its
     * local copy.
     */
    public long dirtyFlags = -1L;

    public UpdatePasswordBinding(View view, DataBindingComponent component) {
        // Requests 6 slots: the root layout, the status row, the three inputs and the submit text.
        this(view, component, r_2.i(component, view, 6, null, null));
    }

    private UpdatePasswordBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        this.oldPasswordWatcher = new PasswordInverseListener(this, 0);
        this.newPasswordWatcher = new PasswordInverseListener(this, 1);
        this.confirmPasswordWatcher = new PasswordInverseListener(this, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.oldPasswordInput = (EditText) bindings[2];
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = (EditText) bindings[3];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (EditText) bindings[4];
        this.confirmPasswordInput.setTag(null);
        this.submitText = (TextView) bindings[5];
        this.submitText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.submitListener = new ViewClickDispatcher(1, 6, this);
        g();
    }

    /**
     * Forwards submit taps to the activity's clickRegister; taps are dropped while mActivity is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        UpdatePasswordActivity activity = this.mActivity;
        if (activity != null) {
            activity.clickRegister(view);
        }
    }

    /**
     * Each data mask is its field's bit plus 0x20 and 0x80: 0xa1 old, 0xa2 new, 0xa4 enabled, 0xa8
     * confirm and 0xb0 type, while 0xbf covers them all and guards every read. Each view write is
     * guarded by the same mask as its read, so defaults are never written.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        c0_2 viewModel = this.mViewModel;
        String oldPassword;
        String newPassword;
        boolean submitEnabled;
        String confirmPassword;
        int statusVisibility;
        if ((0xbfL & flags) != 0L) {
            if ((flags & 0xa1L) != 0L) {
                g_2 oldField;
                if (viewModel != null) {
                    oldField = (g_2) viewModel.d;
                } else {
                    oldField = null;
                }
                // The indices 0 to 4 passed to m match j's localFieldId cases, whose bits are the
                // ones tested in these blocks; index 0 goes with bit 0x1.
                m(0, oldField);
                if (oldField != null) {
                    oldPassword = (String) oldField.b;
                } else {
                    oldPassword = null;
                }
            } else {
                oldPassword = null;
            }
            if ((flags & 0xa2L) != 0L) {
                g_2 newField;
                if (viewModel != null) {
                    newField = viewModel.k();
                } else {
                    newField = null;
                }
                m(1, newField);
                if (newField != null) {
                    newPassword = (String) newField.b;
                } else {
                    newPassword = null;
                }
            } else {
                newPassword = null;
            }
            if ((flags & 0xa4L) != 0L) {
                g_2 enabledField;
                if (viewModel != null) {
                    enabledField = viewModel.i();
                } else {
                    enabledField = null;
                }
                m(2, enabledField);
                submitEnabled = r_2.l(enabledField != null ? (Boolean) enabledField.b : null);
            } else {
                submitEnabled = false;
            }
            if ((flags & 0xa8L) != 0L) {
                g_2 confirmField;
                if (viewModel != null) {
                    confirmField = (g_2) viewModel.c;
                } else {
                    confirmField = null;
                }
                m(3, confirmField);
                if (confirmField != null) {
                    confirmPassword = (String) confirmField.b;
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
            long statusFlags = flags & 0xb0L;
            if (statusFlags != 0L) {
                g_2 typeField;
                if (viewModel != null) {
                    typeField = (g_2) viewModel.f;
                } else {
                    typeField = null;
                }
                m(4, typeField);
                Integer type;
                if (typeField != null) {
                    type = (Integer) typeField.b;
                } else {
                    type = null;
                }
                // The status row is only shown for type 2
                boolean hideStatus = (type == null ? 0 : type.intValue()) != 2;
                // A null type was counted as 0 above, so it hides the row. For example, type 2
                // gives visibility 0 (VISIBLE) and adds 256 to the snapshot, while type 3 gives 8
                // (GONE) and adds 512.
                if (statusFlags != 0L) {
                    flags |= hideStatus ? 512L : 256L;
                }
                if (hideStatus) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
        } else {
            oldPassword = null;
            confirmPassword = null;
            newPassword = null;
            submitEnabled = false;
            statusVisibility = 0;
        }
        if ((0xb0L & flags) != 0L) {
            this.statusLayout.setVisibility(statusVisibility);
        }
        if ((flags & 0xa1L) != 0L) {
            AppEvents.setText(this.oldPasswordInput, oldPassword);
        }
        // Watchers and the submit listener are attached only on a full rebind (0x80), not when a
        // new view model is set.
        if ((0x80L & flags) != 0L) {
            AppEvents.setTextWatcher(this.oldPasswordInput, null, this.oldPasswordWatcher);
            AppEvents.setTextWatcher(this.newPasswordInput, null, this.newPasswordWatcher);
            AppEvents.setTextWatcher(this.confirmPasswordInput, null, this.confirmPasswordWatcher);
            this.submitText.setOnClickListener(this.submitListener);
        }
        if ((flags & 0xa2L) != 0L) {
            AppEvents.setText(this.newPasswordInput, newPassword);
        }
        if ((0xa8L & flags) != 0L) {
            AppEvents.setText(this.confirmPasswordInput, confirmPassword);
        }
        if ((flags & 0xa4L) != 0L) {
            // The enabled state follows the view-model value whenever bit 0x4 or a new model is
            // pending.
            this.submitText.setEnabled(submitEnabled);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces pending bits with 0x80, which every mask in b contains.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        k();
    }

    /**
     * Local fields 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10 when fieldId is 0; otherwise
     * nothing is marked and false is returned.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeNewPassword(fieldId);
            case 2:
                return onChangeSubmitEnabled(fieldId);
            case 3:
                return onChangeConfirmPassword(fieldId);
            case 4:
                return onChangePasswordType(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x20 makes b re-read all five fields from the new model without re-attaching watchers; a
     * null model gives null texts and a hidden status row.
     */
    @Override
    public final void setViewModel(c0_2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        a(3);
        k();
    }

    /**
     * Called for local field 2; sets bit 0x4, which controls the submit button's enabled state.
     */
    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 1; sets bit 0x2, which controls the new-password text.
     */
    public final boolean onChangeNewPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 4; sets bit 0x10, which controls the status row's visibility.
     */
    public final boolean onChangePasswordType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 3; sets bit 0x8, which controls the confirm-password text.
     */
    public final boolean onChangeConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
