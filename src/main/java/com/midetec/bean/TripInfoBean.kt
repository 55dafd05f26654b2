package com.midetec.bean

/**
 * 行程数据
 */
class TripInfoBean<T> {
    /**
     * Each duration exists both as a raw Long and as a Desc string. Nothing here keeps the two in
     * sync.
     */
    var status = 0

    //起始时间(当前点的时间戳)
    var startTime: Long = 0

    //结束时间（当前点的时间戳）
    var endTime: Long = 0

    //停车时长 时间戳
    var stopTime: Long = 0

    //停车熄火时长 时间戳
    var stopAccTime: Long = 0

    //停车时长
    var stopTimeDesc: String? = null

    //停车熄火时长
    var stopAccTimeDesc: String? = null

    //行驶时长 时间戳
    var tripTime: Long = 0

    //距离
    var mileage: String? = null

    //平均速度
    var speedAvg: String? = null

    //最大速度
    var speedMax: String? = null

    //行驶时长
    var tripTimeDesc: String? = null

    var lng = 0.0
    var lat = 0.0
    var startAddress: String? = null

    //结束地址
    var endAddress: String? = null
    /**
     * This list starts empty, never null. T is the point type, for example PointInfo in
     * CurrentTravelBean.
     */
    var points = ArrayList<T>()
}
