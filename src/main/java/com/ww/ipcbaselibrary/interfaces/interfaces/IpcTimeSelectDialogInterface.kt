/*
 * Generic contract for a time-picking dialog over items of type T; sureClick returns the same
 * interface, so it can be chained straight into show.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import com.midetec.bean.ReplayBaseTimeStatus

interface IpcTimeSelectDialogInterface<T> {

    fun sureClick(result: (T) -> Unit): IpcTimeSelectDialogInterface<T>

    fun setClickableTimeDataStatus(clickableTimeList: List<ReplayBaseTimeStatus>?)

    fun getHorizontalData(): ArrayList<T>

    /**
     * @param defaultData: 默认选中时间
     * @param isChangeTab: 带与不带日历日期选择 Tab 的界面
     */
    fun show(defaultData: T?, isChangeTab: Boolean, isDefaultSure: Boolean)

}
