/*
 * Binds the password-reset form in both directions. executeBindings reads five values from the
 * view model: three strings for the phone, code and password inputs, and two booleans that enable
 * the code and register buttons. It registers each source, so a later change returns through
 * onFieldChange as a dirty bit and a new pass. Typing flows back through three
 * ForgetPasswordInverseListener instances. Clicks reach _internalCallbackOnClick through three
 * dispatchers; two forward to the activity and one toggles password masking.
 */
package app.login2;

import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.databinding.library.R;

import com.ww.loginlibrary.ForgetPasswordActivity;
import com.ww.loginlibrary.generated.callback.OnClickListener;

import app.binding.TextChangeListener;
import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;

final public class ForgetPasswordBindingImpl extends ForgetPasswordBindingBase implements OnClickListener.Listener {

    public final ViewClickDispatcher sendCodeListener;
    public final ViewClickDispatcher toggleListener;
    public final ViewClickDispatcher registerListener;

    public final EditText codeInput;

    public final TextView registerButton;

    public final ImageButton togglePasswordButton;
    public final EditText phoneInput;
    /**
     * Indexes 0, 1 and 2 make these listeners write the phone, code and password text back into
     * the view model, as the switch in ForgetPasswordInverseListener shows.
     */
    public final ForgetPasswordInverseListener phoneListener = new ForgetPasswordInverseListener(this, 0);
    public final ForgetPasswordInverseListener codeListener = new ForgetPasswordInverseListener(this, 1);
    public final ForgetPasswordInverseListener passwordListener = new ForgetPasswordInverseListener(this, 2);
    /**
     * Dirty bits are 1 register-button state, 2 password text, 4 code text, 8 phone text, 16
     * code-button state, 32 a new view model, and 128 everything including listeners.
     */
    public long pendingFlags = -1L;

