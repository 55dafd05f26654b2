/*
 * Re-reads the feedback form after every edit by calling collectFormData on the activity once the
 * text has changed. Both mode values do the same thing, and the before and during hooks are empty,
 * so only the finished text of each change triggers any work.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.ww.minelibrary.FeedbackActivityV2;

public final class FeedbackTextWatcher implements TextWatcher {
    public final int mode;
    public final FeedbackActivityV2 feedbackActivity;

    public FeedbackTextWatcher(FeedbackActivityV2 feedbackActivityV2, int i) {
        this.mode = i;
        this.feedbackActivity = feedbackActivityV2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        FeedbackActivityV2 feedbackActivityV2 = this.feedbackActivity;
        switch (i) {
            case 0:
                int i2 = FeedbackActivityV2.DEFAULT_FLAG4;
                // This runs once per change to the watched field; typing a ten-letter word runs
                // collectFormData ten times.
                feedbackActivityV2.collectFormData();
                return;
            default:
                int i3 = FeedbackActivityV2.DEFAULT_FLAG4;
                feedbackActivityV2.collectFormData();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
