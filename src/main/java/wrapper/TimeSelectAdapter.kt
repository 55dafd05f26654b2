package wrapper

import com.midetec.bean.ReplayBaseTimeBean

/** The replay panel's chosen range (kind 24) handed on to the screen's time callback. */
class TimeSelectAdapter(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (ReplayBaseTimeBean) -> Unit {
    override fun invoke(range: ReplayBaseTimeBean) {
        callback(range)
    }
}
