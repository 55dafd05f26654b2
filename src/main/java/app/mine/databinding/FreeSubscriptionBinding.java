/*
 * Declares the free subscription review binding: an icon, a MineToolBar, a PhotoSelectView and two
 * text views, all looked up by a subclass, plus the ReviewFreeSubscriptionActivity reference that
 * click handling reads.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.commonlibrary.widget.PhotoSelectView;
import com.ww.minelibrary.ReviewFreeSubscriptionActivity;

public abstract class FreeSubscriptionBinding extends ViewDataBinding {
    public ReviewFreeSubscriptionActivity activity;

    public final TextView actionView;

    public final ImageView iconView;

    public final PhotoSelectView photoSelectView;

    public final TextView selectDeviceView;

    public final MineToolBar toolBar;

    /**
     * The parameters come in a different order from the field declarations, and actionButton is
     * stored as actionView.
     */
    public FreeSubscriptionBinding(Object _bindingComponent, View _root, ImageView iconView, MineToolBar toolBar, PhotoSelectView photoSelectView, TextView selectDeviceView, TextView actionButton) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.toolBar = toolBar;
        this.photoSelectView = photoSelectView;
        this.selectDeviceView = selectDeviceView;
        this.actionView = actionButton;
    }
}
