/*
 * Declares the account security binding: a status text view passed in by a subclass, an activity
 * reference, and a viewModel of type h_2 that is replaced through the abstract setViewModel.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;


import com.ww.minelibrary.AccountSecurityActivity;

public abstract class AccountSecurityBinding extends androidx.databinding.r_2 {
    public AccountSecurityActivity activity;

    public final TextView statusText;
    public androidx.work.impl.constraints.trackers.h_2 viewModel;

    public AccountSecurityBinding(Object _bindingComponent, View _root, TextView statusText) {
        super(_root, 2, _bindingComponent);
        this.statusText = statusText;
    }

    public abstract void setViewModel(androidx.work.impl.constraints.trackers.h_2 viewModel);
}
