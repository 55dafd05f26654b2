package chart.props;

import androidx.databinding.g_2;

/**
 * The account cancellation form: the e-mail (firstText), the code sent to it (secondText), whether
 * the confirm button is enabled (confirmEnabled: both filled) and whether a code may be asked for
 * (messageEnabled: false while the resend countdown runs). The screen and its callbacks know the
 * same fields under other names (email, emailCode, codeSent in the activity; firstField,
 * secondField, submitEnabled in AccountCancelCallback; content in AccountCancellationCallback):
 * those names hold the same observables.
 */
public final class AccountCancellationViewModel {
    public final g_2<String> firstText = new g_2<>("");
    public final g_2<String> secondText = new g_2<>("");
    public final g_2<Boolean> confirmEnabled = new g_2<>(false);
    public final g_2<Boolean> messageEnabled = new g_2<>(true);

    public final g_2<String> email = firstText, firstField = firstText;
    public final g_2<String> emailCode = secondText, secondField = secondText;
    public final g_2<Boolean> submitEnabled = confirmEnabled;
    public final g_2<Boolean> codeSent = messageEnabled, content = messageEnabled;

    public AccountCancellationViewModel(Object owner) {
    }
}
