package app.callback2;

/**
 * Callback which won't apply any changes
 */
public final class NoOpDataBindingCallback extends androidx.databinding.f_2 {
    public NoOpDataBindingCallback(int tag) {}

    /**
     * Ignores every change notification, whatever its value or source.
     */
    @Override
    public final void a(int value, androidx.databinding.a_2 source) {

    }
}
