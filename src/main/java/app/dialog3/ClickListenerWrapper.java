/*
 * Passes clicks on to a wrapped listener and skips the call when that listener is null. The mode
 * value picks a branch of the switch, and both branches do the same thing.
 */
package app.dialog3;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * May be null; onClick then does nothing.
     */
    public final View.OnClickListener listener;
    public final int mode;

    public ClickListenerWrapper(int mode, View.OnClickListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        View.OnClickListener listener = this.listener;
        switch (mode) {
            case 0:
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            default:
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
        }
    }
}
