/*
 * Handles a click on one of the two region-type buttons. It sets the activity's regionType (0 for
 * tag 0, 1 for any other tag), resets requesting to false, animates the slider between the two
 * radio buttons and calls loadProvinces.
 */
package app.callback2;

import android.view.View;
import android.widget.RadioButton;

import com.ww.deviceaboutlibrary.RegionalChoiceActivity;

/**
 * Switches the region type (0 for tag 0, 1 otherwise), moves the slider and reloads the list.
 */
public final class RegionChoiceClickListener implements View.OnClickListener {
    public final int tag;
    public final RegionalChoiceActivity activity;
    public final View view;
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    public RegionChoiceClickListener(RegionalChoiceActivity activity, View view, RadioButton firstButton, RadioButton secondButton, int tag) {
        this.tag = tag;
        this.activity = activity;
        this.view = view;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View v) {
        RegionalChoiceActivity callback;
        // Only tag 0 selects type 0; every other tag value selects type 1, not just 1.
        switch (tag) {
            default: {
                callback = this.activity;
                View view1 = this.view;
                RadioButton firstButton = this.firstButton;
                RadioButton secondButton = this.secondButton;
                callback.regionType = 1;
                // requesting is cleared before loadProvinces; the kind-1 success in
                // RegionChoiceCallback sets it to true again once a list arrives.
                callback.requesting = false;
                callback.animateSlider(view1, firstButton, secondButton);
                callback.loadProvinces();
                return;
            }
            case 0: {
                callback = this.activity;
                View view2 = this.view;
                RadioButton firstButton1 = this.firstButton;
                RadioButton secondButton1 = this.secondButton;
                // The same steps as the default branch, differing only in the type value written.
                callback.regionType = 0;
                callback.requesting = false;
                callback.animateSlider(view2, firstButton1, secondButton1);
                callback.loadProvinces();
            }
        }
    }
}
