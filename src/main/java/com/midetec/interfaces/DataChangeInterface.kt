package com.midetec.interfaces

/**
 * Description: 回放数据展示转换接口，实现即可<br><br>
 *
 */
interface DataChangeInterface {

    /**
     * 根据设置的里程展示单位转换里程
     */
    fun mileage2Unit(mileage: String?): String

    /**
     * 根据设置的速度展示单位转换速度
     */
    fun speed2Unit(speed: String?): String

    /**
     * 毫秒数转时分秒
     */
    fun mills2Duration(mills: String?): String

}
