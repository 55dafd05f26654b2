/*
 * Recomputes whether the account cancellation submit control should be enabled whenever an
 * observed property changes. onPropertyChanged reads the activity's bindingState on each call. It
 * checks that neither firstField nor secondField holds an empty String, then hands the outcome to
 * b on submitEnabled. The constructor's mode selects a switch branch, but case 0 and the default
 * branch run the same steps, so every mode gives the same result.
 */
package app.callbacks;

import androidx.databinding.g_2;

import chart.props.AccountCancellationViewModel;
import com.ww.minelibrary.AccountCancellationActivity;

public final class AccountCancelCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    /**
     * Branch selector fixed at construction; any value other than 0 falls into the default branch,
     * which repeats case 0.
     */
    public final int mode;
    /**
     * Its bindingState is read on every callback rather than captured once, so a replaced view
     * model is picked up.
     */
    public final AccountCancellationActivity activity;

    public AccountCancelCallback(AccountCancellationActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        int mode = this.mode;
        boolean enabled = false;
        AccountCancellationActivity activity = this.activity;
        g_2 obsBool;
        int f;
        String codeValue;
        switch (mode) {
            case 0:
                {
                    // When bindingState or submitEnabled is null, nothing is written and the
                    // callback simply returns.
                    AccountCancellationViewModel binding = activity.bindingState;
                    if (binding != null) {
                        obsBool = (g_2) binding.submitEnabled;
                        if (obsBool != null) {
                            g_2 phoneField = (g_2) binding.firstField;
                            String name;
                            // Only a non-null String of length 0 counts as empty; a null field or
                            // a null value leaves f at 0 and does not block enabling. Example:
                            // firstField holding "" sets f to 1, the second check is skipped and
                            // false is passed on.
                            if (phoneField != null && (name = (String) phoneField.b) != null && name.length() == 0) {
                                f = 1;
                            } else {
                                f = 0;
                            }

                            if (f == 0) {
                                // Example: firstField "123" with secondField "" gives f = 1 and
                                // false; "123" with "4567" leaves f at 0 and gives true.
                                AccountCancellationViewModel binding2 = activity.bindingState;
                                g_2 codeField;
                                if (binding2 != null && (codeField = (g_2) binding2.secondField) != null
                                        && (codeValue = (String) codeField.b) != null && codeValue.length() == 0) {
                                    f = 1;
                                } else {
                                    f = 0;
                                }
                                if (f == 0) {
                                    enabled = true;
                                }
                            }
                            // enabled starts false and becomes true only when both checks leave f
                            // at 0, so one empty field is enough to pass false.
                            obsBool.b(enabled);
                        }
                    }
                    return;
                }
            default:
                {
                    AccountCancellationViewModel binding = activity.bindingState;
                    if (binding != null) {
                        obsBool = (g_2) binding.submitEnabled;
                        if (obsBool != null) {
                            g_2 phoneField = (g_2) binding.firstField;
                            String name;
                            if (phoneField != null && (name = (String) phoneField.b) != null && name.length() == 0) {
                                f = 1;
                            } else {
                                f = 0;
                            }

                            if (f == 0) {
                                AccountCancellationViewModel binding2 = activity.bindingState;
                                g_2 codeField;
                                if (binding2 != null && (codeField = (g_2) binding2.secondField) != null
                                        && (codeValue = (String) codeField.b) != null && codeValue.length() == 0) {
                                    f = 1;
                                } else {
                                    f = 0;
                                }
                                if (f == 0) {
                                    enabled = true;
                                }
                            }
                            obsBool.b(enabled);
                        }
                    }
                    return;
                }
        }
    }
}
