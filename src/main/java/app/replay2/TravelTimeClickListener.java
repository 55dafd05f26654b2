/*
 * Routes clicks in the travel time dialog by the index given at construction. Index 0 confirms the
 * chosen range, 1 and 2 forward location-type and switch-device clicks, and any other index
 * triggers export. Every branch looks up the owner's timeSelectListener and skips its callback
 * when that is null. Only the confirm branch touches owner state and dismisses the dialog.
 */
package app.replay2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.timefilter.TimeFilterDialog;

import com.ww.deviceaboutlibrary.utils.TravelTimeSelectUtils;

public final class TravelTimeClickListener implements View.OnClickListener {
    public final int index;

    public final TravelTimeSelectDialog owner;

    public TravelTimeClickListener(TravelTimeSelectDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TravelTimeSelectDialog owner = this.owner;
        int clickIndex = this.index;
        switch (clickIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // initialized is cleared first, even when dialogBuilder is null and nothing gets
                // reported.
                owner.initialized = false;

                TimeFilterDialog dialogBuilder = owner.dialogBuilder;
                if (dialogBuilder != null) {

                    long startMillis = dialogBuilder.startMillis;
                    long endMillis = dialogBuilder.endMillis;

                    TravelTimeSelectUtils.TimeSelectInterface listener = owner.timeSelectListener;
                    if (listener != null) {
                        // Reports the builder's current millisecond range together with the device
                        // name and tracker code. It also passes the text from getTimeRangeText,
                        // which is either a tab label or a custom MM.dd-MM.dd range.
                        listener.onResult(startMillis, endMillis, owner.deviceNameText, owner.trackerCode, owner.getTimeRangeText());
                    }

                    // The dialog is dismissed after the callback, and only inside the non-null
                    // builder branch.
                    Dialog dialog = owner.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TravelTimeSelectUtils.TimeSelectInterface listener2 = owner.timeSelectListener;
                if (listener2 != null) {
                    listener2.clickLocationType();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TravelTimeSelectUtils.TimeSelectInterface listener3 = owner.timeSelectListener;
                if (listener3 != null) {
                    listener3.clickSwitchDevice();
                    return;
                }
                return;
            // TravelTimeSelectDialog uses index 3 for the export view, but any unmatched index
            // lands here.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TravelTimeSelectUtils.TimeSelectInterface listener4 = owner.timeSelectListener;
                if (listener4 != null) {
                    listener4.export();
                    return;
                }
                return;
        }
    }
}
