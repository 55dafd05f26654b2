/*
 * Serializer for JSON arrays. Both directions first pass the codec to the ScreenUtils JSON
 * accessor. Each direction then handles the array as a list whose items go through
 * JsonElementSerializer. Reading wraps the decoded list in a new JsonArray, and writing hands the
 * JsonArray straight to the list serializer.
 */
package app.json;

import java.util.List;

import serializers.ListSerializer;

import app.navigation.Intrinsics;

import common.ScreenUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer Instance = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.Instance;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The returned decoder is unused; only the call itself matters, and it must come before
        // the list read.
        ScreenUtils.asJsonDecoder(decoder);
        // A fresh list serializer is built on each call, and the decoded list becomes the array's
        // contents.
        return new JsonArray((List) new ListSerializer(JsonElementSerializer.Instance, 0).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArray value = (JsonArray) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ScreenUtils.asJsonEncoder(encoder);
        // The JsonArray itself is passed where the list serializer expects a list.
        new ListSerializer(JsonElementSerializer.Instance, 0).serialize(encoder, value);
    }
}
