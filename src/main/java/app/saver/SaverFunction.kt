/*
 * Adapts a two-argument block for saving and restoring list-shaped state, with kind choosing the
 * direction.
 */
package app.saver

import androidx.compose.runtime.saveable.SaverScope

/**
 * 包装器
 */
class SaverFunction(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as SaverScope
            val v = block.invoke(scope, p2) as List<*>

            val size = v.size
            for (i in 0..size - 1) {
                val it = v[i]
                // Every non-null item must be saveable by the scope, or require throws
                // IllegalArgumentException.
                require(it == null || scope.canBeSaved(it))
            }
            // Saves a copy of the list; an empty list saves as null.
            if (v.isNotEmpty()) ArrayList<Any?>(v) else null
        }

        else -> {
            // Other kinds call block with a list and an int index, ignore its result and return
            // Unit.
            val list = p1 as List<*>
            val index = (p2 as Number).toInt()
            block.invoke(list, index)
            Unit
        }
    }
}
