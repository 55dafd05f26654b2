/*
 * Contract for the operate side that pairs with IpcSdkControlHelperInterface, since each of the
 * two accepts the other; several of its calls answer with a Boolean.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import ipc.IpcSetting
import segment.ProgressSegment

/**
 * The deprecation message is empty, so usage warnings name no replacement.
 */
@Deprecated(message = "")
interface IpcSdkOperateInterface {
    fun setPlayStatusClickListener(status: Int): Boolean

    fun seekTo(mills: Long): Boolean

    fun setReplayTimeChangeListener(mills: Long): Boolean

    fun addCurrentDataSource(bean: ProgressSegment?)

    fun addSetting(setting: IpcSetting)

    fun release()

    fun addIpcSdkControlHelper(iSdkControlHelper: IpcSdkControlHelperInterface)

    fun setReplayTimeList(currentDate: String, timeList: List<ProgressSegment>)

    fun queryStorageData(currentDate: String, onResult: (List<ProgressSegment>) -> Unit)
}
