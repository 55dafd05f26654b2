package app.listeners2;

/**
 * The window theme BaseDialog is built with. The decompiled callers name the one theme under
 * several fields; all are the dialog library's notice dialog theme, DialogDefaults.noticeDialogStyle.
 */
public final class DialogStyles {
    public static final int DEFAULT = app.dialog.defaults.DialogDefaults.noticeDialogStyle;
    public static final int defaultStyle = DEFAULT;
    public static final int defaultTheme = DEFAULT;
    public static final int theme = DEFAULT;
    public static final int DEFAULT_THEME = DEFAULT;

    private DialogStyles() {
    }
}
