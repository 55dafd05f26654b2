/*
 * Holds the total and remaining free days and the list of share records.
 */
package com.ww.commonlibrary.bean.user

/**
 * 分享信息与记录
 */
class ShareInfoBean {
    var totalFreeDays = 0
    var surplusFreeDays = 0
    var shareRecordBeans: List<ShareRecordBean>? = null
}
