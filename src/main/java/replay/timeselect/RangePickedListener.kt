package replay.timeselect

/** The custom range dialog keeps the range its time view shows (a quick button's or a picked one). */
class RangePickedListener(private val dialog: QuicklyTimeSelectDialog) : (Long, Long) -> Unit {
    override fun invoke(startTime: Long, endTime: Long) {
        dialog.startMills = startTime
        dialog.endMills = endTime
    }
}
