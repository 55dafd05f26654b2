/*
 * Serializer for JSON objects. Both directions first pass the codec to the ScreenUtils JSON
 * accessor. They then use the map serializer from DeviceUtils. Reading wraps the decoded map in a
 * new JsonObject2, and writing passes the JsonObject2 itself to that map serializer.
 */
package app.json;

import java.util.Map;

import shared.DeviceUtils;

import app.navigation.Intrinsics;

import common.ScreenUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer Instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.Instance;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The returned decoder is unused; the call must still run before the map is read.
        ScreenUtils.asJsonDecoder(decoder);
        // The map is deserialized first and its result becomes the object's entries.
        return new JsonObject2((Map) DeviceUtils.mapSerializer().deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject2 value = (JsonObject2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ScreenUtils.asJsonEncoder(encoder);
        // The JsonObject2 is handed over directly as the map to write.
        DeviceUtils.mapSerializer().serialize(encoder, value);
    }
}
