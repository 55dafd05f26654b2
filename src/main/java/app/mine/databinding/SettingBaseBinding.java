/*
 * Abstract binding for the settings screen that holds a container LinearLayout, a SwitchButton and
 * the handler variable. Its constructor passes the root, the count 0 and the component to the
 * superclass, then stores both views.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.ww.minelibrary.SettingActivity;
import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class SettingBaseBinding extends androidx.databinding.r_2 {

    // views
    public final LinearLayout layoutContainer;
    public final SwitchButton switchButton;
    // variables
    public SettingActivity mHandler;

    public SettingBaseBinding(Object _bindingComponent, View _root, LinearLayout layoutContainer, SwitchButton switchButton) {
        super(_root, 0, _bindingComponent);
        this.layoutContainer = layoutContainer;
        this.switchButton = switchButton;
    }

}
