/*
 * Declares the account cancellation binding: one message text view, plus activity and view model
 * references assigned from outside, with the view model replaced through the abstract
 * setViewModel.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chart.props.AccountCancellationViewModel;
import com.ww.minelibrary.AccountCancellationActivity;

public abstract class AccountCancellationBinding extends ViewDataBinding {
    public AccountCancellationActivity activity;

    public final TextView messageText;
    public AccountCancellationViewModel viewModel;

    public AccountCancellationBinding(Object _bindingComponent, View _root,
                               TextView messageText) {
        // 4 is the number of observable field slots; the implementation registers ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.messageText = messageText;
    }

    public abstract void setViewModel(AccountCancellationViewModel viewModel);

    /** No binding variables are set by id: the screen sets activity and view model directly. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
