package com.ww.commonlibrary.bean.login

/**
 * 用户信息. The button fields say how the mine page shows an entry (0 hides it).
 */
class UserInfo {
    var email: String? = null
    var nickName: String? = null
    var photoUrl: String? = null
    var whatsApp: String? = null

    /** 1: this account should be merged into another */
    var needMerge = 0

    /** 1: the password must be set or changed */
    var passwordModifyType = 0
    var buyAgainButton = 0
    var shareButton = 0
    var warrantyButton = 0

    /** 1 shows the mall entrance */
    var mallEntrance: Int? = null
    var mallUrl: String? = null
    var contactUser: String? = null
    var contactTel: String? = null
}
