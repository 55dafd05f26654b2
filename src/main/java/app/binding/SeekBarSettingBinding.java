/*
 * Holds seven final view fields for a seek bar setting screen and a public ElectricFenceModel
 * slot, mViewModel, for a subclass to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.guide.ElectricFenceModel;

public abstract class SeekBarSettingBinding extends androidx.databinding.r_2 {

    // variables
    public ElectricFenceModel mViewModel;

    /**
     * Generic parameter names are stored under new ones: textView becomes labelText, textView2
     * valueText, textView3 unitText, iconView iconImage, mainLayout containerLayout and textView4
     * summaryText. Four TextViews share a type, so a swapped argument still compiles.
     */
    public SeekBarSettingBinding(Object _bindingComponent, View _root
        , TextView textView
        , TextView textView2
        , TextView textView3
        , ImageView iconView
        , RelativeLayout mainLayout
        , TextView textView4
        , SeekBar seekBar
        ) {
        super(_root, 1, _bindingComponent);
        this.labelText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
        this.iconImage = iconView;
        this.containerLayout = mainLayout;
        this.summaryText = textView4;
        this.seekBar = seekBar;
    }


    // Properties
    public final TextView labelText;


    public final TextView valueText;


    public final TextView unitText;


    public final ImageView iconImage;


    public final RelativeLayout containerLayout;


    public final TextView summaryText;


    public final SeekBar seekBar;
}
