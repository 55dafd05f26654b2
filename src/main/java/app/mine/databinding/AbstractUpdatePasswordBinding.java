/*
 * Abstract base for the password-change binding. It holds the activity that receives submit taps
 * and the c0_2 view model that UpdatePasswordBinding reads and PasswordInverseListener writes.
 */
package app.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.r_2;

import com.ww.minelibrary.UpdatePasswordActivity;

public abstract class AbstractUpdatePasswordBinding extends r_2 {
    public UpdatePasswordActivity mActivity;
    public c0_2 mViewModel;

    public AbstractUpdatePasswordBinding(View view, Object bindingComponent) {
        super(view, 5, bindingComponent);
    }

    public abstract void setViewModel(c0_2 viewModel);
}
