package geo

import kotlin.math.cos

/** Corners of the square around a circle on the map, so the whole circle can be fitted on screen. */
object ScreenUtils {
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
