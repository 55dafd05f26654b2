/*
 * Supplies fixed JSON options, including a four-space indent string and "type", paired with the
 * shared serializer holder.
 */
package app.json;

import serial.config.SerializerHolder;

public final class DefaultJsonConfig extends JsonConfigHolder {

    public DefaultJsonConfig() {
        super(new JsonOptions(false, false, false, false, false,
                true, "    ", false, false,
                "type", false, true), SerializerHolder.shared);
    }
}
