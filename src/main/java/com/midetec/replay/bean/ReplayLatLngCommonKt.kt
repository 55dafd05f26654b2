@file:JvmName("ReplayLatLngCommonKt")

package com.midetec.replay.bean

/**
 * 判断两点是否相同，任一为空时返回false
 */
infix fun ReplayLatLngCommon?.isSame(to: ReplayLatLngCommon?) =
    this != null && to != null && lat == to.lat && lng == to.lng
