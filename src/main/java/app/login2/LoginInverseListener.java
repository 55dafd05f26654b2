/*
 * Writes typed login text back into the LoginForm. Index 0 copies the phone input into the form's
 * d observable, and any other index copies the password input into its b observable; these are the
 * same objects executeBindings reads from. Nothing is written while the owner has no view model or
 * the observable is null.
 */
package app.login2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.login.LoginForm;
import common.AppEvents;

final public class LoginInverseListener implements InverseBindingListener {
    public final int index;
    public final LoginBindingImpl owner;

    public LoginInverseListener(LoginBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        boolean flag = false;

        LoginBindingImpl that = this.owner;
        switch (index){
            case 0:
                String txt1 = AppEvents.getTextString(that.phoneInput);
                LoginForm phoneViewModel = that.viewModel2;

                flag = false;
                if (phoneViewModel != null)  { flag = true; }

                if (!flag) break;;

                ObservableField<String> str1 = (ObservableField)phoneViewModel.d;

                flag = false;
                if (str1 != null)  { flag = true; }
                if (!flag) break;;
                // When the value changes, set notifies observers, so the owner's onFieldChange
                // marks bit 2 and a later pass writes this text to phoneInput again.
                str1.set(txt1);
                break;

            // Index 1, used by passwordWatcher, and any other non-zero index come here.
            default:
                String txt2 = AppEvents.getTextString(that.passwordInput2);
                LoginForm passwordViewModel = that.viewModel2;

                flag = false;
                if (passwordViewModel != null)  { flag = true; }
                if (!flag) break;;

                ObservableField<String> str2 = (ObservableField)passwordViewModel.b;

                flag = false;
                if (str2 != null)  { flag = true; }
                if (!flag) break;;

                str2.set(txt2);
                break;
        }
    }
}
