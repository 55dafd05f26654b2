package segment

/** One recorded stretch of a camera's replay timeline, in epoch milliseconds. */
class ProgressSegment(val startMills: Long, val endMills: Long)
