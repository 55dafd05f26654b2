package com.midetec.widget

import android.view.View
import com.welrodor.midetec.R
import java.util.Calendar

/**
 * A quick range button of QuicklyTimeSelectButtonView (kind 6 of the chimera click listener):
 * keeps the tapped button the only one checked and hands its range (today, yesterday, the last
 * 7 days, the last 30 days, each up to now or the end of that day) to the view's listener.
 */
class QuickTimeButtonClickListener(val owner: QuicklyTimeSelectButtonView) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.selectButton(view)
        val day = Calendar.getInstance()
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        val startOfToday = day.timeInMillis
        val dayMillis = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val range = when (view.id) {
            R.id.btn_yesterday_time -> Pair(startOfToday - dayMillis, startOfToday - 1000L)
            R.id.btn_week_time -> Pair(startOfToday - 6 * dayMillis, now)
            R.id.btn_month_time -> Pair(startOfToday - 29 * dayMillis, now)
            else -> Pair(startOfToday, now)
        }
        owner.listener?.setTime(range.first, range.second, true)
    }
}
