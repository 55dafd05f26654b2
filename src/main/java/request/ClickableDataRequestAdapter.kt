package request

import com.midetec.bean.ReplayBaseTimeStatus

/** The replay panel's request for which days or weeks have data (kind 1), handed on to [provider]. */
class ClickableDataRequestAdapter(
    private val provider: (List<ReplayBaseTimeStatus>?, Int) -> Unit,
    private val kind: Int,
) : (List<ReplayBaseTimeStatus>?, Int) -> Unit {
    override fun invoke(ranges: List<ReplayBaseTimeStatus>?, type: Int) {
        provider(ranges, type)
    }
}
