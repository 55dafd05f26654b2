/*
 * Holds a nested AlarmInfoBinding, a RelativeLayout and a tools view. Unlike the other bindings
 * here, it passes 1, not 0, to super.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.r_2;

public abstract class MapAlarmBinding extends r_2 {
    public final AlarmInfoBinding alarmInfo;
    public final RelativeLayout rootView;
    public final View tools;

    public MapAlarmBinding(Object obj, View view, AlarmInfoBinding alarmInfoBinding, RelativeLayout relativeLayout, View view2) {
        super(view, 1, obj);
        this.alarmInfo = alarmInfoBinding;
        this.rootView = relativeLayout;
        this.tools = view2;
    }
}
