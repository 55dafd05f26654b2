package utils

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.cos

object ScreenUtils {
    /** A password as it is sent to the server: the lower-case hex MD5 of its UTF-8 bytes. */
    @JvmStatic
    fun encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** Puts the text on the system clipboard. */
    @JvmStatic
    fun copyText(text: String?) = com.blankj.utilcode.util.ClipboardUtils.copyText(text)

    /** A time in milliseconds as local text, e.g. "2024-03-05 07:08:09". */
    @JvmStatic
    @JvmOverloads
    fun formatTime(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(millis))

    /** A distance or speed worked out in km as the whole number the server keeps, e.g. 96.54 -> "97". */
    @JvmStatic
    fun convertDistance(value: Double): String = Math.round(value).toString()

    @JvmStatic
    fun getScreenWidth() = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    /** Set once a home menu answer (HomeDataCallback kind 3) held items and none shown and enabled. */
    @JvmField
    var hasItems = false

    /** The width of the home screen's ad and discount dialogs: four fifths of the screen's. */
    @JvmStatic
    fun dialogWidth() = getScreenWidth() * 4 / 5

    /** The status bar's height in pixels (the replay screen puts its back button below it). */
    @JvmStatic
    fun getStatusBarHeight() = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

    @JvmStatic
    fun getScreenHeight() = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

    /** Sets the click listener on the view, if there is one. */
    @JvmStatic
    fun bindClickListener(listener: android.view.View.OnClickListener, view: android.view.View?) {
        view?.setOnClickListener(listener)
    }

    private const val METRES_PER_DEGREE = 111320.0

    /**
     * The corners (leftTopPoint, rightTopPoint, leftBottomPoint, rightBottomPoint), each as
     * [lat, lng], of the square that holds the circle of [radius] metres around ([lng], [lat]).
     */
    @JvmStatic
    fun getBoundingPoints(lng: Double, lat: Double, radius: Int): Map<String, DoubleArray> {
        val dLat = radius / METRES_PER_DEGREE
        val dLng = radius / (METRES_PER_DEGREE * cos(Math.toRadians(lat)))
        return mapOf(
            "leftTopPoint" to doubleArrayOf(lat + dLat, lng - dLng),
            "rightTopPoint" to doubleArrayOf(lat + dLat, lng + dLng),
            "leftBottomPoint" to doubleArrayOf(lat - dLat, lng - dLng),
            "rightBottomPoint" to doubleArrayOf(lat - dLat, lng + dLng),
        )
    }
}
