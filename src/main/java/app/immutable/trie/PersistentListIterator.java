/*
 * A list iterator over either an Object array (mode 0), limited to the size given to the base
 * class, or a single element (mode 1). Both next and previous check hasNext or hasPrevious from
 * the base class, move index, and throw NoSuchElementException past either end.
 */
package app.immutable.trie;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentListIterator extends PersistentVectorIteratorBase {
    public final Object buffer;
    public final int mode;

    public PersistentListIterator(Object element, int index) {
        // A base size of 1 makes the element the only position.
        super(index, 1);
        this.mode = 1;
        this.buffer = element;
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object obj = this.buffer;
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // Reads first and advances after, while previous moves back first and then
                    // reads, so next followed by previous returns the same element.
                    return ((Object[]) obj)[this.index++];
                }
                throw new NoSuchElementException();
            default:
                if (hasNext()) {
                    this.index++;
                    return obj;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        int mode = this.mode;
        Object obj = this.buffer;
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    int newIndex = this.index - 1;
                    this.index = newIndex;
                    return ((Object[]) obj)[newIndex];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return obj;
                }
                throw new NoSuchElementException();
        }
    }

    public PersistentListIterator(int index, int size, Object[] array) {
        super(index, size);
        this.mode = 0;
        // The array must not be null, and size may be smaller than its length.
        Intrinsics.checkNotNullParameter(array, "buffer");
        this.buffer = array;
    }
}
