/*
 * Deferred action for the home activity whose result depends on the mode. Mode 0 yields a
 * HomeActivityObserver, and modes 1–4 and 8–11 yield a HomeDataCallback. Every other mode runs a
 * side effect through run and returns Unit.
 */
package app.fragment.listeners

import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.HomeActivity
import java.util.HashMap
import observers.HomeActivityObserver

class HomeDeferredAction(private val activity: HomeActivity, private val mode: Int) : () -> Any {
	override fun invoke(): Any {
		return when (mode) {
			0 -> HomeActivityObserver(activity, 2)

			1, 2, 3, 4, 8, 9, 10, 11 -> createObserver()

			else -> {
				run()
				Unit
			}
		}
	}

	/**
	 * Maps each mode to a callback mode, leaving a gap. Modes 1–4 become 0–3, 8–10 become 5–7, and
	 * 11 or any other mode becomes 8, so no mode here gives callback mode 4.
	 */
	fun createObserver(): Observer<*> {
		return when (mode) {
			1 -> {
				HomeDataCallback(activity, 0)
			}

			2 -> {
				HomeDataCallback(activity, 1)
			}

			3 -> {
				HomeDataCallback(activity, 2)
			}

			4 -> {
				HomeDataCallback(activity, 3)
			}

			8 -> {
				HomeDataCallback(activity, 5)
			}

			9 -> {
				HomeDataCallback(activity, 6)
			}

			10 -> {
				HomeDataCallback(activity, 7)
			}

			else -> HomeDataCallback(activity, 8)
		}
	}

	/**
	 * Mode 5 opens the free subscription review page and then marks the reminder read. Mode 6 only
	 * marks it read, and 12 and every other mode confirm the tip.
	 */
	fun run(){
		when (mode) {
			12 -> activity.onTipConfirmed()

			5 -> {
				activity.navigateTo(
					"/minelibrary/ReviewFreeSubscriptionActivity"
				)
				// The observer passed ignores the result, so nothing here reacts when the read
				// request completes.
				activity.viewModel?.reviewFreeRemindRead(HashMap(), "", activity) { Observer<BaseProcessData<String>> { } }
			}

			6 -> {
				activity.viewModel?.reviewFreeRemindRead(HashMap(), "", activity) { Observer<BaseProcessData<String>> { } }
			}

			else -> {
				activity.onTipConfirmed()
			}
		}
	}
}
