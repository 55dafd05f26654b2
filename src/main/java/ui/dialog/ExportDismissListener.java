package ui.dialog;

import android.content.DialogInterface;

/**
 * A closed export dialog stops its export: the tasks still running see isSending and do nothing
 * more, and the queue and pending messages are dropped.
 */
public final class ExportDismissListener implements DialogInterface.OnDismissListener {
    public final ExportDialogHelper owner;

    public ExportDismissListener(ExportDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.isSending = true;
        owner.pendingQueue.clear();
        owner.handler.removeCallbacksAndMessages(null);
    }
}
