package com.ww.commonlibrary.bean

/**
 * 报警类型
 */
class AlarmTypeBean {
    var alarmTypeId = 0
    var name: String? = null

    /** Whether this type is pushed to the user */
    var needAlarm = false

    /** Chosen in a filter list (local state) */
    var isSelect = false
}
