/*
 * Declares the three option views of the location type chooser and the state and activity
 * variables its subclass binds. The count 3 given to the superclass reserves one observable slot
 * for each option's text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.work.impl.constraints.trackers.h_2;

import com.ww.deviceaboutlibrary.ChooseLocationTypeActivity;

public abstract class ChooseLocationTypeBinding extends ViewDataBinding {

    public h_2 mState;

    public ChooseLocationTypeActivity mActivity;

    public final TextView optionOneText;

    public final TextView optionTwoText;

    public final TextView optionThreeText;

    public ChooseLocationTypeBinding(Object _bindingComponent, View _root, TextView optionOneText,
        TextView optionTwoText, TextView optionThreeText) {
        super(_bindingComponent, _root, 3);
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
    }

    public abstract void setState(h_2 state);
}
