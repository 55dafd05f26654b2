/*
 * Dialog key listener that closes the given fragment's dialog when the back key is released, and
 * consumes that release even if closing throws.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.quavivik.library.aspect.TestDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final TestDialogFragment fragment;

    public DialogKeyListener(TestDialogFragment fragment) {
        this.fragment = fragment;
    }

    // android.content.DialogInterface.OnKeyListener
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        DialogFragment this0 = this.fragment;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the back release
        // dismisses; the press and all other keys return false and reach the dialog's default
        // handling.
        if (keyCode == 4 && event.getAction() == 1) {
            try {
                // The state-loss variant still dismisses after the host has saved its instance
                // state.
                this0.dismissAllowingStateLoss();
                return true;
            } catch (Exception e) {
                // A failed dismissal is only logged, and true is still returned.
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }
}
