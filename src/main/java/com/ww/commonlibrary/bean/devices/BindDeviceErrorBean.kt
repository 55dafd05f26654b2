package com.ww.commonlibrary.bean.devices

/**
 * 批量绑定失败项; no caller reads its fields yet.
 */
class BindDeviceErrorBean
