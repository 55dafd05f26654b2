/*
 * Pairs a string resource label with a playback speed value, which defaults to 5.
 */
package com.midetec.bean

import androidx.annotation.StringRes

/**
 * 播放速度
 */
class ReplaySpeedBean {
    //速度标识
    @StringRes
    var stringId = 0
    var speed: Long = 5
}
