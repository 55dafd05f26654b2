package kotlin.enums.impl;

import java.io.Serializable;

import app.navigation.k_2;

/**
 * Serial form of EnumEntriesImpl that holds just the enum class. For example, a Color[] array
 * gives Color.class.
 */
public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class enumClass;

    public EnumEntriesSerialized(Enum[] entries) {
        k_2.G(entries, "entries");
        Class<?> componentType = entries.getClass().getComponentType();
        k_2.C(componentType);
        this.enumClass = componentType;
    }

    /**
     * The constants come back in declaration order, taken from the class as it is loaded now.
     */
    private final Object readResolve() {
        Object[] constants = this.enumClass.getEnumConstants();
        k_2.E(constants, "c.enumConstants");
        return new EnumEntriesImpl((Enum[]) constants);
    }
}
