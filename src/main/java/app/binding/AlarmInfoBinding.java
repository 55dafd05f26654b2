/*
 * Holds the alarm detail card's seven texts and its root layout as public final fields, which
 * AlarmDetailCallback fills and shows once an alarm loads.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding base of map_alarm_info, the alarm detail card: its texts and its root layout. */
public abstract class AlarmInfoBinding extends androidx.databinding.r_2 {
    public final TextView distance, fence, address, time, deviceName, speed, alarmType;
    public final RelativeLayout rootLayout;

    /**
     * rootLayout is the fourth view argument, between address and time, so subclasses must pass
     * views in this order.
     */
    public AlarmInfoBinding(Object bindingComponent, View root, TextView distance, TextView fence, TextView address,
            RelativeLayout rootLayout, TextView time, TextView deviceName, TextView speed, TextView alarmType) {
        super(root, 0, bindingComponent);
        this.distance = distance;
        this.fence = fence;
        this.address = address;
        this.rootLayout = rootLayout;
        this.time = time;
        this.deviceName = deviceName;
        this.speed = speed;
        this.alarmType = alarmType;
    }
}
