/*
 * Declares the views and variables of the device-binding screen. The constructor stores the
 * banner, edit field and tip views, and the concrete subclass supplies setState and drives the
 * view updates.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.work.impl.constraints.trackers.h_2;

import com.to.aboomy.pager2banner.Banner;
import com.ww.deviceaboutlibrary.BindDeviceActivity;
import com.ww.yfbaselibrary.widget.MineEditText;

public abstract class BindDeviceBinding extends ViewDataBinding {

    public final Banner banner;

    public h_2 mState;

    public BindDeviceActivity mActivity;

    public final MineEditText input;

    public final TextView tip;

    public BindDeviceBinding(Object _bindingComponent, View _root, Banner banner, MineEditText input,
        TextView tip) {
        // The count 3 reserves one observable slot for each value the subclass registers.
        super(_bindingComponent, _root, 3);
        this.banner = banner;
        this.input = input;
        this.tip = tip;
    }

    public abstract void setState(h_2 state);
}
