package app.login;

import androidx.databinding.ObservableField;

/**
 * The login screen's form, bound two-way to its inputs by LoginBindingImpl. The field names are
 * the ones the login screen's code reads: b the account, c the token of a third-party login, d
 * the password, f the privacy checkbox; i() tells whether the login button is enabled (kept in
 * step with b and d by loginhelper.PromptDialog).
 */
public final class LoginForm {
    /** The screen that owns this form. */
    public final Object owner;

    /** Account (user name or e-mail). */
    public final ObservableField<String> b = new ObservableField<>();

    /** Token handed back by a third-party login, sent as googleToken. */
    public final ObservableField<String> c = new ObservableField<>();

    /** Password as typed; it is encoded before it is sent. */
    public final ObservableField<String> d = new ObservableField<>();

    /** Whether the privacy terms are accepted. */
    public final ObservableField<Boolean> f = new ObservableField<>(false);

    private final ObservableField<Boolean> loginEnabled = new ObservableField<>(false);

    public LoginForm(Object owner) {
        this.owner = owner;
    }

    /** Whether the login button is enabled. */
    public ObservableField<Boolean> i() {
        return loginEnabled;
    }
}
