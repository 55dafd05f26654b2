/*
 * Holds the register screen's views and references for RegisterBindingImpl, which fills the view
 * fields, reads viewModel and activity, and implements setViewModel.
 */
package app.login2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.r_2;

import com.ww.loginlibrary.RegisterActivity;

public abstract class RegisterBindingBase extends r_2 {
    public final TextView codeButton;

    public final TextView agreementText;

    public final EditText passwordInput;

    public c0_2 viewModel;

    public RegisterActivity activity;



    public RegisterBindingBase(Object component, View root, TextView codeButton,
                                TextView agreementText, EditText passwordInput) {
        // 5 matches the five field slots, 0 to 4, that the subclass handles in j().
        super(root, 5, component);

        this.codeButton = codeButton;
        this.agreementText = agreementText;
        this.passwordInput = passwordInput;
    }

    public abstract void setViewModel(c0_2 viewModel);
}
