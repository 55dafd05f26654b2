/*
 * Iterates a persistent vector whose leading elements sit in a trie under root and whose remainder
 * sits in tail. A TrieLeafIterator walks trie positions. Once it is exhausted, positions map into
 * tail by subtracting the trie iterator's size. index counts positions across the whole vector and
 * moves in step with the trie iterator.
 */
package app.immutable.trie;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentVectorIterator extends PersistentVectorIteratorBase {
    public final TrieLeafIterator trieIterator;
    public final Object[] tail;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(tail, "tail");
        this.tail = tail;
        // Number of elements held in the trie; the rest live in the tail.
        int rootSize = (size - 1) & -32;
        // The trie iterator cannot start past the trie. For example, with size 70 the trie holds
        // (69 & -32) = 64 elements and the tail holds 6, so a start index of 68 puts the trie
        // iterator at 64. With size 32 the trie holds 0, so all elements are in the tail.
        if (index > rootSize) {
            index = rootSize;
        }
        this.trieIterator = new TrieLeafIterator(root, index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieLeafIterator trieLeafIterator = this.trieIterator;
            if (trieLeafIterator.hasNext()) {
                this.index++;
                return trieLeafIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // With a trie of 64 elements, index 66 reads tail[2].
            return this.tail[i - trieLeafIterator.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieLeafIterator trieLeafIterator = this.trieIterator;
            int trieSize = trieLeafIterator.size;
            // Positions past the trie step back within the tail without touching the trie
            // iterator. Only once index reaches the trie size does stepping back move into the
            // trie.
            if (current > trieSize) {
                int newIndex = current - 1;
                this.index = newIndex;
                return this.tail[newIndex - trieSize];
            }
            this.index = current - 1;
            return trieLeafIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
