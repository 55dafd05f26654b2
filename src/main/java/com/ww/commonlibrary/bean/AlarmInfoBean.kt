/*
 * Holds one alarm list entry; the nested ExtData and Ipc classes carry an optional camera part
 * whose cloud-service flag can be null.
 */
package com.ww.commonlibrary.bean

/**
 * 报警列表条目
 */
class AlarmInfoBean {
    var deviceAlarmId: String? = null
    var imei: String? = null
    var deviceName: String? = null

    /** ms */
    var alarmTime: Long = 0
    var gpsTime: Long = 0
    var alarmTypeBean: AlarmTypeBean? = null
    var extData: ExtData? = null

    class ExtData {
        var ipc: Ipc? = null
    }

    class Ipc {
        var hasCloudService: Boolean? = null
    }
}
