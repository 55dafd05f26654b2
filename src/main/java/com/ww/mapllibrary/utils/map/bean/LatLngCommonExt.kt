@file:JvmName("LatLngCommonKt")

package com.ww.mapllibrary.utils.map.bean

/** Same place to the sixth decimal (about 0.1 m); two missing positions are the same too. */
fun LatLngCommon?.isSame(other: LatLngCommon?): Boolean {
    if (this == null || other == null) return this == null && other == null
    return Math.abs(latitude - other.latitude) < 1e-6 && Math.abs(longitude - other.longitude) < 1e-6
}
