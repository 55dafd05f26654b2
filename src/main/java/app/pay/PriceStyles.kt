package app.pay

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView

/** How an original price is written next to a discounted one. */
object PriceStyles {
    /** The view's text, struck through when [struck] (a discount applies to it). */
    @JvmStatic
    fun strikeThrough(view: TextView, context: Context, struck: Boolean): SpannableString {
        val text = SpannableString(view.text ?: "")
        if (struck) text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
