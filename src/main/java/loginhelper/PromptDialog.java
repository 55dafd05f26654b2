package loginhelper;

import android.text.TextUtils;

import androidx.databinding.Observable;

import androidx.appcompat.widget.c0_2;

import app.login.LoginForm;

import com.ww.loginlibrary.ForgetPasswordActivity;
import com.ww.loginlibrary.RegisterActivity;

/**
 * Property callback a form registers on its input fields. kind 10: the target is the login
 * screen's LoginForm, and each change of account or password enables the login button only when
 * both are filled in. kind 9 (forgotten password) and 11 (register): the target is the screen,
 * and its submit button (m) is enabled only when e-mail, code and password are all filled in.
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
        } else {
            c0_2 f = kind == 9 ? ((ForgetPasswordActivity) target).observableFields : ((RegisterActivity) target).observableFields;
            f.m().b(!TextUtils.isEmpty(f.e().b) && !TextUtils.isEmpty(f.h().b) && !TextUtils.isEmpty(f.k().b));
        }
    }
}
