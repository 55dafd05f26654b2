/*
 * Handles the clicks of the export dialog run by ExportDialogHelper. Modes 0 and 1 flip the
 * clicked view's selected state, copy it into one of the helper's option flags and let the helper
 * refresh its confirm button. Any other mode rebuilds the helper's pendingQueue with one
 * ExportTask per enabled option, wires each task's callbacks back to the same helper and calls
 * submitExport.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ww.commonlibrary.R;

import java.util.LinkedList;

public final class ExportClickListener implements View.OnClickListener {
    public final int mode;
    public final ExportDialogHelper owner;

    public ExportClickListener(ExportDialogHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // toggles the "export file" option
                view.setSelected(!view.isSelected());
                // The flag is read back from the view after the toggle, so the view's selected
                // state and the helper flag stay equal.
                owner.exportFileEnabled = view.isSelected();
                owner.updateConfirmButton();
                return;
            case 1:
                // toggles the "send e-mail" option
                view.setSelected(!view.isSelected());
                owner.sendEmailEnabled = view.isSelected();
                owner.updateConfirmButton();
                return;
            default: {
                // builds one task per selected option and starts them
                LinkedList pendingQueue = owner.pendingQueue;
                // Clearing first makes a repeated confirm replace the earlier tasks rather than
                // add to them.
                pendingQueue.clear();
                if (owner.exportFileEnabled) {
                    ExportTask task = new ExportTask();
                    // Kind 0 makes ExportTask.advance take the download route through state 11
                    // instead of the step-code check.
                    task.kind = 0;
                    Dialog dialog = owner.dialog;
                    if (dialog != null) {
                        dialog.findViewById(R.id.layout_export_file);
                    }
                    Dialog dialog1 = owner.dialog;
                    task.icon = dialog1 != null ? (ImageView) dialog1.findViewById(R.id.loading_export_file) : null;
                    task.onUpdate = new ExportClickCallback(owner, 0);
                    task.onStart = new ConnectStateCallback(owner, task, 0);
                    task.onFinish = new ConnectStateCallback(owner, task, 1);
                    task.onDownload = new ExportClickCallback(owner, 1);
                    task.onSuccess = new ConnectStateCallback(owner, task, 2);
                    pendingQueue.add(task);
                }
                if (owner.sendEmailEnabled) {
                    ExportTask task2 = new ExportTask();
                    task2.kind = 1;
                    Dialog dialog2 = owner.dialog;
                    if (dialog2 != null) {
                        dialog2.findViewById(R.id.layout_send_email);
                    }
                    Dialog dialog3 = owner.dialog;
                    task2.icon = dialog3 != null ? (ImageView) dialog3.findViewById(R.id.loading_send_email) : null;
                    // The e-mail task gets no onDownload or onSuccess, since advance reaches state
                    // 11 only for kind 0.
                    task2.onUpdate = new ExportClickCallback(owner, 2);
                    task2.onStart = new ConnectStateCallback(owner, task2, 3);
                    task2.onFinish = new ConnectStateCallback(owner, task2, 4);
                    pendingQueue.add(task2);
                }
                // The file task, if any, is queued ahead of the e-mail task; with both flags off
                // the queue is empty when submitExport runs.
                owner.submitExport();
                return;
            }
        }
    }
}
