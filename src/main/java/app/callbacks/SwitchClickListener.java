/*
 * Toggles a switch on the offer notification screen when its view is clicked and saves the setting
 * at once. Mode 0 also calls updateTipVisibility between the toggle and the save, so that switch
 * also drives a tip. Other modes only toggle and save.
 */
package app.callbacks;

import android.view.View;

import com.ww.minelibrary.OfferNotificationActivity;
import com.ww.yfbaselibrary.widget.SwitchButton;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final SwitchButton switchButton;
    public final OfferNotificationActivity activity;

    public SwitchClickListener(SwitchButton switchButton, OfferNotificationActivity offerNotificationActivity, int i) {
        this.mode = i;
        this.switchButton = switchButton;
        this.activity = offerNotificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        OfferNotificationActivity offerNotificationActivity = this.activity;
        SwitchButton switchButton = this.switchButton;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(switchButton, "$this_apply");
                Intrinsics.checkNotNullParameter(offerNotificationActivity, "this$0");
                // The flip happens first, so updateTipVisibility and saveSettings both run after
                // the checked state has changed.
                switchButton.setChecked(!switchButton.isChecked());
                offerNotificationActivity.updateTipVisibility();
                offerNotificationActivity.saveSettings();
                return;
            default:
                Intrinsics.checkNotNullParameter(switchButton, "$this_apply");
                Intrinsics.checkNotNullParameter(offerNotificationActivity, "this$0");
                // Unlike mode 0, this mode leaves the tip untouched and goes straight from the
                // toggle to the save.
                switchButton.setChecked(!switchButton.isChecked());
                offerNotificationActivity.saveSettings();
                return;
        }
    }
}
