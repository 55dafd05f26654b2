package app.fragment.listeners

import com.ww.mainlibrary.ListFragment
import loading.LoadCallback

class ListFragmentFactory(private val fragment: ListFragment, private val mode: Int) : () -> LoadCallback {
	override fun invoke(): LoadCallback =
		when (mode) {
			// Every mode except 0 gives ListRequestCallback with 1.
			0 -> ListLoadCallback(fragment)
			else -> ListRequestCallback(fragment, 1)
		}
}
