package dimen

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This many dp in pixels of the device's screen. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** [millis] as text in this date pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
fun String.convertLong2Date(millis: Long): String = SimpleDateFormat(this, Locale.ENGLISH).format(Date(millis))
