/*
 * Iterates a TrieListBuilder in both directions and edits it in place. Positions inside the trie's
 * full leaves are read through a TrieLeafIterator, while positions at or past the leaf count are
 * read straight from builder.tail. Each edit (add, remove, set) calls into the builder, copies
 * back its modCount (and its size for add and remove), then rebuilds the leaf walker through
 * resetIterator so later reads follow the new structure. checkForComodification runs first in
 * every public operation and throws once the builder's modCount moves without this iterator.
 * lastIndex holds the element last returned by next or previous, and set or remove require such a
 * call first.
 */
package app.immutable.trie

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class MutableTrieListIterator<T>(
    private val builder: TrieListBuilder<T>,
    startIndex: Int
) :
    PersistentVectorIteratorBase<T>(startIndex, builder.size),
    MutableListIterator<T> {
    /**
     * Null when the builder has no root; then every element lives in the tail.
     */
    private var leafIterator: TrieLeafIterator<T>? = null
    /**
     * Snapshot of builder.modCount, refreshed only by this iterator's own edits.
     */
    private var modCount = builder.modCount
    /**
     * -1 means no element may be set or removed until next or previous is called.
     */
    private var lastIndex = -1

    init {
        resetIterator()
    }

    private fun checkForComodification() {
        if (modCount != builder.modCount) throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()

        builder.add(index, element)
        ++index

        size = builder.size
        modCount = builder.modCount
        lastIndex = -1

        resetIterator()
    }

    fun resetIterator() {
        val root = builder.root
        if (root == null) {
            leafIterator = null
            return
        }

        // Elements before the tail, rounded down to whole 32-element leaves (5 index bits per level).
        val rootSize = (builder.size - 1) and (Int.MAX_VALUE shl 5)
        // Clamp so the leaf walker never starts past its own range: with builder.size 70, rootSize
        // is 69 and 0x7FFFFFE0 = 64, so an index of 66 starts the walker at 64 and the tail serves
        // 64 and up.
        val index = if (index > rootSize) rootSize else index
        // A shift of 5 gives height 2, so path holds the root and one leaf.
        val height = builder.shift / 5 + 1
        val leafIterator = leafIterator
        if (leafIterator == null) {
            this.leafIterator = TrieLeafIterator(root, index, rootSize, height)
        } else {
            leafIterator.index = index
            leafIterator.size = rootSize
            leafIterator.height = height
            
            // The path array is reused unless the trie has grown taller.
            if (leafIterator.path.size < height) {
                leafIterator.path = arrayOfNulls(height)
            }
            
            leafIterator.path[0] = root
            // At the end of the leaf range the path is filled for index - 1, and endOfLeaf tells
            // the walker it has nothing more to return, as its constructor does.
            val isEnd = (index == rootSize)
            leafIterator.endOfLeaf = isEnd
            leafIterator.fillPath(index - if (isEnd) 1 else 0, 1)
        }
    }

    override fun next(): T {
        checkForComodification()

        if (!hasNext()) {
            throw NoSuchElementException()
        }

        lastIndex = index

        val leafIterator = leafIterator
        if (leafIterator == null) {
            val tail: Array<Any?> = builder.tail
            return tail[index++] as T
        }

        return if (leafIterator.hasNext()) {
            ++index
            leafIterator.next()
        } else {
            // The walker is exhausted, so index minus the leaf count is the tail offset: with 64
            // leaf elements, index 66 reads tail[2].
            builder.tail[index++ - leafIterator.size] as T
        }
    }

    override fun previous(): T {
        checkForComodification()

        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        // Decrementing first makes previous return the element before the cursor, which also
        // becomes the target of set and remove.
        lastIndex = --index

        val leafIterator = leafIterator
        if (leafIterator == null) {
            val tail: Array<Any?> = builder.tail
            return tail[index] as T
        }

        val leafIteratorSize = leafIterator.size
        // Tail positions are served without moving the leaf walker, whose own index stays at the
        // end of the leaf range.
        return if (index >= leafIteratorSize) {
            val tail: Array<Any?> = builder.tail
            tail[index - leafIteratorSize] as T
        } else {
            leafIterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()

        if (lastIndex == -1) {
            throw IllegalStateException()
        }

        builder.removeAt(lastIndex)

        // After next, lastIndex is index - 1, so the cursor steps back one; after previous,
        // lastIndex equals index and the cursor stays.
        if (lastIndex < index) {
            index = lastIndex
        }

        size = builder.size
        modCount = builder.modCount
        lastIndex = -1

        resetIterator()
    }

    override fun set(element: T) {
        checkForComodification()

        if (lastIndex == -1) {
            throw IllegalStateException()
        }

        builder[lastIndex] = element
        // Size is unchanged and lastIndex is kept, so set may be called again on the same element.
        modCount = builder.modCount

        resetIterator()
    }
}