    public ForgetPasswordBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view));
    }

    // Takes the bound views looked up once by the public constructor
    private ForgetPasswordBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (TextView) os[5], (EditText) os[2]);
        this.codeButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) os[0];
        linearLayout.setTag(null);
        EditText editText = (EditText) os[1];
        this.phoneInput = editText;
        editText.setTag(null);
        this.togglePasswordButton = (ImageButton) os[3];
        this.togglePasswordButton.setTag(null);
        this.codeInput = (EditText) os[4];
        this.codeInput.setTag(null);
        this.registerButton = (TextView) os[6];
        this.registerButton.setTag(null);
        this.passwordInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // First arguments 2, 3 and 1 are the cases _internalCallbackOnClick uses for send code,
        // register and the password toggle.
        this.sendCodeListener = new ViewClickDispatcher(2, 4, this);
        this.registerListener = new ViewClickDispatcher(3, 4, this);
        this.toggleListener = new ViewClickDispatcher(1, 4, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ForgetPasswordActivity activity;
        switch (i) {
            case 1:
                activity = this.activity;

                if (activity != null) {
                    EditText pwd = this.passwordInput;
                    try {
                        // If the clicked view is not an ImageButton, the cast fails into the catch
                        // before anything has changed.
                        ImageButton btn = (ImageButton) view;

                        // Activation tracks visibility: an activated button shows the password as
                        // plain text, and an inactive one masks it.
                        btn.setActivated(!btn.isActivated());
                        if (btn.isActivated()) {
                            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                        }
                        // The cursor is placed after the last character once the masking changes,
                        // for example offset 6 for a six-character password.
                        Editable text = pwd.getText();
                        Selection.setSelection(text, text.length());
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                }
                break;

            case 2:
                activity = this.activity;
                if (activity != null) {

                    activity.clickCode(view);
                }
                break;

            case 3:
                activity = this.activity;
                if (activity != null) {
                    activity.clickRegister(view);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean registerEnabled;
        String phone;
        boolean codeEnabled;
        String code;
        String password;

        // Bits set by another thread during this pass survive the clear and trigger one more pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        c0_2 viewModel = this.viewModel;
        // 191 covers bits 1, 2, 4, 8, 16, 32 and 128. If none is set, nothing is read and all five
        // locals keep their empty defaults.
        if ((191L & dirtyFlags) != 0L) {
            g_2 observableField;
            // 161 is 128 + 32 + 1, meaning a full rebind, a new view model or a change in field 0.
            // The object viewModel.m() returns is registered as field 0, and its b value is
            // unboxed, so null becomes false.
            if ((dirtyFlags & 161L) != 0L) {
                observableField = viewModel != null ? viewModel.m() : null;
                updateRegistration(0, observableField);
                registerEnabled = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.b : null);
            } else {
                registerEnabled = false;
            }
            // 162 is 128 + 32 + 2. The object from k() is registered as field 1, and its b value
            // becomes the password text.
            if ((dirtyFlags & 162) != 0) {
                observableField = viewModel != null ? viewModel.k() : null;
                updateRegistration(1, observableField);
                password = observableField != null ? (String) observableField.b : null;
            } else {
                password = null;
            }
            // 164 adds bit 4; e() supplies field 2 for the code input.
            if ((dirtyFlags & 164) != 0) {
                observableField = viewModel != null ? viewModel.e() : null;
                updateRegistration(2, observableField);
                code = observableField != null ? (String) observableField.b : null;
            } else {
                code = null;
            }
            // 168 adds bit 8; h() supplies field 3 for the phone input.
            if ((dirtyFlags & 168) != 0) {
                observableField = viewModel != null ? viewModel.h() : null;
                updateRegistration(3, observableField);
                phone = observableField != null ? (String) observableField.b : null;
            } else {
                phone = null;
            }
            // 176 adds bit 16; f() supplies field 4, unboxed into the code button's enabled state.
            if ((dirtyFlags & 176) != 0) {
                observableField = viewModel != null ? viewModel.f() : null;
                updateRegistration(4, observableField);
                codeEnabled = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.b : null);
            } else {
                codeEnabled = false;
            }
        } else {
            phone = null;
            code = null;
            password = null;
            registerEnabled = false;
            codeEnabled = false;
        }
        // Each view is written under the same mask that read its value, so a pass caused by one
        // field touches only that field's view.
        if ((dirtyFlags & 176) != 0) {
            this.codeButton.setEnabled(codeEnabled);
        }
        // Only bit 128 attaches click listeners and text watchers. They are set on the first pass
        // and after invalidateAll, not on value changes or a new view model.
        if ((dirtyFlags & 128) != 0) {
            this.codeButton.setOnClickListener(this.sendCodeListener);
            AppEvents.setTextWatcher(this.phoneInput, (TextChangeListener) null, this.phoneListener);
            this.togglePasswordButton.setOnClickListener(this.toggleListener);
            AppEvents.setTextWatcher(this.codeInput, (TextChangeListener) null, this.codeListener);
            this.registerButton.setOnClickListener(this.registerListener);
            AppEvents.setTextWatcher(this.passwordInput, (TextChangeListener) null, this.passwordListener);
        }
        if ((dirtyFlags & 168) != 0) {
            AppEvents.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 164) != 0) {
            AppEvents.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 161) != 0) {
            this.registerButton.setEnabled(registerEnabled);
        }
        if ((dirtyFlags & 162) != 0) {
            AppEvents.setText(this.passwordInput, password);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Maps each registered field to its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 16.
        // Only fieldId 0, a whole-object change, counts; returning true requests a rebind.
        switch (localFieldId) {
            case 1:
                ObservableField observableField1 =  ((ObservableField) obj);
                return this.onPhoneChanged(fieldId);
            case 2:
                ObservableField observableField2 =  ((ObservableField) obj);
                return this.onCodeChanged(fieldId);
            case 3:
                ObservableField observableField3 =  ((ObservableField) obj);
                return this.onPasswordChanged(fieldId);
            case 4:
                ObservableField observableField4 =  ((ObservableField) obj);
                return this.onRegisterEnabledChanged(fieldId);
            case 0:
                ObservableField observableField0 =  ((ObservableField) obj);
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 1;
                }
                return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the view model's id, the one setViewModel notifies.
        if (variableId == 3) {
            setViewModel((c0_2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(c0_2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Like the three handlers below, it ignores property ids other than 0; otherwise it sets its
     * bit and returns true. Bit 4 re-reads the code text.
     */
    public final boolean onCodeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 16 refreshes the code button's enabled state, mask 176.
     */
    public final boolean onRegisterEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 8 refreshes the phone input, mask 168.
     */
    public final boolean onPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 2 refreshes the password input, mask 162.
     */
    public final boolean onPhoneChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }
}
