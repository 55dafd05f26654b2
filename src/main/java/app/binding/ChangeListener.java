/*
 * Copies text typed into the device-binding input back into the state's observable, the reverse of
 * the binding that writes that observable into the view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.work.impl.constraints.trackers.h_2;

import common.AppEvents;

public final class ChangeListener implements InverseBindingListener {

    public final int switchId;

    public final ViewDataBinding target;

    public ChangeListener(ViewDataBinding target, int i) {
        this.switchId = i;
        this.target = target;
    }

    @Override
    public final void onChange() {
        switch (this.switchId) {
            case 0: {
                // Switch id 0 needs a BindDeviceBindingImpl target, or the cast throws
                // ClassCastException. The write is skipped when the state or its observable is
                // null.
                BindDeviceBinding binding = (BindDeviceBindingImpl) this.target;
                String textValue = AppEvents.getTextString(binding.input);
                h_2 state = binding.mState;
                if ((state != null ? 1 : 0) != 0) {
                    ObservableField textField = state.e();
                    if ((textField == null ? 0 : 1) != 0) {
                        textField.set(textValue);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
