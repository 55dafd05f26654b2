package ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners2.BaseDialog
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.R
import common.AppEvents
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** The home screen's discount dialog (HomeDataCallback kind 6) and the renewal screens' price helpers. */
open class IndicatorDialogHelper (@JvmField val context: Context) {

    @JvmField var dialog: BaseDialog? = null
    /** Runs when a coupon of the discount dialog is taken. */
    @JvmField var callback: (() -> Unit)? = null
    /** When the coupons came: each lasts its duration from here. */
    @JvmField var lastClickTime: Long = 0


    companion object {




        /** Divides the numeric string by [divisor], rounded down to two decimals; returns the input if it is empty or fails to parse. */
        @Suppress("unused")
        fun formatDivided(divisor: Int, timesNum: String?): String? {
            return try {
                // Null and empty input return unchanged. A zero divisor does not throw; it gives
                // an infinite or NaN result.
                if (timesNum == null || timesNum.isEmpty()) return timesNum
                val df = DecimalFormat("0.00")
                val symbols = DecimalFormatSymbols.getInstance()
                // DOWN truncates toward zero: "7" / 3 = 2.333… gives "2.33".
                df.roundingMode = RoundingMode.DOWN
                symbols.decimalSeparator = '.'
                df.decimalFormatSymbols = symbols
                df.format(timesNum.toDouble() / divisor)
            } catch (e: Exception) {
                e.printStackTrace()
                timesNum
            }
        }

        /** Formats the difference between [x] and its value scaled by (1 - y / 1000), divided by 100. */
        @Suppress("unused")
        fun formatSavings(x: Double, y: Int): String {
            val df = DecimalFormat("#.##")
            val symbols = DecimalFormatSymbols.getInstance()
            symbols.decimalSeparator = '.' // 确保使用小数点
            df.decimalFormatSymbols = symbols

            // Equals x * y / 100000: x = 10000 and y = 100 give 10000 - 9000 = 1000, then / 100 =
            // "10".
            val result = (x - (1 - y / 1000.0) * x) / 100
            return df.format(result)
        }

        /** Formats [x] scaled by (1 - y / 1000), divided by 100 and rounded half up. */
        @Suppress("unused")
        fun formatDiscountedPrice(x: Double, y: Int): String {
            val df = DecimalFormat("#.##")
            val symbols = DecimalFormatSymbols.getInstance()
            df.roundingMode = RoundingMode.HALF_UP
            symbols.decimalSeparator = '.' // 确保使用小数点而非逗号
            df.decimalFormatSymbols = symbols

            // With x = 10000 and y = 100: 0.9 × 10000 / 100 = "90". "#.##" drops trailing zeros,
            // so 12.50 prints "12.5".
            val discountedPrice = (1 - y / 1000.0) * x / 100

            return df.format(discountedPrice)
        }
    }



    /**更新指示器*/
    fun updateIndicator(count: Int, state: Int) {
        // Throws if dialog is null or has no indicator view.
        val indicator = dialog?.findViewById<View>(R.id.indicator) as LinearLayout
        indicator.removeAllViews()
        a_2.s(indicator, count > 1)
        repeat(count) {
            val v = TextView(context)
            var lp = LinearLayout.LayoutParams(AppEvents.dpToPx(6f), AppEvents.dpToPx(6f))
            // The index equal to state gets a 20 × 6 dp red bar and the rest get 6 dp grey dots. A
            // state outside 0 until count leaves every dot grey.
            if (state != it) {
                v.setBackgroundResource(R.drawable.shape_gray_circle)
            }else{
                lp = LinearLayout.LayoutParams(AppEvents.dpToPx(20f), AppEvents.dpToPx(6f))
                v.setBackgroundResource(R.drawable.shape_red_rect)
            }
            lp.marginStart = AppEvents.dpToPx(3f)
            lp.marginEnd = AppEvents.dpToPx(3f)
            v.layoutParams = lp
            indicator.addView(v)
        }
    }
}
