/*
 * Acts as a function object whose mode sets the meaning of target, flag and both arguments. Mode 0
 * delivers address search results to a MapAddressSearchActivity, modes 1 and 2 find the next match
 * of a char array or string list in a sequence, and other modes fold coroutine context elements
 * into a child context.
 */
package renewal

import com.blankj.utilcode.util.ToastUtils
import com.ww.renewlibrary.MapAddressSearchActivity
import com.ww.yfbaselibrary.R
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import resource.StringResolver

class SearchMatchFunction(val target: Any?, val flag: Boolean, val mode: Int) : (Any?, Any?) -> Any? {

    constructor(flag: Boolean, activity: MapAddressSearchActivity) : this(activity, flag, 0)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = first as ArrayList<com.ww.mapllibrary.bean.AddressBean>?
                val ret = second as Boolean
                // With flag set, finishOnUiThread runs and a toast follows when the Boolean result
                // is false; the list is shown and refreshed whatever flag is, a null list
                // included.
                if (flag) {
                    (target as MapAddressSearchActivity).finishOnUiThread()
                    if (!ret) {
                        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_50013))
                    }
                }
                val activity = target as MapAddressSearchActivity
                activity.resultList?.setData(list)
                activity.resultList?.refresh()
            }
            1 -> {
                val ret = first as CharSequence
                // The first argument is the text and the second the start index, with any Number
                // truncated by toInt; the result is (index, length) or null.
                return findAnyOf((second as Number).toInt(), ret)
            }
            2 -> {
                val ret = first as CharSequence
                return findAnyOf((second as Number).toInt(), ret)
            }
            else -> {
                // Folds context elements, copying or merging the copyable ones with what is left over in target
                val left = first as CoroutineContext
                val right = second as CoroutineContext.Element
                if (right !is CopyableThreadContextElement<*>)
                    return left.plus(right)
                @Suppress("UNCHECKED_CAST")
                val leftover = target as Ref.ObjectRef<CoroutineContext>
                // A copyable element whose key is absent from the leftover context is copied for
                // the child when flag is set, and kept as is otherwise. If the key is present, it
                // is removed from leftover so it cannot be merged twice, and the two elements are
                // merged.
                val element = leftover.element[right.key]
                @Suppress("UNCHECKED_CAST")
                return if (element == null) {
                    val r = right as CopyableThreadContextElement<Any?>
                    left.plus(if (flag) r.copyForChild() else r)
                } else {
                    leftover.element = leftover.element.minusKey(right.key)
                    left.plus(right.mergeForChild(element))
                }
            }
        }
        return Unit
    }

    // Finds the next match of the target chars (mode 1) or strings at or after startIndex, as (index, length)
    fun findAnyOf(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        var start = startIndex
        if (mode == 1) {
            val charArray = target as CharArray
            // flag is the ignoreCase switch in both modes, and every char match has length 1.
            val index = sequence.indexOfAny(charArray, start, flag)
            return if (index < 0) null else Pair(index, 1)
        }
        @Suppress("UNCHECKED_CAST")
        val strings = target as List<String>
        // A case-sensitive search for a single string takes the indexOf shortcut.
        if (!flag && strings.size == 1) {
            val string = strings.single()
            val index = sequence.indexOf(string, start, ignoreCase = false)
            return if (index < 0) null else Pair(index, string.length)
        }

        start = start.coerceAtLeast(0)
        val lastIndex = sequence.length
        // The range runs to length inclusive so an empty string can match at the end; a start
        // beyond length gives an empty range and null.
        val indices = start..lastIndex

        if (sequence is String) {
            for (index in indices) {
                // At each index the first list entry that matches wins, so order matters: ["ab",
                // "abc"] in "xabc" from 0 gives (1, 2), not (1, 3).
                val matchingString = strings.firstOrNull {
                    it.regionMatches(0, sequence, index, it.length, ignoreCase = flag)
                }

                if (matchingString != null) {
                    return Pair(index, matchingString.length)
                }

                if (index == indices.last) break
            }
        } else {
            for (index in indices) {
                val matchingString = strings.firstOrNull {
                    it.regionMatches(0, sequence, index, it.length, ignoreCase = flag)
                }

                if (matchingString != null) {
                    return Pair(index, matchingString.length)
                }

                if (index == indices.last) break
            }
        }
        return null
    }
}
