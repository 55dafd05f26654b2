/*
 * Abstract binding holding three SwitchButtons and two TextViews, fixed at construction, plus
 * mutable activity and dialog references. Subclasses must implement setDialog to supply the
 * dialog.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.ww.deviceaboutlibrary.DeviceSettingActivity;
import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class DeviceSettingBinding extends androidx.databinding.r_2 {
    public final SwitchButton switchFirst;
    public final SwitchButton switchSecond;
    public final SwitchButton switchThird;
    public final TextView textFirst;
    public final TextView textSecond;
    /**
     * activity and dialog start null; this class never assigns them.
     */
    public DeviceSettingActivity activity;
    public androidx.appcompat.widget.j4_2 dialog;
    public DeviceSettingBinding(Object obj, View view, SwitchButton switchButton, SwitchButton switchButton2, SwitchButton switchButton3, TextView textView, TextView textView2) {

        super(view, 2,obj);
        this.switchFirst = switchButton;
        this.switchSecond = switchButton2;
        this.switchThird = switchButton3;
        this.textFirst = textView;
        this.textSecond = textView2;
    }

    public abstract void setDialog(androidx.appcompat.widget.j4_2 dialog);
}
