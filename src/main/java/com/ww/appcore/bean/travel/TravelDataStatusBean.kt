/*
 * Wraps the list of spans; the list stays null until set.
 */
package com.ww.appcore.bean.travel

/**
 * 在线轨迹标记
 */
class TravelDataStatusBean {
    var markBeans: List<TravelDataStatus>? = null
}
