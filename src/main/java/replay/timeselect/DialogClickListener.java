/*
 * Click listener whose behaviour is keyed by an action code fixed at construction. In every
 * branch, onClick at most copies a static constant into a local variable and returns, so a click
 * changes no state; the week dialog attaches it with code 0 to its confirm button.
 */
package replay.timeselect;

import android.view.View;

import com.ww.instructlibrary.v3.view.InstructSendView;
import com.ww.minelibrary.AccountCancellationActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionCode;

    public DialogClickListener(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionCode) {
            case 0:
            case 1:
            case 2:
                break;
            case 3: {
                int result = InstructSendView.DEFAULT_TYPE;
                break;
            }
            case 4: {
                return;
            }
            default: {
                int result = AccountCancellationActivity.defaultCode;
                return;
            }
        }
    }
}
