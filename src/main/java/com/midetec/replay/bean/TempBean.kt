/*
 * Caches one intermediate point for a track segment, keyed by the segment index and its start
 * point, so movement can continue from that point instead of from the segment start. initData
 * stores the cache; isCaChePoint and calculateFraction only test it, while checkStartPoint
 * consumes it on its first call whether or not the key matches.
 */
package com.midetec.replay.bean

import android.util.Log

/**
 * 存储临时变量的bean
 */
class TempBean {

    /**
     * 缓存的临时点
     */
    var tempPoint: ReplayLatLngCommon? = null

    /**
     * 缓存对应的起点
     */
    var startPoint: ReplayLatLngCommon? = null

    /**
     * 缓存对应的索引
     */
    var index = -1

    /**
     * 是否存在缓存
     */
    var isCache = false

    /*** 计算缓存点在起点与终点之间剩余的比例*/
    fun calculateFraction(
        index: Int,
        startPoint: ReplayLatLngCommon?,
        endPoint: ReplayLatLngCommon?
    ) = when  (isCaChePoint(index, startPoint)) {
        // With no matching cache the whole segment is still ahead, so the full fraction 1 is
        // returned.
        false -> 1f
        else -> with(tempPoint) {
            if (startPoint == null || endPoint == null || this == null) {
                0f
            } else {
                // An axis whose start and end are equal counts as 0 progress, which halves the
                // average; e.g. lat 10→20 with cached lat 15 gives 0.5, equal longitudes give 0.0,
                // so the average is 0.25 and the result is 0.75.
                var latProgress = if (endPoint.latitude == startPoint.latitude) {
                    0.0
                } else {
                    (this.latitude - startPoint.latitude) / (endPoint.latitude - startPoint.latitude)
                }
                val lngProgress = if (endPoint.longitude == startPoint.longitude) {
                    0.0
                } else {
                    (this.longitude - startPoint.longitude) / (endPoint.longitude - startPoint.longitude)
                }
                //取经纬度比例的平均值
                var tempProgress = ((latProgress + lngProgress) / 2f).toFloat()
                when {
                    //避免progress超出0f~1f的正常区间
                    tempProgress > 1f -> tempProgress = 1f
                    tempProgress < 0f -> tempProgress = 0f
                }
                //1f - 平均的progress，即余下的比例
                1f - tempProgress
            }
        }
    }

    /**
     * Overwrites any earlier cache, because only one segment is cached at a time.
     */
    fun initData(index: Int, startPoint: ReplayLatLngCommon?, tempPoint: ReplayLatLngCommon?) {
        isCache = true
        this.index = index
        this.tempPoint = tempPoint
        this.startPoint = startPoint
    }

    /**
     * 如果有缓存就返回缓存的，反之返回原来的
     */
    fun checkStartPoint(index: Int, startPoint: ReplayLatLngCommon?): ReplayLatLngCommon? {
        if (isCache) {
            // The flag is cleared before the key check, so a call with a mismatched key also
            // discards the cache.
            isCache = false
            if (index == this.index && startPoint.isSame(this.startPoint)) {
                Log.e("ReplayHelper", "--------------------------------------------")
                Log.e("ReplayHelper", "-----------------" + "使用了缓存的起点" + "------------------------")
                Log.e("ReplayHelper", "--------------------------------------------")
                return tempPoint
            }
        }
        return startPoint
    }

    /**
     * isSame is false when either point is null, so a null start point never matches the cache.
     */
    fun isCaChePoint(index: Int, startPoint: ReplayLatLngCommon?): Boolean {
        if (isCache) {
            if (index == this.index && startPoint.isSame(this.startPoint)) {
                Log.e("ReplayHelper", "--------------------------------------------")
                Log.e("ReplayHelper", "-----------------" + "使用了缓存的起点" + "------------------------")
                Log.e("ReplayHelper", "--------------------------------------------")
                return true
            }
        }
        return false
    }

}
