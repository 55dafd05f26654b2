/*
 * Declares the views that an About screen binding exposes: an icon and three text views, which a
 * subclass looks up and passes to the constructor. It also holds a mutable AboutActivity reference
 * that is assigned directly and may stay null. It tracks no observable fields, so the superclass
 * gets a count of 0.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ww.minelibrary.AboutActivity;

public abstract class AboutBinding extends ViewDataBinding {
    public AboutActivity activity;

    public final ImageView aboutIcon;

    public final TextView announceText;

    public final TextView appNameText;

    public final TextView appVersionText;

    public AboutBinding(Object _bindingComponent, View _root, ImageView aboutIcon, TextView announceText, TextView appNameText, TextView appVersionText) {
        super(_bindingComponent, _root, 0);
        this.aboutIcon = aboutIcon;
        this.announceText = announceText;
        this.appNameText = appNameText;
        this.appVersionText = appVersionText;
    }

    /** No binding variables are set by id: the screen sets its activity directly. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
