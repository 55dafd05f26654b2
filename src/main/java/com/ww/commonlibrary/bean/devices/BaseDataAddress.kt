package com.ww.commonlibrary.bean.devices

/**
 * 设备地址; no caller reads its fields yet.
 */
class BaseDataAddress
