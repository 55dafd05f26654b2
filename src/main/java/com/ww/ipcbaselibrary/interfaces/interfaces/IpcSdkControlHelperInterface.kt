/*
 * Contract for a helper that feeds segments and a replay day into playback and can start, restart,
 * stop and release it; setVideoOperateInterface accepts null.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import segment.ProgressSegment

interface IpcSdkControlHelperInterface {

    fun setReplayTimeList(currentDate: String, timeList: List<ProgressSegment>)

    fun clickStartPlay()

    fun setDataSource(dataSource: ProgressSegment?)

    fun restartPlay()

    fun stopPlay(b: Boolean)

    fun release()

    fun setVideoOperateInterface(operationInterface: IpcSdkOperateInterface?)

    fun queryStorageData(currentDate: String, onResult: (List<ProgressSegment>) -> Unit)
}
