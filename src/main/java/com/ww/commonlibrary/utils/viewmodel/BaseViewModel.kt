package com.ww.commonlibrary.utils.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

/**
 * Base of the app's view models. The request observers (LoginCallback, DeviceLiveDataCallback ...)
 * hand each finished request here; it is wrapped in a BaseProcessData with the request tag and set
 * on the request's LiveData (on the main thread, where subscribeRequest delivers), and for the V2
 * forms also passed to the caller's function.
 */
open class BaseViewModel : ViewModel() {

    fun success(liveData: MutableLiveData<*>, msg: String?, data: Any?, tag: String?) =
        post(liveData, BaseProcessData(true, msg, data, tag))

    fun faild(liveData: MutableLiveData<*>, msg: String?, data: Any?, tag: String?) =
        post(liveData, BaseProcessData(false, msg, data, tag))

    fun successV2(callback: (Nothing) -> Unit, liveData: MutableLiveData<*>, msg: String?, data: Any?, tag: String?) =
        deliver(callback, post(liveData, BaseProcessData(true, msg, data, tag)))

    fun failV2(callback: (Nothing) -> Unit, liveData: MutableLiveData<*>, msg: String?, data: Any?, tag: String?) =
        deliver(callback, post(liveData, BaseProcessData(false, msg, data, tag)))

    @Suppress("UNCHECKED_CAST")
    private fun post(liveData: MutableLiveData<*>, result: BaseProcessData<Any?>): BaseProcessData<Any?> {
        (liveData as MutableLiveData<Any?>).value = result
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(callback: (Nothing) -> Unit, result: BaseProcessData<Any?>) =
        (callback as (Any?) -> Unit).invoke(result)
}
