/*
 * Shared base for persistent lists. Read queries are derived from indexOf and listIterator, and
 * bulk additions copy into a builder, edit it and build a new list, leaving the receiver
 * unchanged. Single removals go through indexOf and removeAt, while removeAll and retainAll pass a
 * RxSubscriber built from mode 0 or 1 and the elements to the removeAll overload that takes it.
 */
package app.immutable.trie;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import app.immutable.util.SubListKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPersistentList extends kotlin.collections.d_2 implements PersistentList {
    @Override
    public final boolean contains(Object element) {
        // Relies on indexOf returning -1 for an absent element.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty collection yields true. Otherwise each element costs a linear indexOf, so the
        // work grows with list size times collection size.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        return SubListKt.subList(this, fromIndex, toIndex);
    }

    @Override
    public PersistentList addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The builder starts from this list's contents, and the additions land after them.
        PersistentList.Builder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final PersistentList clear() {
        // The contents are ignored and the shared empty instance is returned.
        return EmptyPersistentList.b;
    }

    @Override
    public final PersistentList remove(Object element) {
        int indexOf = indexOf(element);
        // Only the first occurrence goes: [a, b, a] minus a gives [b, a]. If nothing matches, this
        // same instance comes back.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public final PersistentList retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return removeAll(new RxSubscriber(1, elements));
    }

    @Override
    public final PersistentList removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return removeAll(new RxSubscriber(0, elements));
    }

    @Override
    public PersistentList addAll(int index, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "c");
        PersistentList.Builder builder = builder();
        // Bounds checks on index are left to the builder.
        builder.addAll(index, collection);
        return builder.build();
    }
}
