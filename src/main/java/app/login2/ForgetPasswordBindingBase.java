/*
 * Base binding for the password-reset screen, holding the code button, the password input, the
 * activity that receives clicks and the c0_2 view model.
 */
package app.login2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.ViewDataBinding;

import com.ww.loginlibrary.ForgetPasswordActivity;

public abstract class ForgetPasswordBindingBase extends ViewDataBinding {
    public ForgetPasswordActivity activity;

    public final TextView codeButton;

    public final EditText passwordInput;

    public c0_2 viewModel;

    public ForgetPasswordBindingBase(Object obj, View view, TextView textView, EditText editText) {
        // The 5 is the number of observable fields, local ids 0 to 4, that the subclass registers.
        super(obj, view, 5);
        this.codeButton = textView;
        this.passwordInput = editText;
    }

    public abstract void setViewModel(c0_2 viewModel);
}
