/*
 * Polymorphic serializer for any JSON element. Decoding hands the whole job to the JSON decoder's
 * decodeJsonElement, so the input decides which subtype comes back. Encoding checks the runtime
 * subtype and forwards primitives, objects and arrays to their own singleton serializers. Those
 * serializers in turn route nested items back through this one.
 */
package app.json;

import app.navigation.Intrinsics;

import common.ScreenUtils;

import builders.PhoneUnitState;

import actions.BuilderActions;

import descriptors.BuiltDescriptor;
import descriptors.KindConstants;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer Instance = new JsonElementSerializer();
    /**
     * Descriptor has kind POLYMORPHIC, no type-parameter descriptors, and
     * BuilderActions.JSON_ELEMENT as its builder action.
     */
    public static final BuiltDescriptor descriptor = PhoneUnitState.buildDescriptor("kotlinx.serialization.json.JsonElement", KindConstants.POLYMORPHIC, new SerialDescriptor[0], BuilderActions.JSON_ELEMENT);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return ScreenUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement2 value = (JsonElement2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ScreenUtils.asJsonEncoder(encoder);
        // JsonNull extends JsonPrimitive, so null takes this branch; a value of none of the three
        // types writes nothing.
        if (value instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.Instance, value);
        } else if (value instanceof JsonObject2) {
            encoder.encodeSerializableValue(JsonObjectSerializer.Instance, value);
        } else if (value instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.Instance, value);
        }
    }
}
