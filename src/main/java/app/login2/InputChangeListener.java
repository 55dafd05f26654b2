/*
 * Copies what the user types in one register-screen input into the view model. RegisterBindingImpl
 * creates three of these, with indexes 0, 1 and 2. In b() it attaches each one to its input's text
 * watcher. onChange reads the current text through AppEvents.getTextString and passes it to b() on
 * the g_2 the view model returns for that input. That is the g_2 whose value b() in the binding
 * later writes back into the same input.
 */
package app.login2;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.InverseBindingListener;

import common.AppEvents;

/**
 * Writes the text of one input back into the matching view model field.
 */
public final class InputChangeListener implements InverseBindingListener {
    /**
     * 0 selects accountInput with h(), 1 selects codeInput with e(), and any other value selects
     * passwordInput with k().
     */
    public final int index;
    public final RegisterBindingImpl owner;

    public InputChangeListener(RegisterBindingImpl impl, int index) {
        this.index = index;
        this.owner = impl;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        RegisterBindingImpl binding = this.owner;
        switch (index) {
            case 0:
                String textString = AppEvents.getTextString(binding.accountInput);
                c0_2 viewModel = binding.viewModel;
                // If the view model or its field is null, the typed text is dropped and nothing is
                // stored.
                if (viewModel != null) {
                    androidx.databinding.g_2 observableField = viewModel.h();
                    if (observableField != null) {
                        observableField.b(textString);
                        break;
                    }
                }
                break;
            case 1:
                String textString2 = AppEvents.getTextString(binding.codeInput);
                c0_2 viewModel2 = binding.viewModel;
                if (viewModel2 != null) {
                    androidx.databinding.g_2 observableField = viewModel2.e();
                    if (observableField != null) {
                        observableField.b(textString2);
                        break;
                    }
                }
                break;
            default:
                String textString3 = AppEvents.getTextString(binding.passwordInput);
                c0_2 viewModel3 = binding.viewModel;
                if (viewModel3 != null) {
                    androidx.databinding.g_2 observableField = viewModel3.k();
                    if (observableField != null) {
                        observableField.b(textString3);
                        break;
                    }
                }
                break;
        }
    }
}
