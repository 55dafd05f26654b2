/*
 * Presents an array of enum constants as a Kotlin list and answers lookups by each constant's
 * ordinal instead of scanning the array.
 */
package kotlin.enums.impl;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesImpl extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesImpl(Enum[] entries) {
        this.entries = entries;
    }

    /**
     * Serialization writes an EnumEntriesSerialized object that carries only the enum class, so
     * the array itself is not written.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final Object get(int i) {
        Enum[] values = this.entries;
        int length = values.length;
        // An out-of-range index throws with both values in the message, for example "index: 3,
        // size: 3".
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
        }
        return values[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    /**
     * A constant with ordinal 2 returns 2 only if entries[2] is that same object. An ordinal past
     * the end makes getOrNull return null, giving -1, and any non-enum argument, including null,
     * also gives -1.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns the same result as indexOf.
        return indexOf(element);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Uses the same identity test at the ordinal's slot, so an array of another enum type
        // gives false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }
}
