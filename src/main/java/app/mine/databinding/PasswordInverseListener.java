/*
 * Copies text typed into one of the three password inputs of an UpdatePasswordBinding back into
 * that binding's view model. Each instance is fixed to one input by fieldId, and onChange reads
 * the current text and passes it to the matching view-model field's b method.
 */
package app.mine.databinding;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.g_2;

import common.AppEvents;

public final class PasswordInverseListener implements InverseBindingListener {
    /**
     * 0 selects the old-password input, 1 the new-password input, and any other value the confirm
     * input.
     */
    public final int fieldId;

    public final UpdatePasswordBinding binding;

    public PasswordInverseListener(UpdatePasswordBinding binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    /**
     * Reads mViewModel at change time, so a model set later is picked up; when the model or its
     * field is null, the typed text is dropped. For example, fieldId 1 sends newPasswordInput's
     * text to the field returned by viewModel.k(), the same field b reads to fill that input.
     */
    @Override
    public final void onChange() {
        int fieldId = this.fieldId;
        UpdatePasswordBinding binding = this.binding;
        switch (fieldId) {
            case 0: {
                String text = AppEvents.getTextString(binding.oldPasswordInput);
                c0_2 viewModel = binding.mViewModel;
                if (viewModel != null) {
                    g_2 field = (g_2) viewModel.d;
                    if (field != null) {
                        field.b(text);
                    }
                }
                return;
            }
            case 1: {
                String text = AppEvents.getTextString(binding.newPasswordInput);
                c0_2 viewModel = binding.mViewModel;
                if (viewModel != null) {
                    g_2 field = viewModel.k();
                    if (field != null) {
                        field.b(text);
                    }
                }
                return;
            }
            default: {
                String text = AppEvents.getTextString(binding.confirmPasswordInput);
                c0_2 viewModel = binding.mViewModel;
                if (viewModel != null) {
                    g_2 field = (g_2) viewModel.c;
                    if (field != null) {
                        field.b(text);
                    }
                }
                return;
            }
        }
    }
}
