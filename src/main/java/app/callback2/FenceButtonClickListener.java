/*
 * Lets one click listener serve three buttons on the electric-fence screen, chosen by clickType. 0
 * shows the region dialog and attaches a selection listener to it. 1 redraws the vehicle marker.
 * Any other value opens the fence-check screen and passes it the device's imei.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.deviceaboutlibrary.ElectricFenceActivity;

import app.replay2.FenceDialog;

public final class FenceButtonClickListener implements View.OnClickListener {
    public final int clickType;
    public final ElectricFenceActivity activity;

    /**
     * The second argument is used only as the clickType selector.
     */
    public FenceButtonClickListener(ElectricFenceActivity activityContext, int originalHashCode) {
        this.clickType = originalHashCode;
        this.activity = activityContext;
    }

    @Override
    public void onClick(View v) {
        if (clickType == 0) {
            ElectricFenceActivity electricFenceActivity = activity;
            Intrinsics.checkNotNullParameter(electricFenceActivity, "this$0");
            FenceDialog fenceDialog = electricFenceActivity.regionAdapter;
            if (fenceDialog != null) {
                Dialog dialog = fenceDialog.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
            FenceDialog fenceDialog2 = electricFenceActivity.regionAdapter;
            if (fenceDialog2 != null) {
                // A new selection listener is attached on every click and replaces the previous
                // one. It is set even when the dialog itself is null and nothing was shown.
                fenceDialog2.listener = new FenceDialogSelectListener(electricFenceActivity);
            }
        } else if (clickType == 1) {
            ElectricFenceActivity electricFenceActivity2 = activity;
            Intrinsics.checkNotNullParameter(electricFenceActivity2, "this$0");
            electricFenceActivity2.refreshVehicleMarker();
        } else {
            ElectricFenceActivity electricFenceActivity3 = activity;
            Intrinsics.checkNotNullParameter(electricFenceActivity3, "this$0");
            Bundle bundle = new Bundle();
            // The imei is put into the bundle as it is; Bundle.putString also accepts null.
            bundle.putString("imei", electricFenceActivity3.imei);
            // 0 is passed as the last argument to navigateTo for this screen change.
            AppBaseActivity.Companion.navigateTo(electricFenceActivity3, "/deviceaboutlibrary/CheckFenceActivity", bundle, 0);
        }
    }
}
