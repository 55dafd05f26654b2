/*
 * Keeps only the enum class when serialized, and on reading rebuilds the entries list from that
 * class's constants.
 */
package kotlin.enums.impl;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class enumClass;

    public EnumEntriesSerialized(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The array's component type is taken as the enum class. It is checked to be non-null
        // before it is stored.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        // The constants are read from the class at deserialization time, not from the array that
        // was originally written.
        Object[] constants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(constants, "c.enumConstants");
        return new EnumEntriesImpl((Enum[]) constants);
    }
}
