/*
 * Base binding for the login screen. It holds the Google-login, log and register views and the
 * password input, plus the LoginActivity and LoginForm the subclass reads when handling clicks and
 * binding values.
 */
package app.login2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ww.loginlibrary.LoginActivity;

import app.login.LoginForm;

public abstract class LoginBindingBase extends ViewDataBinding {

    public LoginActivity activity3;

    public final TextView googleLoginButton;

    public final TextView logView;

    public final EditText passwordInput2;

    public final TextView registerLink;

    public LoginForm viewModel2;

    public LoginBindingBase(Object bindingComponent, View view, TextView textView, TextView textView2, EditText textInputEditText, TextView textView3) {
        // Three observable fields, local ids 0 to 2, are registered by the subclass.
        super(bindingComponent, view, 3);
        this.googleLoginButton = textView;
        this.logView = textView2;
        this.passwordInput2 = textInputEditText;
        this.registerLink = textView3;
    }

    public abstract void setViewModel(LoginForm viewModel);
}
