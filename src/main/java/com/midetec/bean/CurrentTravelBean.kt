package com.midetec.bean

import com.midetec.replay.bean.PointInfo

/**
 * 当前行程列表
 * 有点，行程
 */

class CurrentTravelBean(
    //数据类型
    var dataType: Int
) {

    var info //行程对象
            : TripInfoBean<PointInfo>? = null

    var index //索引位置
            = 0

    var isExpand //是否展开
            = false

    /**
     * dataType holds one of these values. They are plain vals, not const.
     */
    companion object {
        //点
        val TYPE_POINT = 1

        //行程
        val TYPE_TRIP = 2
    }


}
