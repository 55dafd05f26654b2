/*
 * Navigation destination that carries a content function of three arguments. The navigator and the
 * content must both be non-null, or the constructor throws.
 */
package app.navigation;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function3;

public final class DialogDestination extends NavDestination {
    public final Function3 content;

    public DialogDestination(ComposableNavigator navigator, Function3 content) {
        super(navigator);
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }
}
