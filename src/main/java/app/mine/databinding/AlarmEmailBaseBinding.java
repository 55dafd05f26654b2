/*
 * Abstract binding for the alarm-email settings screen that holds two SwitchButtons, an email
 * TextView and the view-model and handler variables, leaving setViewModel to the subclass. The
 * constructor passes the root, the count 3 and the component to the superclass, then stores the
 * views it is given.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;

import com.ww.minelibrary.AlarmEmailSettingActivity;
import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class AlarmEmailBaseBinding extends androidx.databinding.r_2 {

    // views
    public final SwitchButton switchEnable;
    // variables
    public j4_2 mViewModel;
    public AlarmEmailSettingActivity mHandler;

    public final TextView emailText;
    public final SwitchButton switchSecond;

    public AlarmEmailBaseBinding(Object _bindingComponent, View _root, SwitchButton switchEnable, TextView emailText, SwitchButton switchSecond) {
        super(_root, 3, _bindingComponent);
        this.switchEnable = switchEnable;
        this.emailText = emailText;
        this.switchSecond = switchSecond;
    }

    /**
     * AlarmEmailSettingBinding's version stores the model, raises dirty bit 0x10 and then calls
     * a(5) and k().
     */
    public abstract void setViewModel(j4_2 ViewModel);

}
