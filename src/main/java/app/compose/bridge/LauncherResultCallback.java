/*
 * Stands in for an activity result launcher by forwarding a(obj) to the launcher stored in the
 * holder, looked up at call time rather than at construction. Calling it before the holder has a
 * launcher throws IllegalStateException, and b() always throws, so only a may be called on it.
 */
package app.compose.bridge;

import ab.v_2;

import androidx.activity.result.b_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class LauncherResultCallback extends b_2 {
    public final LauncherHolder holder;
    public final State state;

    public LauncherResultCallback(LauncherHolder launcherHolder, MutableState mutableState) {
        this.holder = launcherHolder;
        this.state = mutableState;
    }

    @Override
    public final void a(Object obj) {
        v_2 unit;
        b_2 activityResultLauncher = this.holder.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.a(obj);
            unit = v_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
