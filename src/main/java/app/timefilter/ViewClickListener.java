/*
 * Click handler for TimeFilterDialog's buttons, chosen by kind. 0 dismisses the dialog, 1 opens a
 * date picker at the start time, and any other kind opens one at the end time. Each picker gets
 * the dialog's `tabEnabled` flags and a DateSelectListener of the matching kind, so the picked
 * date lands in `startMillis` or `endMillis`.
 */
package app.timefilter;

import android.app.Dialog;
import android.view.View;

import app.registry.GeoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;

    public final TimeFilterDialog owner;

    public ViewClickListener(TimeFilterDialog dateSelectDialog, int kind) {
        this.kind = kind;
        this.owner = dateSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimeFilterDialog dateSelectDialog = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dateSelectDialog, "this$0");
                Dialog dialog = dateSelectDialog.dialog;
                // With no dialog built yet, the close click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dateSelectDialog, "this$0");
                DateSelectListener dateSelectListener = new DateSelectListener(dateSelectDialog, 0);
                GeoUtils geoUtils = DefaultFlags.defaultSpec;
                long startMillis = dateSelectDialog.startMillis;
                Boolean[] tabEnabled = dateSelectDialog.tabEnabled;
                // The picker opens at the start time currently stored, and its result goes through
                // `DateSelectListener` kind 0.
                GeoUtils.showDatePicker(dateSelectDialog.context, startMillis, tabEnabled, dateSelectListener);
                return;
            default:
                Intrinsics.checkNotNullParameter(dateSelectDialog, "this$0");
                DateSelectListener dateSelectListener2 = new DateSelectListener(dateSelectDialog, 1);
                GeoUtils geoUtils2 = DefaultFlags.defaultSpec;
                long endMillis = dateSelectDialog.endMillis;
                Boolean[] tabEnabled2 = dateSelectDialog.tabEnabled;
                // Same as the start case, but it opens at `endMillis`, and `DateSelectListener`
                // kind 1 writes the result back.
                GeoUtils.showDatePicker(dateSelectDialog.context, endMillis, tabEnabled2, dateSelectListener2);
                return;
        }
    }
}
