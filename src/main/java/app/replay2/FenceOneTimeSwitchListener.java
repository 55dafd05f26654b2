/*
 * Handles the save-fence dialog's one-time switch: it turns the click into an int flag for the
 * dialog and sets the switch to match.
 */
package app.replay2;

import app.binding.AlarmTypeDialogBinding;

import com.ww.yfbaselibrary.widget.SwitchButton;

/** The one-time switch of the save-fence dialog (s0_2's kind 10, moved out). */
public final class FenceOneTimeSwitchListener implements SwitchButton.OnSwitchClickListener {
    private final AlarmTypeDialogBinding binding;
    private final FenceDialog dialog;

    public FenceOneTimeSwitchListener(AlarmTypeDialogBinding binding, FenceDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(SwitchButton switchButton, boolean checked) {
        // A click reported as checked gives oneTime 0 and sets the switch unchecked; unchecked
        // gives 1 and sets it checked.
        int oneTime = 1;
        if (checked) {
            oneTime = 0;
        }
        binding.switchButton.setSbChecked(oneTime != 0);
        dialog.oneTime = oneTime;
    }
}
