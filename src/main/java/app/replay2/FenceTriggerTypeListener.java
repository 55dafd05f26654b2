package app.replay2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.ww.deviceaboutlibrary.R;

import util.AppUtils;

/** The trigger type choice of the save-fence dialog (RadioCheckListener's mode 1, moved out). */
public final class FenceTriggerTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final FenceDialog fenceDialog;

    public FenceTriggerTypeListener(FenceDialog fenceDialog) {
        this.fenceDialog = fenceDialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        InputMethodManager imm = (InputMethodManager) AppUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(group.getWindowToken(), 0);
        }
        // Button order differs from value order: the first button gives 2, the second 1, and the
        // third 3. Unknown ids keep the previous type.
        if (checkedId == R.id.alarm_type_1) {
            fenceDialog.triggerType = 2;
        } else if (checkedId == R.id.alarm_type_2) {
            fenceDialog.triggerType = 1;
        } else if (checkedId == R.id.alarm_type_3) {
            fenceDialog.triggerType = 3;
        }
    }
}
