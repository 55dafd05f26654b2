/*
 * Wraps a one-argument callback and a string so the call can run later as a Runnable.
 */
package app.data;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    public final int $modifiers;
    public final Function1 $result;
    public final String $data;

    public CallbackRunnable(Function1 result, String data, int modifiers) {
        this.$modifiers = modifiers;
        this.$result = result;
        this.$data = data;
    }

    @Override
    public final void run() {
        // Both branches pass $data to $result unchanged; the mode value only picks the branch, and
        // any value other than 0 takes the default.
        switch (this.$modifiers) {
            case 0:
                Function1 $result = this.$result;
                String it = this.$data;
                $result.invoke(it);
                return;
            default:
                Function1 callback = this.$result;
                String value = this.$data;
                String str = ClassTags.TAG;
                callback.invoke(value);
                return;

        }
    }
}
