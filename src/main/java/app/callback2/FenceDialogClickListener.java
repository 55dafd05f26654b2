/*
 * Switches the electric-fence screen between mode 0 and mode 1 from a pair of tab-like radio
 * buttons. Each branch sets the activity's mode, slides the tab indicator, pushes the mode into
 * the presenter's observable and redraws the vehicle marker. clickType 0 selects mode 0 and 1
 * selects mode 1; any other value makes a click do nothing.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;

import com.ww.datepicklibrary.widget.LoopView;
import com.ww.deviceaboutlibrary.ElectricFenceActivity;

import java.util.List;

import app.guide.ElectricFenceModel;
import app.listeners2.BaseDialog;
import kotlin.jvm.functions.Function1;

public final class FenceDialogClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * owner must be an ElectricFenceActivity, extra1 a View, and extra2 and view RadioButtons. The
     * casts in onClick throw a ClassCastException on any other types.
     */
    public final Object owner;
    public final Object extra1;
    public final Object extra2;
    public final View view;

    public FenceDialogClickListener(Object obj, Object obj2, Object obj3, View view, int clickTypeValue) {
        this.clickType = clickTypeValue;
        this.owner = obj;
        this.extra1 = obj2;
        this.extra2 = obj3;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (clickType == 0) {
            ElectricFenceActivity electricFenceActivity = (ElectricFenceActivity) owner;
            View view = (View) extra1;
            RadioButton radioButton = (RadioButton) extra2;
            RadioButton radioButton2 = (RadioButton) this.view;
            Intrinsics.checkNotNullParameter(electricFenceActivity, "this$0");
            // The mode is assigned before slideTab and before the observable update, so both of
            // them see the new value.
            electricFenceActivity.mode = 0;
            electricFenceActivity.slideTab(view, radioButton, radioButton2);
            ElectricFenceModel genericHolder3 = electricFenceActivity.presenter;
            if (genericHolder3 != null) {
                // If the presenter or its extra is null, the observable update is skipped, but the
                // marker is still redrawn.
                androidx.databinding.g_2 observable = (androidx.databinding.g_2) genericHolder3.extra;
                if (observable != null) {
                    observable.b(electricFenceActivity.mode);
                }
            }
            // Runs last, after both the mode field and the observable have changed.
            electricFenceActivity.refreshVehicleMarker();
        } else if (clickType == 1) {
            ElectricFenceActivity electricFenceActivity2 = (ElectricFenceActivity) owner;
            View view2 = (View) extra1;
            RadioButton radioButton3 = (RadioButton) extra2;
            RadioButton radioButton4 = (RadioButton) view;
            Intrinsics.checkNotNullParameter(electricFenceActivity2, "this$0");
            electricFenceActivity2.mode = 1;
            electricFenceActivity2.slideTab(view2, radioButton3, radioButton4);
            ElectricFenceModel genericHolder4 = electricFenceActivity2.presenter;
            if (genericHolder4 != null) {
                androidx.databinding.g_2 observable2 = (androidx.databinding.g_2) genericHolder4.extra;
                if (observable2 != null) {
                    observable2.b(electricFenceActivity2.mode);
                }
            }
            electricFenceActivity2.refreshVehicleMarker();
        }
    }
}
