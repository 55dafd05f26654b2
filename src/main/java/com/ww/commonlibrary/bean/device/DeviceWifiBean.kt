package com.ww.commonlibrary.bean.device

/**
 * 设备wifi列表; no caller reads its fields yet.
 */
class DeviceWifiBean
