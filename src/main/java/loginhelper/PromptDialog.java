package loginhelper;

import android.text.TextUtils;

import androidx.databinding.Observable;

import app.login.LoginForm;

/**
 * Property callback a form registers on its input fields. kind 10: the target is the login
 * screen's LoginForm, and each change of account or password enables the login button only when
 * both are filled in.
 */
public final class PromptDialog extends Observable.OnPropertyChangedCallback {
    public final Object target;
    public final int kind;

    public PromptDialog(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (kind == 10) {
            LoginForm form = (LoginForm) target;
            boolean filled = !TextUtils.isEmpty(form.b.get()) && !TextUtils.isEmpty(form.d.get());
            form.i().set(filled);
        }
    }
}
