/*
 * Holds the views of the fence check screen and the two variables its subclass reads. mFenceModel
 * has an extra observable that drives a row's visibility, and mActivity receives taps. The
 * superclass gets one observable slot, matching the single registration in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guide.FenceModel;

import com.ww.deviceaboutlibrary.CheckFenceActivity;

public abstract class CheckFenceBinding extends ViewDataBinding {

    public FenceModel mFenceModel;

    public CheckFenceActivity mActivity;

    public final TextView actionText;

    public final ImageView leftButton;

    public final ImageView rightButton;

    public final TextView messageText;

    public final TextView pagerMarkerText;

    public final TextView radiusText;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public CheckFenceBinding(Object _bindingComponent, View _root, TextView actionText, ImageView leftButton,
        ImageView rightButton, TextView messageText, TextView pagerMarkerText, TextView radiusText,
        RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, 1);
        this.actionText = actionText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageText = messageText;
        this.pagerMarkerText = pagerMarkerText;
        this.radiusText = radiusText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations store the activity that handles taps on the action text.
     */
    public abstract void setActivity(CheckFenceActivity activity);
}
