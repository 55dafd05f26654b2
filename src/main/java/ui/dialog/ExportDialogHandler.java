package ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The export dialog's timer: message 1, sent once every task has finished, closes the dialog. */
public final class ExportDialogHandler extends Handler {
    public final ExportDialogHelper owner;

    public ExportDialogHandler(ExportDialogHelper owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Dialog dialog = owner.dialog;
        if (msg.what == 1 && dialog != null && owner.pendingQueue.isEmpty()) {
            dialog.dismiss();
        }
    }
}
