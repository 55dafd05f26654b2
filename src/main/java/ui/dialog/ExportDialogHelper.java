/*
 * Builds and drives a modal export dialog with two options, exporting a file and sending it by
 * e-mail, each tracked by an enabled flag, plus a confirm button. showExportDialog resets all
 * per-run state, creates the BaseDialog, fills in the e-mail read at construction, and wires the
 * controls to ExportClickListener (codes 0, 1, 2), ExportCloseListener and ExportDismissListener.
 * The two flags drive updateConfirmButton, getEmail and submitExport. submitExport checks the
 * e-mail, disables the inputs, and starts the first ExportTask waiting in pendingQueue.
 * applyLoadingState turns a task's numeric state into the look of its status icon.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import app.data.DataBaseUtilsTag;
import app.listeners2.BaseDialog;
import app.registry.GeoUtils;
import resource.StringResolver;

import com.blankj.utilcode.util.ToastUtils;
import userdata.UserParamDataUtil;
import com.bumptech.glide.request.transition.a_2;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.track.TrackDownloadBean;

import java.util.LinkedList;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ExportDialogHelper {

    public final Context context;

    /**
     * Null until showExportDialog first runs. Every method here that touches views checks it
     * first, so before then they do nothing.
     */
    public BaseDialog dialog;
    /**
     * This field and the two flags below are reset to null or false each time showExportDialog
     * runs.
     */
    public String exportPath;
    public boolean isLoading;
    public boolean isSending;
    /**
     * Starts empty and is replaced by the user-info callback. showExportDialog copies it into the
     * e-mail field only when it is non-empty, so a null value from the callback is also skipped.
     */
    public String email = "";

    /**
     * updateConfirmButton enables confirm when either flag is true. sendEmailEnabled also decides
     * whether getEmail and submitExport read and check the e-mail field.
     */
    public boolean exportFileEnabled;
    public boolean sendEmailEnabled;
    public TrackDownloadBean trackBean;
    public Function1 onExportCallback;
    public Function1 onSendCallback;
    /**
     * Holds ExportTask objects. submitExport removes and advances only the head, and
     * showExportDialog clears the queue.
     */
    public final LinkedList pendingQueue = new LinkedList();

    /**
     * Bound to the main looper. showExportDialog removes all of its pending callbacks and messages
     * before it resets the fields.
     */
    public final ExportDialogHandler handler;

    public ExportDialogHelper(Context context) {
        this.context = context;
        // Reads the tag constant; the value itself is not used.
        String tag = DataBaseUtilsTag.TAG;
        // The signed-in user's e-mail prefills the dialog once it is read.
        UserParamDataUtil.queryUserInfoLocal(info -> {
            // Only showExportDialog reads this field. If the callback runs after a dialog is
            // already open, the e-mail appears only in the next dialog.
            if (info != null) email = info.getEmail();
        });
        this.handler = new ExportDialogHandler(this, Looper.getMainLooper());
    }

    /**
     * Maps exportTask.state to the icon. 0 stops the animation. 1 or 11 show the loading image and
     * start a spin if none is running. 2 and 3 stop the spin and show the success or failure
     * image. Any other value only passes false to a_2.s. A null task or null icon does nothing.
     */
    public static void applyLoadingState(ExportDialogHelper exportDialogHelper, ExportTask exportTask) {
        if (exportTask == null)
            return;

        int state = exportTask.state;
        if (state == 0) {
            View idleIcon = exportTask.icon;
            if (idleIcon != null) {
                a_2.s(idleIcon, false);
                idleIcon.clearAnimation();
            }
            return;
        }
        if (state == 1 || state == 11) {
            ImageView loadingIcon = exportTask.icon;
            if (loadingIcon != null) {
                a_2.s(loadingIcon, true);
                loadingIcon.setImageResource(R.mipmap.ww_icon_loading);
                // Because of this check, repeated calls in a loading state keep one running spin
                // instead of restarting it. Only states 0, 2 and 3 clear it.
                if (loadingIcon.getAnimation() == null) {
                    // Rotates 0 to 360 degrees about the view's own center (type 1 means relative
                    // to self, pivot 0.5). One turn takes 1000 ms, repeats forever (-1) and runs
                    // at constant speed.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    loadingIcon.startAnimation(rotateAnimation);
                }
            }
            return;
        }
        if (state == 2) {
            ImageView successIcon = exportTask.icon;
            if (successIcon != null) {
                successIcon.clearAnimation();
                a_2.s(successIcon, true);
                successIcon.setImageResource(R.mipmap.ww_icon_loading_success);
            }
            return;
        }
        if (state == 3) {
            ImageView failedIcon = exportTask.icon;
            if (failedIcon != null) {
                failedIcon.clearAnimation();
                a_2.s(failedIcon, true);
                failedIcon.setImageResource(R.mipmap.ww_icon_loading_faild);
            }
        } else {
            ImageView otherIcon = exportTask.icon;
            if (otherIcon == null)
                return;

            a_2.s(otherIcon, false);
        }
    }

    public final void updateConfirmButton() {
        Dialog currentDialog = dialog;
        View sureView = currentDialog != null ? currentDialog.findViewById(R.id.sure) : null;
        if (sureView == null)
            return;

        // True when at least one option is on. For example, export off and send on gives enabled;
        // both off gives disabled.
        sureView.setEnabled(exportFileEnabled || sendEmailEnabled);
    }

    /**
     * Returns null when e-mail sending is off or when the dialog or email view is missing.
     * Otherwise it returns the field's text with surrounding whitespace trimmed, which can be an
     * empty string.
     */
    public final String getEmail() {
        String trimmed = null;
        if (!sendEmailEnabled) {
            return null;
        }

        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            TextView emailView = (TextView) currentDialog.findViewById(R.id.email);
            if (emailView != null) {
                CharSequence text = emailView.getText();
                if (text != null) {
                    trimmed = StringsKt.trim((CharSequence) text.toString()).toString();
                }
            }
        }
        return trimmed;
    }

    public final void submitExport() {
        boolean canSubmit = true;

        if (sendEmailEnabled) {
            Dialog currentDialog = this.dialog;
            EditText emailInput;
            Editable editable;
            String emailText;
            String trimmed;
            if (currentDialog != null && (emailInput = (EditText) currentDialog.findViewById(R.id.email)) != null
                    && (editable = emailInput.getText()) != null && (emailText = editable.toString()) != null) {
                trimmed = StringsKt.trim((CharSequence) emailText).toString();
            } else {
                trimmed = null;
            }

            // The text is trimmed before this check, so a field of only spaces counts as empty. A
            // missing dialog or view also gives null, which shows the toast and blocks the submit.
            // When e-mail sending is off, the field is never checked.
            if (TextUtils.isEmpty(trimmed)) {
                ToastUtils.showShort(StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_20027));
                canSubmit = false;
            }
        }

        if (!canSubmit)
            return;


        BaseDialog baseDialog = this.dialog;
        View emailView = null;
        if (baseDialog != null) {
            // Past validation, the confirm button is hidden. Each option's layout is passed its
            // flag through a_2.s. Both option buttons and the e-mail field are then disabled.
            baseDialog.setViewVisibility(R.id.sure, View.GONE);
        }

        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            View sendEmailLayout = dialog2.findViewById(R.id.layout_send_email);
            if (sendEmailLayout != null) {
                a_2.s(sendEmailLayout, sendEmailEnabled);
            }
        }

        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            View exportFileLayout = dialog3.findViewById(R.id.layout_export_file);
            if (exportFileLayout != null) {
                a_2.s(exportFileLayout, exportFileEnabled);
            }
        }

        Dialog dialog4 = this.dialog;
        View exportFileButton = null;
        if (dialog4 != null) {
            exportFileButton = dialog4.findViewById(R.id.fun_export_file);
        }
        if (exportFileButton != null) {
            exportFileButton.setEnabled(false);
        }

        Dialog dialog5 = this.dialog;
        View sendEmailButton = null;
        if (dialog5 != null) {
            sendEmailButton = dialog5.findViewById(R.id.fun_send_email);
        }
        if (sendEmailButton != null) {
            sendEmailButton.setEnabled(false);
        }

        Dialog dialog6 = this.dialog;
        if (dialog6 != null) {
            emailView = dialog6.findViewById(R.id.email);
        }
        if (emailView != null) {
            emailView.setEnabled(false);
        }


        // Only the head task is removed and advanced. If the queue is empty, nothing starts here
        // and the controls stay disabled.
        ExportTask exportTask = (ExportTask) pendingQueue.pollFirst();
        if (exportTask != null) {
            exportTask.advance();
        }
    }

    public final void showExportDialog() {
        // A null token matches everything, so every message or callback left from an earlier
        // dialog is dropped before the state is reset.
        handler.removeCallbacksAndMessages(null);
        this.exportPath = null;
        this.isLoading = false;
        this.isSending = false;
        this.exportFileEnabled = false;
        this.sendEmailEnabled = false;
        this.pendingQueue.clear();
        this.trackBean = null;

        Context context = this.context;
        int themeResId = R.style.by_notice_dialog_dark;
        // The default theme is used only when the id is -1 or 0; otherwise the themed constructor
        // is used.
        BaseDialog baseDialog = themeResId == -1 || themeResId == 0 ? new BaseDialog(context) :
                new BaseDialog(context, themeResId);

        baseDialog.layoutId = R.layout.item_dialog_export;
        baseDialog.cancelable = false;
        baseDialog.cancelOnTouchOutside = false;
        baseDialog.dimAmount = 0.5f;
        baseDialog.fullWidth = false;
        // Views are looked up only after create(). The export-file lookup below is used without a
        // null check, so fun_export_file must exist in item_dialog_export.
        baseDialog.create();

        this.dialog = baseDialog;
        baseDialog.setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimCenter);
        baseDialog.setGravity(Gravity.CENTER);

        if (!TextUtils.isEmpty(this.email)) {
            baseDialog.setText(R.id.email, this.email);
        }

        // A new dialog starts with file export on and its button selected, and with e-mail sending
        // off.
        this.exportFileEnabled = true;
        baseDialog.findViewById(R.id.fun_export_file).setSelected(true);
        // The number tells ExportClickListener which control it was attached to: 0 for export
        // file, 1 for send e-mail, 2 for confirm.
        baseDialog.setViewClickListener(R.id.fun_export_file, new ExportClickListener(this, 0));
        baseDialog.setViewClickListener(R.id.fun_send_email, new ExportClickListener(this, 1));
        baseDialog.setViewClickListener(R.id.sure, new ExportClickListener(this, 2));
        baseDialog.setViewClickListener(R.id.close, new ExportCloseListener(baseDialog));

        baseDialog.setOnDismissListener(new ExportDismissListener(this));
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

}
