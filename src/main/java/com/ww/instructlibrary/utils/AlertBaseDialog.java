package com.ww.instructlibrary.utils;

/** The button callbacks of the instruct library's two-button alert (AlertDialogHelper). */
public final class AlertBaseDialog {
    private AlertBaseDialog() {
    }

    /**
     * Callback with no arguments, so implementers must capture whatever state they need.
     */
    public interface OnLeftClickListener {
        void onClick();
    }

    /**
     * Callback with no arguments, so implementers must capture whatever state they need.
     */
    public interface OnRightClickListener {
        void onClick();
    }
}
