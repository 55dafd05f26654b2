/*
 * Groups a month index and year with the list of days shown for that month.
 */
package com.midetec.bean

/**
 * 传月份和年份
 */
class CalendarMonthBean {
    //月份
    var monthIndex = 0

    //年
    var year = 0
    private var dayList: ArrayList<CalendarDayBean> = ArrayList()

    var index = 0

    constructor() {}
    /**
     * Parameters come year first, then month.
     */
    constructor(year: Int, month: Int) {
        monthIndex = month
        this.year = year
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this bean.
     */
    fun getDayList(): ArrayList<CalendarDayBean> {
        return dayList
    }

    fun setDayList(dayList: ArrayList<CalendarDayBean>) {
        this.dayList = dayList
    }

    override fun toString(): String {
        return "CalendarMonthBean(month=$monthIndex, year=$year)"
    }
}
