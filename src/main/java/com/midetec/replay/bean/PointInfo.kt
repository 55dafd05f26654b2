/*
 * Mutable record of one replay track point: position, time, speed, heading, stop details and
 * mileage, plus scratch fields for a looked-up address and a reuse index.
 */
package com.midetec.replay.bean

class PointInfo {
    /**
     * 定位数据状态
     */
    var status = 0

    /**
     * 经纬度
     */
    val commonLatLng: ReplayLatLngCommon
        get() = ReplayLatLngCommon(lat, lng)

    /**
     * Both strings are parsed through ReplayLatLngCommon, so a null or unparseable value sets 0.0
     * rather than keeping Double.MIN_VALUE; e.g. setLatLng(null, "120.1") gives lat 0.0 and lng
     * 120.1.
     */
    fun setLatLng(lat: String?, lng: String?) {
        val latLng = ReplayLatLngCommon(lat, lng)
        this.lat = latLng.lat
        this.lng = latLng.lng
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number;
     * ReplayLatLngCommon.isNullLocation treats it, like 0.0, as no position.
     */
    var lat = Double.MIN_VALUE
    var lng = Double.MIN_VALUE

    /**
     * 定位时间
     */
    var gpsTime: Long = 0

    /**
     * 速度
     */
    var speed = 0

    /**
     * 方向
     */
    var course = 0f

    /**
     * 停留标识
     */
    var stayFlag: String? = null

    /**
     * 停留时长(格式化形式)
     */
    var stayDuration: String? = null

    /**
     * 停留开始时间
     */
    var stayStartTime: Long = 0

    /**
     * 停留结束时间
     */
    var stayEndTime: Long = 0

    /**
     * 里程
     */
    var mileage: String? = null

    /**
     * 相对于上一个点的里程增加值
     */
    var stepMileage: String? = null

    /**
     * 最后一次停车的时间
     */
    var stopAccTime:Long = 0

    /**
     * 最后一次停车的时间(天时分秒)
     */
    var stopAccTimeDesc: String? =null

    /**
     * 临时字段，存储的地址
     */
    var tempAddress: String? = null

    /**
     * 索引，用以缓存复用
     */
    var tempNumber = -1

    override fun toString(): String = "PointInfo(" +
            "lat=${lat}, lng=${lng}, status=$status, gpsTime=$gpsTime" +
            ", speed=$speed" +
            ", course=$course, stayFlag=$stayFlag, stayDuration=$stayDuration, stayStartTime=" +
            "$stayStartTime, stayEndTime=$stayEndTime, mileage=$mileage, stepMileage=$stepMileage" +
            ", tempAddress=$tempAddress, tempNumber=$tempNumber" +
            ")"

}
