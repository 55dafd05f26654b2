package com.ww.commonlibrary.bean

/**
 * One device icon the app offers: its group (typeId 1001 to 1003), its number (the device's icon
 * id on the server), its name and its map pictures while moving, static, offline and expired.
 */
class DeviceIconDicBean(
    var typeId: Int,
    var iconNum: Int,
    var strId: Int,
    var mapDriving: Int?,
    var mapStatic: Int?,
    var mapOffline: Int?,
    var mapExpired: Int?
)
