/*
 * Binds the login form. Each pass reads the login-enabled flag, phone and password from the
 * LoginForm view model, writes them to the views and registers their observables, so changes
 * return through onFieldChange as dirty bits. Typing is carried back by two LoginInverseListener
 * instances, and the password input also gets a LoginNameTextListener aimed at the current
 * activity. Five click dispatchers route into _internalCallbackOnClick, which forwards to
 * LoginActivity methods while activity3 is set. pendingFlags is the shared dirty state, swapped
 * out under the object lock at the start of each pass.
 */
package app.login2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ww.loginlibrary.LoginActivity;
import com.ww.loginlibrary.R;
import com.ww.loginlibrary.generated.callback.OnClickListener;

import app.login.LoginNameTextListener;
import app.login.LoginForm;
import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;

final public class LoginBindingImpl extends LoginBindingBase implements OnClickListener.Listener {

    /**
     * Only R.id.log is mapped by id, to slot 8; slots 0 to 7 are found by binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public final ViewClickDispatcher scanListener;
    public final ViewClickDispatcher forgetPasswordListener;
    public final ViewClickDispatcher googleLoginListener;
    public final ViewClickDispatcher registerListener;
    public final ViewClickDispatcher loginListener;

    public final EditText phoneInput;

    public final TextView scanButton;
    /**
     * Index 1 writes the password text back, and index 0 the phone text.
     */
    public final LoginInverseListener passwordWatcher = new LoginInverseListener(this, 1);
    public final LoginInverseListener phoneWatcher = new LoginInverseListener(this, 0);

