package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ww.loginlibrary.LoginActivity;

/**
 * The login screen's account input: after each change the trimmed text goes to the form's
 * account field (b).
 */
public final class LoginNameTextListener implements TextWatcher {
    public Object target;
    public final int kind;

    public LoginNameTextListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final LoginActivity loginActivity = (LoginActivity) this.target;
        final LoginForm holder = loginActivity.observableFields;
        // When the holder or its field is null, the text is dropped without error.
        if (holder != null && holder.b != null) {
            holder.b.set(editable.toString().trim());
        }
    }
}
