/*
 * Plain holder of one sent instruction's record with no logic: its texts start null, and its times
 * and status start at 0.
 */
package com.ww.instructlibrary.bean

/**
 * 指令历史
 */
class InstructionRecordBean {
    var imei: String? = null
    var instructionName: String? = null
    var request: String? = null
    var response: String? = null
    var senderRiskAccount: String? = null
    var sendTime: Long = 0
    var responseTime: Long = 0
    var status = 0
}
