/*
 * Inverse-binding listener that copies typed text from one of AccountCancellationBindingImpl's two
 * edit texts into the matching view model field. fieldIndex, fixed at construction, picks the
 * pair: 0 reads firstEditText into firstText, and any other value reads secondEditText into
 * secondText.
 */
package app.mine.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import common.AppEvents;
import chart.props.AccountCancellationViewModel;

public final class TextChangeListener implements InverseBindingListener {
    public final int fieldIndex;

    public final AccountCancellationBindingImpl binding;

    public TextChangeListener(AccountCancellationBindingImpl binding, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.fieldIndex) {
            case 0: {
                AccountCancellationBindingImpl binding = this.binding;
                String text = AppEvents.getTextString(
                        binding.firstEditText);
                AccountCancellationViewModel viewModel = binding.viewModel;

                // With no view model yet, or with a null field, the typed text is dropped and the
                // view model keeps its old value.
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField firstText = (ObservableField) viewModel.firstText;
                    if ((firstText != null ? 1 : 0) != 0) {
                        // Setting the field notifies the binding, which sets the first-text bit
                        // and writes the text back to the edit text on its next pass.
                        firstText.set( text);
                    }
                }
                return;
            }
            default: {
                AccountCancellationBindingImpl binding = this.binding;
                String text = AppEvents.getTextString(
                        binding.secondEditText);

                AccountCancellationViewModel viewModel = binding.viewModel;

                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField secondText = (ObservableField) viewModel.secondText;
                    if ((secondText != null ? 1 : 0) != 0) {
                        secondText.set( text);
                    }
                }
            }
        }
    }
}
