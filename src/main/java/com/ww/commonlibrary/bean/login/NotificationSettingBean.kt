package com.ww.commonlibrary.bean.login

/**
 * 优惠通知设置, 1 on, 0 off
 */
class NotificationSettingBean {
    var appPush = 0
    var emailPush = 0
}
