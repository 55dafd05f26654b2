/*
 * Singleton JSON null primitive whose content, and so its string form, is the literal null; its
 * lazy value uses publication mode.
 */
package app.json;

import shared.DeviceUtils;

import kotlin.Lazy;

import core.LazyMode;

public final class JsonNull extends JsonPrimitive {

    public static final JsonNull Instance = new JsonNull();

    public static final Lazy lazyValue = DeviceUtils.lazyWithMode(LazyMode.PUBLICATION, JsonNullInit.Instance);

    @Override
    public final String content() {
        return "null";
    }
}
