package pickerlabels

import com.ww.datepicklibrary.R

/** The unit labels that DatePickView puts after the numbers of its wheels. */
object PickStringIds {
    val yearLabel = R.string.p_year
    val monthLabel = R.string.p_month
    val dayLabel = R.string.p_day
    val hourLabel = R.string.p_hour
    val minuteLabel = R.string.p_minute
    val secondLabel = R.string.p_second
}
