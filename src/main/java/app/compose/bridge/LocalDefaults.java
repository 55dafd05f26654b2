/*
 * Declares a composition local whose default comes from PushState.defaultsFactory.
 */
package app.compose.bridge;

import common.AppEvents;

import locals.ProvidableLocal;

public abstract class LocalDefaults {
    public static final ProvidableLocal localDefaultValue = AppEvents.compositionLocalOf(PushState.defaultsFactory);
}
