package timer

import android.os.CountDownTimer

/** Counts down total ms in steps of interval ms, telling tick the seconds left and, at the end, (0, true). */
class TickTimer(total: Long, interval: Long, val tick: (Int, Boolean) -> Unit) : CountDownTimer(total, interval) {
    override fun onTick(millisUntilFinished: Long) {
        tick(((millisUntilFinished + 999) / 1000).toInt(), false)
    }

    override fun onFinish() {
        tick(0, true)
    }
}
