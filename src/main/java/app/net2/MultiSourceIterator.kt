/*
 * Walks one of four sources with a single running index, with kind choosing how the source is
 * read: 0 a SparseArrayCompat, 1 and 2 two other containers, anything else an array. The secondary
 * constructor uses kind 3. hasNext compares index with the source's size, and next reads with the
 * current index and then advances it.
 */
package app.net2

import androidx.collection.SparseArrayCompat

import o0.b_2

/**
 * 迭代器
 */
class MultiSourceIterator(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : Iterator<Any?> {

    constructor(array: Array<out Any?>) : this(array, 3)

    @JvmField
    var index = 0

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as SparseArrayCompat<*>).size()

        1 -> index < (source as b_2).a

        2 -> index < (source as kotlin.collections.d_2).a()

        else -> index < (source as Array<out Any?>).size
    }

    override fun next(): Any? = when (kind) {
        0 -> (source as SparseArrayCompat<*>).get(index++)

        1 -> {
            val set = source as b_2
            // A null slot throws NullPointerException instead of being returned, and index has
            // already moved past it.
            set.b[index++]
                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
        }

        2 -> {
            // Only kind 2 checks hasNext first, throwing NoSuchElementException once exhausted.
            if (!hasNext()) throw NoSuchElementException()
            (source as kotlin.collections.d_2).get(index++)
        }

        else -> try {
            (source as Array<out Any?>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The increment already happened before the failed read, so undo it, keeping index at
            // the size, then report exhaustion as NoSuchElementException.
            index -= 1
            throw NoSuchElementException(e.message)
        }
    }
}
