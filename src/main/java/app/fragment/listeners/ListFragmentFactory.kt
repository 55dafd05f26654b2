/*
 * Supplies an observer for a ListFragment: ListLoadCallback for mode 0 and ListRequestCallback
 * with mode 1 otherwise. The result is cast unchecked to the caller's type.
 */
package app.fragment.listeners

import androidx.lifecycle.Observer
import com.ww.mainlibrary.ListFragment

class ListFragmentFactory<T>(private val fragment: ListFragment, private val mode: Int) : () -> Observer<T> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Observer<T> =
		when (mode) {
			0 -> ListLoadCallback(fragment)
			else -> ListRequestCallback(fragment, 1)
		} as Observer<T>
}
