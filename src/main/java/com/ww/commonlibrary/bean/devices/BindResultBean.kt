package com.ww.commonlibrary.bean.devices

/**
 * 绑定结果; code is the reply code, copied in as text
 */
class BindResultBean {
    var code: String? = null
    var imei: String? = null
    var deviceType: String? = null
    var status: String? = null

    /** A camera (IPC) device */
    var ipc = false
}
