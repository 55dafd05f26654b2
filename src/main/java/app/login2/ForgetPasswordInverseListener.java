/*
 * Carries typed text from the password-reset inputs back into the view model, with one instance
 * per input selected by index. onChange reads the current text of the owner's chosen field. It
 * hands that text to b on the object returned by the view model's h(), e() or k(), the same
 * objects executeBindings reads into the phone, code and password inputs.
 */
package app.login2;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.g_2;

import common.AppEvents;

final public class ForgetPasswordInverseListener implements InverseBindingListener {
    /**
     * 0 selects the phone input, 1 the code input, and any other value the password input.
     */
    public final int index;
    public final ForgetPasswordBindingImpl owner;

    public ForgetPasswordInverseListener(ForgetPasswordBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        boolean flag = false;
        g_2 str;
        ForgetPasswordBindingImpl that = this.owner;

        // Each branch drops the text silently when the owner has no view model yet or the chosen
        // accessor returns null.
        switch (index){
            case 0:
                String txt1 = AppEvents.getTextString(that.phoneInput);
                c0_2 viewModel = that.viewModel;
                flag = false;

                if (viewModel != null)  { flag = true; }

                if (!flag) break;;

                g_2 str1 = viewModel.h();
                flag = false;

                if (str1 != null)  { flag = true; }

                 if (!flag) break;;

                str1.b(txt1);
                break;

            case 1:
                String txt2 = AppEvents.getTextString(that.codeInput);

                 viewModel=that.viewModel;
                 flag = false;
                 if (viewModel != null)  { flag = true; }

                 if (!flag) break;;
                 str=viewModel.e();


                 flag = false;
                 if (str != null)  { flag = true; }

                 if (!flag) break;;
                 str.b(txt2);
                break;

            default:
                // Index 2, and any unexpected index, lands here.
                String txt3 = AppEvents.getTextString(that.passwordInput);
                c0_2 passwordModel = that.viewModel;
                flag = false;
                if (passwordModel != null)  { flag = true; }
                if (!flag) break;;

                c0_2 passwordModel2 = that.viewModel;
                g_2 str2 = passwordModel2.k();
                flag = false;

                 if (str2 != null)  { flag = true; }

                 if (!flag) break;;

                str2.b(txt3);
                break;
        }
    }
}
