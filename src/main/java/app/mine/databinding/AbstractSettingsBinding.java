/*
 * Abstract base that exposes the settings screen's views as final fields and passes 0 as the
 * middle argument to the r_2 constructor.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;

import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class AbstractSettingsBinding extends r_2 {

    public final TextView contactText;

    public final SwitchButton switchFirst;

    public final SwitchButton switchSecond;

    public final ConstraintLayout soundLayout;

    public final ImageView viewBottom;

    /**
     * The argument order (switchFirst, soundLayout, contactText, switchSecond) differs from the
     * field order, so a subclass must pass each view in this parameter order.
     */
    public AbstractSettingsBinding(Object bindingComponent, View view, SwitchButton switchFirst, ConstraintLayout soundLayout, TextView contactText, SwitchButton switchSecond, ImageView viewBottom) {
        super(view, 0, bindingComponent);
        this.switchFirst = switchFirst;
        this.soundLayout = soundLayout;
        this.contactText = contactText;
        this.switchSecond = switchSecond;
        this.viewBottom = viewBottom;
    }
}
