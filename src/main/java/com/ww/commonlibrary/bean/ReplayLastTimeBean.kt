/*
 * Holds two times as Long: gpsTime and onlyGpsTime.
 */
package com.ww.commonlibrary.bean

/**
 * 轨迹最后时间, s
 */
class ReplayLastTimeBean {
    var gpsTime: Long = 0
    var onlyGpsTime: Long = 0
}
