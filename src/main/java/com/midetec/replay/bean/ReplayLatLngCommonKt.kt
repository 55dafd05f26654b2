@file:JvmName("ReplayLatLngCommonKt")

package com.midetec.replay.bean

/**
 * 判断两点是否相同，任一为空时返回false
 */
infix fun ReplayLatLngCommon?.isSame(to: ReplayLatLngCommon?) =
    this != null && to != null && lat == to.lat && lng == to.lng

/** The distance in metres between two points (the replay player times each segment by it). */
fun ReplayLatLngCommon.distanceTo(to: ReplayLatLngCommon): Double {
    val result = FloatArray(1)
    android.location.Location.distanceBetween(lat, lng, to.lat, to.lng, result)
    return result[0].toDouble()
}
