/*
 * Holds a stay point's address in two text fields named in snake_case.
 */
package com.ww.commonlibrary.bean

/**
 * 停留点地址
 */
class ReplayStayPointAddressBean {
    var formatted_address: String? = null
    var sematic_description: String? = null
}
