/*
 * Re-evaluates whether the password form can be submitted whenever an observed property changes.
 * The mode comes from the f field of the activity's form, which may be a different c0_2 from the
 * validator passed in. The validator's text fields are then checked, and the outcome is passed to
 * b on the object returned by validator.i().
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.Observable;
import androidx.databinding.g_2;

import com.ww.minelibrary.UpdatePasswordActivity;

public final class UpdatePasswordCallback extends Observable.OnPropertyChangedCallback {
    public final UpdatePasswordActivity activity;
    public final c0_2 validator;

    public UpdatePasswordCallback(UpdatePasswordActivity activity, c0_2 validator) {
        super();
        this.activity = activity;
        this.validator = validator;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        c0_2 form = this.activity.form;
        g_2 obsInt;
        Integer value;
        // True only for an Integer 1; a null form, a null f, a null value or any other number
        // selects the stricter branch below.
        boolean isCreating = form != null && (obsInt = (g_2) form.f) != null && (value = (Integer) obsInt.b) != null && value.intValue() == 1;

        c0_2 validator = this.validator;

        if (isCreating) {
            // With isCreating only c and k() must be non-empty; otherwise d must be as well.
            // TextUtils.isEmpty treats null and "" alike, so c = "abc" with an empty k() gives
            // false.
            validator.i().b(!(TextUtils.isEmpty((CharSequence) ((g_2) validator.c).b)
                    || TextUtils.isEmpty((CharSequence) validator.k().b)));
        } else {
            validator.i().b(!(TextUtils.isEmpty((CharSequence) ((g_2) validator.c).b)
                    || TextUtils.isEmpty((CharSequence) ((g_2) validator.d).b)
                    || TextUtils.isEmpty((CharSequence) validator.k().b)));
        }
    }
}
