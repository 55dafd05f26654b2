/*
 * Passes 1 to the ApiHolder constructor, then prefixes the inherited logPrefix with this class's
 * simple name, ConfigTagHolder.
 */
package app.viewmodel.callback;

import app.net2.ApiHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigTagHolder extends ApiHolder {
    public ConfigTagHolder() {
        super(1);
        String name = ConfigTagHolder.class.getSimpleName() + (String) logPrefix;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        logPrefix = name;
    }
}