    public final TextView loginButton;
    public final TextView forgetPasswordButton;
    /**
     * Dirty bits are 1 login-enabled flag, 2 phone text, 4 password text, 16 a new view model, and
     * 32 everything including listeners. Bit 8 is tested only for the password watcher.
     */
    public long pendingFlags = -1L;
    /**
     * Stays null until a pass with bit 8 or 32 runs while an activity is set.
     */
    public LoginNameTextListener contextHolder;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.log, 8);
    }

    public LoginBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view));
    }

    // Takes the bound views looked up once by the public constructor
    private LoginBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Slots 6, 8, 1 and 5 become the Google-login button, the log view found by R.id.log, the
        // password input and the register link.
        super(bindingComponent, view, (TextView) os[6], (TextView) os[8], (EditText) os[1], (TextView) os[5]);
        this.googleLoginButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) os[0];
        linearLayout.setTag(null);
        EditText editText = (EditText) os[2];
        this.phoneInput = editText;
        editText.setTag(null);
        this.loginButton = (TextView) os[3];
        this.loginButton.setTag(null);
        this.forgetPasswordButton = (TextView) os[4];
        this.forgetPasswordButton.setTag(null);
        this.scanButton = (TextView) os[7];
        this.scanButton.setTag(null);
        this.passwordInput2.setTag(null);
        this.registerLink.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // First arguments 5, 2, 4, 3 and 1 are the cases _internalCallbackOnClick handles for
        // scan, forgot password, Google login, register and login.
        this.scanListener = new ViewClickDispatcher(5, 4, this);
        this.forgetPasswordListener = new ViewClickDispatcher(2, 4, this);
        this.googleLoginListener = new ViewClickDispatcher(4, 4, this);
        this.registerListener = new ViewClickDispatcher(3, 4, this);
        this.loginListener = new ViewClickDispatcher(1, 4, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case does nothing while activity3 is null, and ids with no case are ignored.
        switch (i) {
            case 1:
                LoginActivity activityForLogin = this.activity3;
                if (activityForLogin != null) {

                    activityForLogin.clickLogin(view);
                }
                break;

            case 2:
                LoginActivity activityForForget = this.activity3;
                if (activityForForget != null) {
                    activityForForget.clickForgetPassword(view);
                }
                break;

            case 3:
                LoginActivity activityForRegister = this.activity3;
                if (activityForRegister != null) {

                    activityForRegister.clickRegister(view);
                }
                break;

            case 4:
                LoginActivity activityForGoogle = this.activity3;
                if (activityForGoogle != null) {

                    activityForGoogle.loginGoogle(view);
                }
                break;

            case 5:
                LoginActivity activityForScan = this.activity3;
                if (activityForScan != null) {

                    activityForScan.scanCode(view);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LoginNameTextListener textChangeListener;
        String phone;
        String password;

        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        LoginActivity activity = this.activity3;
        LoginForm viewModel = this.viewModel2;
        // 40 is 32 + 8, so the password watcher is attached on a full rebind or when bit 8 is set.
        long listenerFlags = 40L & dirtyFlags;
        // Without an activity the helper listener stays null, and the watcher below is attached
        // with null in its place.
        if (listenerFlags != 0L && activity != null) {
            // One LoginNameTextListener is kept and pointed at the current activity rather than
            // created anew each pass.
            textChangeListener = this.contextHolder;
            if (textChangeListener == null) {
                textChangeListener = new LoginNameTextListener(2);
                this.contextHolder = textChangeListener;
            }
            textChangeListener.target = activity;
        } else {
            textChangeListener = null;
        }
        // Stays false unless bit 1, 16 or 32 is set and the observable holds true; safeUnbox turns
        // a null Boolean into false.
        boolean loginEnabled = false;
        // 55 covers bits 1, 2, 4, 16 and 32. Without any of them, phone and password stay null and
        // nothing is registered.
        if ((55L & dirtyFlags) != 0) {
            ObservableField observableField;

            // 49 is 32 + 16 + 1; viewModel.i() is registered as field 0.
            if ((dirtyFlags & 49L) != 0) {
                observableField = viewModel != null ? viewModel.i() : null;
                updateRegistration(0, observableField);
                loginEnabled = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
            }
            // 50 is 32 + 16 + 2. The view model's d, cast to ObservableField, becomes field 1 and
            // supplies the phone text.
            if ((dirtyFlags & 50) != 0) {
                observableField = viewModel != null ? (ObservableField) viewModel.d : null;
                updateRegistration(1, observableField);
                phone = observableField != null ? (String) observableField.get() : null;
            } else {
                phone = null;
            }
            // 52 is 32 + 16 + 4; b becomes field 2 and supplies the password text.
            if ((dirtyFlags & 52) != 0) {
                observableField = viewModel != null ? (ObservableField) viewModel.b : null;
                updateRegistration(2, observableField);
                password = observableField != null ? (String) observableField.get() : null;
            } else {
                password = null;
            }
        } else {
            phone = null;
            password = null;
        }
        // Click listeners and the phone watcher are set only on a pass with bit 32: the first one,
        // or one after invalidateAll.
        if ((32 & dirtyFlags) != 0) {
            this.googleLoginButton.setOnClickListener(this.googleLoginListener);
            AppEvents.setTextWatcher(this.phoneInput, (LoginNameTextListener) null, this.phoneWatcher);
            this.loginButton.setOnClickListener(this.loginListener);
            this.forgetPasswordButton.setOnClickListener(this.forgetPasswordListener);
            this.scanButton.setOnClickListener(this.scanListener);
            this.registerLink.setOnClickListener(this.registerListener);
        }
        if ((50 & dirtyFlags) != 0) {
            AppEvents.setText(this.phoneInput, phone);
        }
        if ((49 & dirtyFlags) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 52) != 0) {
            AppEvents.setText(this.passwordInput2, password);
        }
        if (listenerFlags != 0) {
            AppEvents.setTextWatcher(this.passwordInput2, textChangeListener, this.passwordWatcher);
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
            // Replaces the initial all-ones flags with 32, which every mask in executeBindings
            // includes.
            this.pendingFlags = 32;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Field 0 sets bit 1, field 1 sets bit 2 through onCodeChanged, and field 2 sets bit 4
        // through onPasswordChanged. Only fieldId 0, a whole-object change, counts, and true
        // requests a rebind.
        switch (localFieldId){
            case 1:
                ObservableField observableField1 =  ((ObservableField) obj);
                return this.onCodeChanged(fieldId);

            case 2:
                ObservableField observableField2 =  ((ObservableField) obj);
                return this.onPasswordChanged(fieldId);

            case 0:
                ObservableField observableField0 =  ((ObservableField) obj);
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 1;
                }
                return true;

        } return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the view model's id, the one setViewModel notifies; the activity is set as activity3.
        if (variableId == 5) {
            setViewModel((LoginForm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginForm viewModel) {
        // Bit 16 makes the next pass re-read all three values and move the registrations to the
        // new model's observables. With a null model, phone and password become null and login is
        // disabled.
        this.viewModel2 = viewModel;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Bit 4 re-reads the password text, mask 52.
     */
    public final boolean onPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 re-reads the phone text, mask 50.
     */
    public final boolean onCodeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }
}
