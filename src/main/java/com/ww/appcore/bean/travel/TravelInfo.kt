package com.ww.appcore.bean.travel

/**
 * 轨迹: points, trips over them, and totals
 */
class TravelInfo {
    var history: List<TravelPointBean>? = null
    var beanList: List<TravelStepInfo>? = null
    var statisticsBean: AllTravelBean? = null
}
