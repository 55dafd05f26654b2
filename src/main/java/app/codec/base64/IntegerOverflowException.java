/*
 * Subclasses PromptDialog, passing the fixed text "Integer overflow" to its constructor.
 */
package app.codec.base64;

import dialog.PromptDialog;

public final class IntegerOverflowException extends PromptDialog {
    public IntegerOverflowException() {
        super("Integer overflow");
    }
}
