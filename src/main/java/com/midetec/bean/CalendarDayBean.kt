/*
 * Holds one calendar day as year, month and day, plus its selection, colour, validity and range
 * flags. Equality and hashCode use only year, month and day, so copies that differ in isSelect,
 * color or timeId still match in sets and maps. The two getters turn the date into epoch millis in
 * the default time zone.
 */
package com.midetec.bean

import android.graphics.Color
import java.util.Calendar
import java.util.Date

class CalendarDayBean {
    //月份
    var month = 0

    //年
    var year = 0

    //日期
    var day = 0
    var isSelect = false
    /**
     * Default text colour used when the day is drawn.
     */
    var color = Color.parseColor("#333333")

    /**
     * 时间戳
     */
    var timeId: Long = 0

    /**
     * 数据是否有效
     */
    var enable = true

    /**
     * 超出时间范围
     */
    var outOfRange = false

    /**
     * Combines only the date fields. For example, month 2, year 2024 and day 5 give
     * (31*2+2024)*31+5 = 64671.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = month
        result = prime * result + year
        result = prime * result + day
        return result
    }

    //获取当天第一毫秒时间
    val timeStartMills: Long
        get() {
            //获取当前日期和时间 然后指定时间为某天的00:00:00:000
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = Date()
            currentCalendar[Calendar.YEAR] = year
            // Calendar.MONTH counts from zero, so month 0 is January. The calendar is lenient by
            // default, so day 32 rolls into the next month.
            currentCalendar[Calendar.MONTH] = month
            currentCalendar[Calendar.DATE] = day
            currentCalendar[Calendar.HOUR_OF_DAY] = 0
            currentCalendar[Calendar.MINUTE] = 0
            currentCalendar[Calendar.SECOND] = 0
            currentCalendar[Calendar.MILLISECOND] = 0
            return currentCalendar.timeInMillis
        }

    //获取当天最后1秒时间
    val timeEndMills: Long
        get() {
            //获取当前日期和时间 然后指定时间为某天的23:59:59:000
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = Date()
            currentCalendar[Calendar.YEAR] = year
            currentCalendar[Calendar.MONTH] = month
            currentCalendar[Calendar.DATE] = day
            currentCalendar[Calendar.HOUR_OF_DAY] = 23
            currentCalendar[Calendar.MINUTE] = 59
            currentCalendar[Calendar.SECOND] = 59
            // Milliseconds are set to 0, so the last 999 ms of the day fall after timeEndMills.
            currentCalendar[Calendar.MILLISECOND] = 0
            return currentCalendar.timeInMillis
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This check rejects null and also any subclass instance.
        if (other?.javaClass != javaClass) {
            return false
        }
        val dayBean = other as CalendarDayBean
        if (month != dayBean.month) {
            return false
        }
        if (year != dayBean.year) {
            return false
        }
        return day == dayBean.day
    }

    override fun toString(): String {
        return "CalendarDayBean(month=$month, year=$year, day=$day)"
    }

}
