/*
 * Holds a video time span as start and end milliseconds plus a type. Beans with equal start and
 * end compare and hash alike whatever their type, so sets and maps treat them as a single entry.
 */
package app.replay.ui

data class VideoTimeBean(val startTimeMills: Long, val endTimeMills: Long, val type: Int) {

    // type is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoTimeBean
        if (startTimeMills != other.startTimeMills) return false
        if (endTimeMills != other.endTimeMills) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTimeMills.hashCode()
        result = 31 * result + endTimeMills.hashCode()
        return result * 31
    }
}
