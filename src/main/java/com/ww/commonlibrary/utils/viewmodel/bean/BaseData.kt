package com.ww.commonlibrary.utils.viewmodel.bean

/**
 * The envelope of every backend reply, read by Gson: {"code":200,"message":"...","data":...}.
 * BaseObserver counts codes 0 and 200 as success, treats 401 as "not logged in" and any other
 * code as a failure carrying [message]. The fields are vars because the app's Gson skips final
 * fields.
 */
class BaseData<T> {
    var code: Int = 0
    var message: String = ""
    var data: T? = null
}
