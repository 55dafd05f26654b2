package segment

/**
 * One recorded stretch of a camera's replay timeline, in epoch milliseconds; type 0 is plain
 * recording, any other type (an alarm recording) is highlighted on the time bar.
 */
data class ProgressSegment(val start: Long, val end: Long, val type: Int = 0)
