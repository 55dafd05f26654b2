/*
 * Passes 1 to the ApiHolder constructor and prepends this class's simple name, ListTagHolder, to
 * the inherited logPrefix.
 */
package app.viewmodel.callback;

import app.net2.ApiHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ListTagHolder extends ApiHolder {
    public ListTagHolder() {
        super(1);
        String name = ListTagHolder.class.getSimpleName() + (String) logPrefix;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        logPrefix = name;
    }
}
