/*
 * Declares what a player implementation offers: lifecycle and app-exit hooks, settings access,
 * device connection, segment-based playback with seek, mute and start time, and queries for a
 * date's recorded segments. Query results arrive through the onResult callback rather than as a
 * return value, so a caller cannot rely on them being ready when the call returns.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import ipc.IpcSetting
import segment.ProgressSegment

interface IpcCommonInterface {
    /**
     * 初始化
     */
    fun init()

    /**
     * 重置视频播放帧
     */
    fun resetVideoPlayFrame()

    /**
     * 设置缩略图 url
     */
    fun setThumbnailUrl(url: String?)

    fun setIpcSetting(setting: IpcSetting)

    fun getIpcSetting(): IpcSetting

    fun create()

    fun release()

    fun closeApp()

    /**
     * 重置
     */
    fun reset()

    /**
     * 按键返回事件
     */
    fun keyBack()

    /**
     * 媒体暂停
     */
    fun onPause()

    fun setDataSource(dataSource: ProgressSegment?)

    /**
     * 设置回放时间列表
     */
    fun setReplayTimeList(currentDate: String, timeList: List<ProgressSegment>)

    fun setIsExpire(isExpire: Boolean)

    /**
     * 连接设备
     */
    fun connectDevice()

    /**
     * 开始播放，方法触发前需调用 setDataSource
     */
    fun play()

    fun stop()

    /**
     * 设置视频播放开始时间
     */
    fun setVideoStartMills(mills: Long)

    /**
     * 跳转到指定时间
     */
    fun seekTo(mills: Long)

    /**
     * 设置静音
     */
    fun mute(muted: Boolean)

    /**
     * 查询时间段数据
     */
    fun queryStorageData(date: String, onResult: (List<ProgressSegment>) -> Unit)
}
