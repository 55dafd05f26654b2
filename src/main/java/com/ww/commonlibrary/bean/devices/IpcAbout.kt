package com.ww.commonlibrary.bean.devices

/** The camera part of a device/page row (key "65", JSON): camera count and live thumbnail. */
class IpcAbout {
    var ipcCameraNum: Int? = null
    var ipcRealTimeThumbNail: String? = null
}
