/*
 * Navigation destination marked as a FloatingWindow that holds its content and a new
 * WindowProperties. The navigator and content are null-checked only after super(navigator) has
 * already received the navigator.
 */
package app.navigation;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function3;

import carrier.ExceptionCarrier;
import dialogwindow.WindowProperties;

public final class FloatingDialogDestination extends NavDestination implements FloatingWindow {
    public final WindowProperties windowState;
    public final Function3 content;

    public FloatingDialogDestination(DialogNavigator navigator, ExceptionCarrier content) {
        super(navigator);
        WindowProperties windowState = new WindowProperties();
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(content, "content");
        this.windowState = windowState;
        // The content is an ExceptionCarrier stored in a Function3 field, so ExceptionCarrier must
        // be a Function3.
        this.content = content;
    }
}
