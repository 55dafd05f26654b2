/*
 * Back-press callback that invokes the Function0 currently stored in its state, read on each
 * press, so replacing the state's value changes the action without re-registering; the enabled
 * flag goes straight to the superclass.
 */
package app.compose.bridge;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateBackCallback extends OnBackPressedCallback {
    public final State state;

    public StateBackCallback(MutableState mutableState, boolean enabled) {
        super(enabled);
        this.state = mutableState;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ((Function0) this.state.getValue()).invoke();
    }
}
