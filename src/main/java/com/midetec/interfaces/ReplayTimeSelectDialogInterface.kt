/*
 * Dialog contract for picking a replay time of generic type T; sureClick returns the dialog
 * itself, so the confirm handler can be chained before show is called.
 */
package com.midetec.interfaces

import com.midetec.bean.ReplayBaseTimeStatus

/**
 * 时间对话框选项
 */
interface ReplayTimeSelectDialogInterface<T> {

    fun show(
        defaultData: T?, isChangeTab: Boolean, isDefaultSure: Boolean)

    fun getHorizontalData(): ArrayList<T>

    fun sureClick(result: (time: T) -> Unit): ReplayTimeSelectDialogInterface<T>

    fun setClickableTimeDataStatus(timeStatusList: List<ReplayBaseTimeStatus>?)
}
