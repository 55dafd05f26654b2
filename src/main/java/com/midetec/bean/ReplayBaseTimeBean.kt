/*
 * Holds a time span as start and end millis, with a timeId and an out-of-range flag. The two
 * getters read the same fields back under the names CalendarDayBean also uses.
 */
package com.midetec.bean

open class ReplayBaseTimeBean {
    //开始时间
    var startMills: Long = 0

    //结束时间
    var endMills: Long = 0

    /**
     * 时间戳
     */
    var timeId: Long = 0

    /**
     * 超出时间范围
     */
    var outOfRange = false

    constructor() {
    }

    constructor(startMills: Long, endMills: Long) {
        this.startMills = startMills
        this.endMills = endMills
    }

    val timeEndMills: Long
        get() = endMills
    val timeStartMills: Long
        get() = startMills
}
