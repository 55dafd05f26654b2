/*
 * Snapshot of one config holder's JSON options plus its serializers module, taken field by field
 * at construction. Four fields stay writable afterwards: encodeDefaults, ignoreUnknownKeys,
 * isLenient and classDiscriminator. All the others are final, so they keep the holder's values.
 */
package app.json;

import serial.config.SerializerProvider;

public final class JsonOptionsState {
    public boolean encodeDefaults;
    public final boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final boolean prettyPrint;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    public String classDiscriminator;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useAlternativeNames;
    public final SerializerProvider serializersModule;

    /**
     * Every option is copied as a primitive or string reference, so later changes to these
     * writable fields never reach holder.options.
     */
    public JsonOptionsState(JsonConfigHolder holder) {
        JsonOptions options = holder.options;
        encodeDefaults = options.encodeDefaults;
        explicitNulls = options.explicitNulls;
        ignoreUnknownKeys = options.ignoreUnknownKeys;
        isLenient = options.isLenient;
        allowStructuredMapKeys = options.allowStructuredMapKeys;
        prettyPrint = options.prettyPrint;
        prettyPrintIndent = options.prettyPrintIndent;
        coerceInputValues = options.coerceInputValues;
        useArrayPolymorphism = options.useArrayPolymorphism;
        classDiscriminator = options.classDiscriminator;
        allowSpecialFloatingPointValues = options.allowSpecialFloatingPointValues;
        useAlternativeNames = options.useAlternativeNames;
        // The module is shared by reference with the holder, not copied.
        serializersModule = holder.serializersModule;
    }
}
