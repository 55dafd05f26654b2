package com.ww.commonlibrary.bean

/**
 * One icon of the older icon page (SwitchIconActivity): its number (the device's icon id on the
 * server, sent as "icon"), its picture key and its shown name.
 */
class DeviceIconBean(var iconId: Int, var iconKey: String, var iconName: String?)
