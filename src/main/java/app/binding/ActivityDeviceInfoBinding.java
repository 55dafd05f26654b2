/*
 * Holds the device info screen's fourteen texts and three row layout fields as public final
 * fields, plus an activity reference for callers to fill. The constructor only stores the views it
 * receives and passes root, 0 and the component to the base.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ww.deviceaboutlibrary.DeviceInfoActivity;

/** Binding base of activity_device_info: the device's detail texts, its two optional rows and the activity. */
public abstract class ActivityDeviceInfoBinding extends androidx.databinding.r_2 {
    public final TextView accStatusText, activateText, countText, mobileText, imeiText, locationText, licenseText,
            gpsTimeText, nameText, expireText, speedText, statusText, typeText, heartTimeText;
    /** layoutSeventh is the login type row (loginTypeView) under the name the binding's clicks use. */
    public final LinearLayout wirelessLayout, loginTypeView, layoutSeventh;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public DeviceInfoActivity activity;

    /**
     * Views arrive by position, and the order differs from the field list: wirelessLayout and
     * loginTypeView come between locationText and licenseText, so subclasses must pass them in
     * this order.
     */
    public ActivityDeviceInfoBinding(Object bindingComponent, View root, TextView accStatusText, TextView activateText,
            TextView countText, TextView mobileText, TextView imeiText, TextView locationText,
            LinearLayout wirelessLayout, LinearLayout loginTypeView, TextView licenseText, TextView gpsTimeText,
            TextView nameText, TextView expireText, TextView speedText, TextView statusText, TextView typeText,
            TextView heartTimeText) {
        super(root, 0, bindingComponent);
        this.accStatusText = accStatusText;
        this.activateText = activateText;
        this.countText = countText;
        this.mobileText = mobileText;
        this.imeiText = imeiText;
        this.locationText = locationText;
        this.wirelessLayout = wirelessLayout;
        this.loginTypeView = loginTypeView;
        // Gets the loginTypeView argument too, so both fields hold one view.
        this.layoutSeventh = loginTypeView;
        this.licenseText = licenseText;
        this.gpsTimeText = gpsTimeText;
        this.nameText = nameText;
        this.expireText = expireText;
        this.speedText = speedText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.heartTimeText = heartTimeText;
    }
}
