/*
 * Declares the views of the replay screen, from time and speed labels to a seek bar and cover
 * image, and the viewModel and activity variables a subclass binds. The constructor only stores
 * the ten views after passing the root, the count 1 and the binding component up in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.ReplayViewModel;

import com.ww.deviceaboutlibrary.ReplayActivity;

public abstract class ReplayBinding extends androidx.databinding.r_2 {

    /**
     * The abstract setViewModel is the declared way to supply this value.
     */
    public ReplayViewModel viewModel;

    public ReplayActivity activity;

    public final TextView currentTimeText;

    public final TextView durationText;

    public final TextView speedText;

    public final ImageView coverImage;

    public final RelativeLayout controlsLayout;

    public final SeekBar seekBar;

    public final TextView nextText;

    public final TextView prevText;

    public final View dividerView;

    public final TextView tipText;

    public ReplayBinding(Object _bindingComponent, View _root, TextView currentTimeText, TextView durationText,
        TextView speedText, ImageView coverImage, RelativeLayout controlsLayout, SeekBar seekBar,
        TextView nextText, TextView prevText, View dividerView, TextView tipText) {
        // The argument order differs from the other bindings, which pass the component first, so
        // it must stay matched to this superclass's constructor.
        super(_root, 1, _bindingComponent);
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.speedText = speedText;
        this.coverImage = coverImage;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.nextText = nextText;
        this.prevText = prevText;
        this.dividerView = dividerView;
        this.tipText = tipText;
    }

    public abstract void setViewModel(ReplayViewModel viewModel);
}
