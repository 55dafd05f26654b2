package com.ww.commonlibrary.utils.viewmodel.bean

/**
 * What a view model posts to its LiveData for one finished request: whether it succeeded, the
 * reply's message, the reply's data, and the request tag the caller passed in (ProcessObserver,
 * FenceDataCallback).
 */
class BaseProcessData<T>(
    val isSuccess: Boolean,
    val msg: String?,
    val data: T?,
    val mRequestType: String? = null
)
