package app.dialog.defaults;

import com.ixbevel.dialoglibrary.R;

/**
 * Default configuration values for dialogs, such as the theme style, a layout resource
 * and default button text identifiers.
 */
public abstract class DialogDefaults {

    /**
     * The default style resource ID for a notice dialog.
     */
    public static int noticeDialogStyle = R.style.by_notice_dialog;

    /**
     * The default framework layout resource ID.
     */
    public static int dialogLayout = 17367051;

    /**
     * The default string resource ID for the positive button ("OK").
     */
    public static int okButtonText = android.R.string.ok;

    /**
     * The default string resource ID for the negative button ("Cancel").
     */
    public static int cancelButtonText = android.R.string.cancel;
}
