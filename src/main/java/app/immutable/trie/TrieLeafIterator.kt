/*
 * Moves an index across the leaf elements of a trie, keeping in path the chain of nodes from the
 * root at path[0] down to the current leaf at path[height - 1]. next and previous read from that
 * leaf and, when the index crosses a leaf or higher boundary, refill only the levels below the
 * boundary through fillPath. endOfLeaf marks the state where index equals size while path still
 * points at the leaf of the last element.
 */
package app.immutable.trie

import java.util.NoSuchElementException

// Walks the leaves of a trie with 32-way nodes (5 index bits per level).
internal class TrieLeafIterator<T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    @JvmField internal var height: Int
) : PersistentVectorIteratorBase<T>(index, size) {

    @JvmField internal var path: Array<Any?> = arrayOfNulls(height)
    @JvmField internal var endOfLeaf: Boolean = (index == size)

    init {
        path[0] = root
        fillPath(index - if (endOfLeaf) 1 else 0, 1)
    }

    private fun currentValue(): T {
        val currentLeaf = path[height - 1] as Array<Any?>
        return currentLeaf[index and 31] as T
    }

    /**
     * Descends from level startLevel - 1, taking 5 bits of value per level, high bits first: for
     * height 3 and value 70, level 1 uses (70 shr 10) and 31 = 0, and level 2 uses (70 shr 5) and
     * 31 = 2.
     */
    fun fillPath(value: Int, startLevel: Int) {
        var level = startLevel
        var shift = (height - level) * 5

        while (level < height) {
            val parent = path[level - 1] as Array<Any?>
            path[level] = parent[(value shr shift) and 31]
            shift -= 5
            level++
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentValue()

        if (++index == size) {
            endOfLeaf = true
            return result
        }

        var shift = 0
        // Counts trailing zero 5-bit groups: index 64 stops at shift 5, so only the leaf level
        // (height - 1) is refilled.
        while (index shr shift and 31 == 0) {
            shift += 5
        }

        if (shift > 0) {
            fillPath(index, height - 1 - (shift / 5) + 1)
        }

        return result
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()

        index--
        if (endOfLeaf) {
            // Coming back from the end, path already points at the last element's leaf, so no
            // refill is needed.
            endOfLeaf = false
            return currentValue()
        }

        var shift = 0
        // Mirrors next: index 63 has low group 31, so shift becomes 5 and the leaf holding 32..63
        // is loaded.
        while (index shr shift and 31 == 31) {
            shift += 5
        }

        if (shift > 0) {
            fillPath(index, height - 1 - shift / 5 + 1)
        }

        return currentValue()
    }
}
