/*
 * Builds and shows a centred two-button alert dialog. The constructor only captures the context
 * and the default display. init() must run before show(), because it inflates the layout, finds
 * the title, message and button views, and creates the Dialog that show() reads. show() labels
 * both buttons and wires each one to a DialogButtonClickListener, which dismisses the dialog and,
 * for the right button, calls rightClickListener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ww.instructlibrary.R;
import com.ww.instructlibrary.utils.AlertBaseDialog;

/**
 * 中间提示弹窗
 */
public final class AlertDialogHelper {

    public Dialog dialog;
    public final Display display;

    public TextView leftButton;
    public TextView rightButton;
    public TextView titleView;
    public TextView messageView;
    /**
     * Optional callback run after the right button dismisses the dialog; when it is null, nothing
     * is called.
     */
    public AlertBaseDialog.OnRightClickListener rightClickListener;
    public final Context context;

    public AlertDialogHelper(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    public final void init() {
        View v = LayoutInflater.from(this.context).inflate(R.layout.layout_alert_dialog, null);
        // The multiplication runs before the integer division, so a 1080 px wide display gives a
        // minimum width of 630 px.
        v.setMinimumWidth(7 * this.display.getWidth() / 12);
        this.titleView = (TextView) v.findViewById(R.id.alert_title_tv);
        this.messageView = (TextView) v.findViewById(R.id.alert_msg_tv);
        this.leftButton = (TextView) v.findViewById(R.id.alert_left_tv);
        this.rightButton = (TextView) v.findViewById(R.id.alert_right_tv);
        this.dialog = new Dialog(this.context, R.style.common_dialog_style);
        this.dialog.setContentView(v);
        this.dialog.getWindow().setGravity(Gravity.CENTER);
    }

    public final void show() {
        // Skipped while the dialog is already showing, so repeated calls neither relabel nor
        // rebind the buttons.
        if (!this.dialog.isShowing()) {
            // TextUtils.isEmpty(null) is true, so the buttons always get the cancel and confirm
            // strings.
            this.leftButton.setText(TextUtils.isEmpty(null) ? this.context.getString(R.string.instruct_cancle) : null);
            this.rightButton.setText(TextUtils.isEmpty(null) ? this.context.getString(R.string.instruct_confirm) : null);
            this.leftButton.setOnClickListener(new DialogButtonClickListener(this, 0));
            this.rightButton.setOnClickListener(new DialogButtonClickListener(this, 1));
            this.dialog.show();
        }
    }
}
