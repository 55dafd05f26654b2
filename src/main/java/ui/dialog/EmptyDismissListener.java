/*
 * Dismiss listener that does nothing; the constructor discards its type argument instead of
 * storing it.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

    public EmptyDismissListener(int type) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
