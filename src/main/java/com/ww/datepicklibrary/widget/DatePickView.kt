/*
 * Lays out up to six scroll wheels for year, month, day, hour, minute and second in a horizontal
 * row and turns their selection into a millisecond timestamp. setupWheels must run first: it
 * creates all six wheels keyed 1 to 6, hides the unwanted ones and calls setDefaultDate, which
 * fills each wheel through the build methods. Each build method caps its list at maxTimeMillis by
 * comparing the selection with that limit as digit strings joined into one number. When a
 * selection changes, refreshItems rebuilds the wheels below the changed level, and currentMills
 * reads all six item ids back into a date.
 */
package com.ww.datepicklibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.widget.DatePickListener
import pickerlabels.PickStringIds
import com.ww.datepicklibrary.R
import com.ww.datepicklibrary.bean.WheelViewBean
import common.AppEvents
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        const val ZERO = 0

        /** 过滤1-9前没0  format(10,"%02d")  =  10  01就是01 */
        @JvmStatic
        fun twoDigits(value: Int): String {
            // Locale.ENGLISH keeps ASCII digits on any device locale, which matters because the
            // build methods concatenate these results and parse them with toLong.
            return String.format(Locale.ENGLISH, "%02d", value)
        }
    }

    var yearLabel = R.string.p_year
            set(value) {
                field = value
            }

    var monthLabel = R.string.p_month
            set(value) {
                field = value
            }

    var dayLabel = R.string.p_day
            set(value) {
                field = value
            }

    var hourLabel = R.string.p_hour
            set(value) {
                field = value
            }

    var minuteLabel = R.string.p_minute
            set(value) {
                field = value
            }

    var secondLabel = R.string.p_second
            set(value) {
                field = value
            }

    val minYear = 1970
    /**
     * Keys 1 to 6 stand for year, month, day, hour, minute and second; refreshItems and
     * currentMills read wheels by these keys, and each item id holds the plain number, with months
     * 1-based.
     */
    val wheels = HashMap<Int, LoopView<WheelViewBean?>>()
    // 默认最大时间：当前时间往后40年（每年按365天计）
    var maxTimeMillis = System.currentTimeMillis() + 1261440000000L

    init {
        orientation = HORIZONTAL
        // Runs after the property initializers, so the PickStringIds values replace the R.string
        // defaults for every label.
        yearLabel = PickStringIds.yearLabel
        monthLabel = PickStringIds.monthLabel
        dayLabel = PickStringIds.dayLabel
        hourLabel = PickStringIds.hourLabel
        minuteLabel = PickStringIds.minuteLabel
        secondLabel = PickStringIds.secondLabel
    }


    /**
     * 设置默认显示的时间
     *
     */
    fun setDefaultDate(date: Date) {
        setDefaultDate(date.time)
    }

    @get:SuppressLint("SimpleDateFormat")
    val currentMills: Long
        /** 获取当前选中的时间，毫秒值  */
        get() {
            // An absent wheel or missing item yields null, which formats as the text null, fails
            // parsing and lands in the catch, so the result is 0; parsing uses the default time
            // zone, as the build methods' Calendars do.
            try {
                val y = wheels[1]?.currentItem?.id
                val m = wheels[2]?.currentItem?.id
                val d = wheels[3]?.currentItem?.id
                val h = wheels[4]?.currentItem?.id
                val mi = wheels[5]?.currentItem?.id
                val s = wheels[6]?.currentItem?.id
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Example: ids 2024, 3, 5, 9, 7, 0 give 2024-3-5 9:7:0, which the pattern still
                // parses as 5 March 2024 09:07:00.
                val time = String.format("%s-%s-%s %s:%s:%s", y, m, d, h, mi, s)
                return format.parse(time).time
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return 0L
        }

    fun createWheel(): LoopView<WheelViewBean?> {
        val wheel = LoopView<WheelViewBean?>(context)
        wheel.setInitPosition(4)
        wheel.isLoop = false
        wheel.itemsVisibleCount = 7
        wheel.setTextSize(16f)
        wheel.centerTextColor = context.resources.getColor(android.R.color.black)
        // Width 0 with weight 1 splits the row evenly among visible wheels, and GONE wheels take
        // no share; each call appends, so call order fixes the left-to-right order.
        val params = LayoutParams(0, AppEvents.dpToPx(180.0f))
        wheel.layoutParams = params
        params.weight = 1f
        addView(wheel)
        return wheel
    }

    fun buildMonths(selectedYear: Int): ArrayList<WheelViewBean?> {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Only the year matters here; the rest is pinned to 1 January at midnight so
        // getActualMaximum(MONTH) gives the last month index, 11 in the Gregorian calendar.
        cal.set(Calendar.YEAR, selectedYear)
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = ZERO
        cal[Calendar.MINUTE] = ZERO
        cal[Calendar.SECOND] = ZERO
        cal[Calendar.MILLISECOND] = ZERO
        var maxMonth = cal.getActualMaximum(Calendar.MONTH)
        val curYear = cal[Calendar.YEAR]
        val cal2: Calendar = Calendar.getInstance()
        cal2.setTimeInMillis(maxTimeMillis)
        val maxYear: Int = cal2.get(Calendar.YEAR)
        // In the limit's year or later the list stops at its month. Example: a limit in June 2064
        // (MONTH 5) with selectedYear 2064 gives six items, 1 to 6, while an earlier year gets all
        // twelve.
        if (maxYear <= curYear) maxMonth =
            cal2.get(Calendar.MONTH)
        val months = ArrayList<WheelViewBean?>()
        for (month in ZERO..maxMonth) {
            // The text shows the 1-based month plus its label, while the id keeps only the number
            // that currentMills and refreshItems read back.
            months.add(WheelViewBean((month + 1).toString() + resolveString(monthLabel), (month + 1).toString()))
        }
        return months
    }

    /**
     * month is 0-based, as in Calendar; refreshItems passes the month id minus 1.
     */
    fun buildDays(year: Int, month: Int): ArrayList<WheelViewBean?> {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.set(Calendar.YEAR, year)
        cal[Calendar.MONTH] = month
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = ZERO
        cal[Calendar.MINUTE] = ZERO
        cal[Calendar.SECOND] = ZERO
        cal[Calendar.MILLISECOND] = ZERO
        var maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val curYear = cal[Calendar.YEAR]
        val curMonth = cal[Calendar.MONTH]

        val cal2: Calendar = Calendar.getInstance()
        cal2.setTimeInMillis(maxTimeMillis)
        val maxYear: Int = cal2.get(Calendar.YEAR)
        val maxMonth: Int = cal2.get(Calendar.MONTH)
        val maxDayOfMonth: Int = cal2.get(Calendar.DAY_OF_MONTH)
        // Year and 0-based month joined into one number form a comparable key, e.g. March 2064
        // gives 206402; at or past the limit's key the day list ends at the limit's day of month.
        val date = "${curYear}${twoDigits(curMonth)}".toLong()
        val date3 = "${maxYear}${twoDigits(maxMonth)}".toLong()
        if (date >= date3) {
            maxDay = maxDayOfMonth
        }

        val days = ArrayList<WheelViewBean?>()
        for (day in 1..maxDay) days.add(WheelViewBean(day.toString() + resolveString(dayLabel), day.toString()))
        return days
    }

    /** 创建小时  */
    fun buildHours(selectedYear: Int, selectedMonth: Int, selectedDay: Int): ArrayList<WheelViewBean?> {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.set(Calendar.YEAR, selectedYear)
        cal[Calendar.MONTH] = selectedMonth
        cal[Calendar.DATE] = selectedDay
        cal[Calendar.HOUR_OF_DAY] = ZERO
        cal[Calendar.MINUTE] = ZERO
        cal[Calendar.SECOND] = ZERO
        cal[Calendar.MILLISECOND] = ZERO
        var maxHour = cal.getActualMaximum(Calendar.HOUR_OF_DAY)

        val curYear = cal[Calendar.YEAR]
        val curMonth = cal[Calendar.MONTH]
        val curDay = cal[Calendar.DATE]

        val cal2: Calendar = Calendar.getInstance()
        cal2.setTimeInMillis(maxTimeMillis)
        val maxYear: Int = cal2.get(Calendar.YEAR)
        val maxMonth: Int = cal2.get(Calendar.MONTH)
        val maxDay: Int = cal2.get(Calendar.DAY_OF_MONTH)
        val maxHour1 = cal2.get(Calendar.HOUR_OF_DAY)
        // Keys are yyyyMMdd with a 0-based month, so 15 June 2064 gives 20640515; on or after the
        // limit's day the hours stop at the limit's hour.
        val date =  "${curYear}${twoDigits(curMonth)}${twoDigits(curDay)}".toLong()
        val date2 = "${maxYear}${twoDigits(maxMonth)}${twoDigits(maxDay)}".toLong()
        if (date >= date2) {
            maxHour = maxHour1
        }
        val hours = ArrayList<WheelViewBean?>()
        for (hour in ZERO..maxHour) hours.add(WheelViewBean(twoDigits(hour) + resolveString(hourLabel), hour.toString()))
        return hours
    }
    /** 创建分钟  */
    fun buildMinutes(selectedYear: Int, selectedMonth: Int, selectedDay: Int, selectedHour: Int): ArrayList<WheelViewBean?> {
        val cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(maxTimeMillis)

        val maxYear: Int = cal.get(Calendar.YEAR)
        val maxMonth: Int = cal.get(Calendar.MONTH)
        val maxDay: Int = cal.get(Calendar.DAY_OF_MONTH)
        val maxHour1 = cal.get(Calendar.HOUR_OF_DAY)
        val maxM = cal.get(Calendar.MINUTE)
        // The arguments are used as given, without Calendar normalizing them, and the key adds the
        // hour, e.g. 2064051509; on the limit's hour or later the minutes end at the limit's
        // minute.
        val date = "${selectedYear}${twoDigits(selectedMonth)}${twoDigits(selectedDay)}${twoDigits(selectedHour)}".toLong()
        val date3 = "${maxYear}${twoDigits(maxMonth)}${twoDigits(maxDay)}${twoDigits(maxHour1)}".toLong()
        val maxMinute = if (date < date3) {
            59
        } else {
            maxM
        }
        val minutes = ArrayList<WheelViewBean?>()
        for (minute in ZERO..maxMinute) minutes.add(WheelViewBean(twoDigits(minute) + resolveString(minuteLabel),minute.toString()))
        return minutes
    }
    /** 创建秒  */
    fun buildSeconds(selectedYear: Int, selectedMonth: Int, selectedDay: Int, selectedHour: Int, selectedMinute: Int): ArrayList<WheelViewBean?> {
        val cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(maxTimeMillis)

        val maxYear: Int = cal.get(Calendar.YEAR)
        val maxMonth: Int = cal.get(Calendar.MONTH)
        val maxDay: Int = cal.get(Calendar.DAY_OF_MONTH)
        val maxHour: Int = cal.get(Calendar.HOUR_OF_DAY)
        val maxM = cal.get(Calendar.MINUTE)
        val max = cal.get(Calendar.SECOND)
        // This key reaches twelve digits, such as 206405150930, beyond Int range, which is why
        // every key goes through toLong.
        val date = "${selectedYear}${twoDigits(selectedMonth)}${twoDigits(selectedDay)}${twoDigits(selectedHour)}${twoDigits(selectedMinute)}".toLong()
        val date1 = "${maxYear}${twoDigits(maxMonth)}${twoDigits(maxDay)}${twoDigits(maxHour)}${twoDigits(maxM)}".toLong()
        val maxSecond = if (date < date1) {
            59
        } else {
            max
        }
        val seconds = ArrayList<WheelViewBean?>()
        for (second in ZERO..maxSecond) seconds.add(WheelViewBean( twoDigits(second) + resolveString(secondLabel),second.toString()))
        return  seconds
    }

    /** 重新设置各个level的数据源  */
    fun refreshItems(level: Int) {
        try {
            // All five ids are read before any wheel is rebuilt, so each lower list is built from
            // these values. A missing wheel or item makes a !! throw, which the catch at the end
            // prints, and nothing is refreshed.
            var y = wheels[1]?.currentItem?.id?.toInt()!!
            var m = wheels[2]?.currentItem?.id?.toInt()!!
            var d = wheels[3]?.currentItem?.id?.toInt()!!
            var h = wheels[4]?.currentItem?.id?.toInt()!!
            var mi = wheels[5]?.currentItem?.id?.toInt()!!

            // A lower level falls through every later block, so level 1 or less rebuilds months,
            // days, hours, minutes and seconds in that order, and level 5 rebuilds only seconds.
            if (level <= 1) {
                if (wheels[2] != null) {
                    val months = buildMonths(y)
                    // The old position is read before setItems replaces the list; if the wheel
                    // reports none, the refresh stops here.
                    val monthPos: Int = wheels[2]?.selectedItem ?: return
                    wheels[2]?.setItems(months)
                    wheels[2]?.setCurrentPosition(if (monthPos >= months.size - 1) months.size - 1 else monthPos)
                }
            }
            /*年月改变重新设置天数*/
            if (level <= 2) {
                if (wheels[3] != null) {
                    // m - 1 turns the 1-based month id into Calendar's 0-based month.
                    val days = buildDays(y, m - 1)
                    val dayPos: Int = wheels[3]?.selectedItem ?: return
                    wheels[3]?.setItems(days)
                    // The old position stays if it still fits, else the last item is chosen.
                    // Example: day 31 is position 30, and switching to a 28-day February clamps it
                    // to 27, the 28th.
                    wheels[3]?.setCurrentPosition(if (dayPos >= days.size - 1) days.size - 1 else dayPos)
                }
            }
            if (level <= 3) {
                if (wheels[4] != null) {
                    val hours = buildHours(y, m - 1, d)
                    val hourPos: Int = wheels[4]?.selectedItem ?: return
                    wheels[4]?.setItems(hours)
                    wheels[4]?.setCurrentPosition(if (hourPos >= hours.size - 1) hours.size - 1 else hourPos)
                }
            }
            if (level <= 4) {
                if (wheels[5] != null) {
                    val minutes = buildMinutes(y, m - 1, d,h)
                    val minutePos: Int = wheels[5]?.selectedItem ?: return
                    wheels[5]?.setItems(minutes)
                    wheels[5]?.setCurrentPosition(if (minutePos >= minutes.size - 1) minutes.size - 1 else minutePos)
                }
            }
            if (level <= 5) {
                if (wheels[6] != null) {
                    val seconds = buildSeconds(y, m - 1, d,h,mi)
                    val secondPos: Int = wheels[6]?.selectedItem ?: return
                    wheels[6]?.setItems(seconds)
                    wheels[6]?.setCurrentPosition(if (secondPos >= seconds.size - 1) seconds.size - 1 else secondPos)
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** 创建 年月日时分秒  */
    fun setupWheels(year: Boolean, month: Boolean, day: Boolean, hour: Boolean, minute: Boolean, second: Boolean) {
        // Removing the views and clearing the map first lets this run again without stacking extra
        // wheels.
        this.removeAllViews()
        wheels.clear()
        wheels[1] = createWheel()
        wheels[2] = createWheel()
        wheels[3] = createWheel()
        wheels[4] = createWheel()
        wheels[5] = createWheel()
        wheels[6] = createWheel()

        // Hidden wheels are GONE but still exist, so refreshItems and currentMills can read ids
        // from all six.
        wheels[1]?.visibility = if (year) VISIBLE else GONE
        wheels[2]?.visibility = if (month) VISIBLE else GONE
        wheels[3]?.visibility = if (day) VISIBLE else GONE
        wheels[4]?.visibility = if (hour) VISIBLE else GONE
        wheels[5]?.visibility = if (minute) VISIBLE else GONE
        wheels[6]?.visibility = if (second) VISIBLE else GONE

        wheels[1]?.setListener(DatePickListener(this,0))
        wheels[2]?.setListener(DatePickListener(this,1))
        wheels[3]?.setListener(DatePickListener(this,2))
        wheels[5]?.setListener(DatePickListener(this,3))
        wheels[6]?.setListener(DatePickListener(this,4))
        // Runs last, after all six wheels exist, because setDefaultDate skips any null wheel.
        setDefaultDate(System.currentTimeMillis())
    }

    /**
     * 设置默认显示的时间
     *
     */
    fun setDefaultDate(dateMills: Long) {
        // Fields are read in the default time zone, the same one the build methods use, so lists
        // and positions line up.
        val cal = Calendar.getInstance()
        cal.time = Date(dateMills)
        val targetYear = cal[Calendar.YEAR]
        val targetMonth = cal[Calendar.MONTH]
        val targetDay = cal[Calendar.DATE]
        // 不能使用24
        val targetHour = cal[Calendar.HOUR_OF_DAY]
        val targetMinute = cal[Calendar.MINUTE]
        val targetSecond = cal[Calendar.SECOND]

        /*年*/
        if (wheels[1] != null) {
            val years = ArrayList<WheelViewBean?>()
            // Years run from minYear to the limit's year inclusive, one item each; if the limit
            // falls before 1970 the list is empty.
            var year = minYear
            val cal1 = Calendar.getInstance()
            cal1.setTimeInMillis(maxTimeMillis)
            val maxYear1 = cal1.get(Calendar.YEAR)
            while (year <= maxYear1) {
                years.add(WheelViewBean(year.toString() + resolveString(yearLabel), year.toString()))
                year++
            }
            // Items are set before the positions below, since each position indexes into the new
            // list.
            wheels[1]?.setItems(years)
        }
        /*月*/
        wheels[2]?.setItems(buildMonths(targetYear))
        /*天*/
        wheels[3]?.setItems(buildDays(targetYear, targetMonth))
        wheels[4]?.setItems(buildHours(targetYear, targetMonth, targetDay))
        wheels[5]?.setItems(buildMinutes(targetYear, targetMonth, targetDay,targetHour))

        wheels[6]?.setItems(buildSeconds(targetYear, targetMonth, targetDay,targetHour,targetMinute))

        // Positions are offsets into the lists: 2024 sits at 54; months, hours, minutes and
        // seconds start at 0, and days at 1, hence the minus 1.
        wheels[1]?.setInitPosition(targetYear - minYear)
        /*月份*/

        wheels[2]?.setInitPosition(targetMonth)
        /*天*/
        wheels[3]?.setInitPosition(targetDay - 1)

        // 小时
        wheels[4]?.setInitPosition(targetHour)
        // 分钟
        wheels[5]?.setInitPosition(targetMinute)
        // 设置秒
         wheels[6]?.setInitPosition(targetSecond)

    }

    fun resolveString (id:Int): String {
        return context.getString(id)
    }

    fun setMaxTimeMills(value: Long) {
        // Only stores the limit; lists change on the next setupWheels, setDefaultDate or
        // refreshItems call, so set it before those.
        maxTimeMillis = value
    }
}
