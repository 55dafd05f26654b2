/*
 * Abstract binding for the alarm settings screen that holds two SwitchButtons plus the view-model
 * and handler variables, leaving setViewModel to the subclass. The constructor passes the root,
 * the count 3 and the component to the superclass, then stores the switches.
 */
package app.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.j4_2;

import com.ww.minelibrary.AlarmSettingActivity;
import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class AlarmSettingBaseBinding extends androidx.databinding.r_2 {

    // views
    public final SwitchButton switchFirst;
    public final SwitchButton switchSecond;
    // variables
    public j4_2 mViewModel;
    public AlarmSettingActivity mHandler;

    public AlarmSettingBaseBinding(Object _bindingComponent, View _root, SwitchButton switchFirst, SwitchButton switchSecond) {
        super(_root, 3, _bindingComponent);
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }

    public abstract void setViewModel(j4_2 ViewModel);

    /**
     * Only stores the reference. Unlike the setViewModel implementations shown, it sets no dirty
     * bit and calls nothing else.
     */
    public void setHandler(AlarmSettingActivity handler) {
        this.mHandler = handler;
    }

}
