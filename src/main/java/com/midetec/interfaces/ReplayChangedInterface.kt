/*
 * Contract for a replay control view: the caller pushes device, time, progress, speed, mileage and
 * trip data into it, and registers lambdas through which it reports user actions such as dragging
 * progress, picking a replay speed, trip, time or device, and toggling play. Displayed values go
 * through an optional DataChangeInterface set with setDataChangeHelper. Progress is passed as
 * plain Int values against the total given by setTotalProgress.
 */
package com.midetec.interfaces

import com.midetec.bean.CurrentTravelBean
import com.midetec.bean.ReplayBaseTimeBean
import com.midetec.bean.ReplayBaseTimeStatus
import com.midetec.bean.ReplayDeviceBean
import com.midetec.bean.ReplaySpeedBean

/**
 * No method here returns a value, so calls cannot be chained the way
 * ReplayTimeSelectDialogInterface.sureClick allows.
 */
interface ReplayChangedInterface {

    fun resetData()

    fun resetReplayView()

    /**
     * 回放颗粒模式
     */
    var progressMode: Int

    /**
     * 设置数据转换工具
     */
    fun setDataChangeHelper(dataChangeInterface: DataChangeInterface?)

    /**
     * 当前设备基本信息以及数据展示
     */
    fun <D> setDevice(deviceBean: ReplayDeviceBean<D>?)

    /**
     * 设置当前时间
     */
    fun setCurrentTime(time: Long?)

    /**
     * 当前进度
     */
    fun setCurrentProgress(progress: Int)

    /**
     * 总进度
     */
    fun setTotalProgress(total: Int)

    /**
     * 当前数据的速度
     */
    fun setCurrentSpeed(speed: String?)

    /**
     * 当前数据的里程
     */
    fun setCurrentMileage(mileage: String?)

    /**
     * 设置回放速度
     */
    fun setReplaySpeed(replaySpeed: ReplaySpeedBean?)

    /**
     * 重置View状态和数据
     */
    fun resetView()

    /**
     * 回放速度变化回调
     */
    fun setReplaySpeedChangedListener(onReplaySpeedChanged: (ReplaySpeedBean) -> Unit)

    /**
     * 初始化速度按钮的数值
     */
    fun setSpeedBtnTextList(speedList: List<ReplaySpeedBean>)

    /**
     * 行程全部数据
     */
    fun setTravelAllData(travelAllData: CurrentTravelBean?)

    /**
     * 行程状态
     */
    fun setTravelStateData(travelStateData: List<CurrentTravelBean>?)

    /**
     * 用户选择行程的回调
     */
    fun setTravelSelectListener(onTimeSelected: (selectData: CurrentTravelBean?,
                                                 isAutoSelect: Boolean) -> Unit)

    /**
     * 可点击时间的数据状态
     */
    fun setClickableTimeDataStatus(timeStatusList: List<ReplayBaseTimeStatus>?,
                                   currentProgress: Int)

    /**
     * 用户选择时间的回调
     */
    fun setTimeSelectListener(onTimeSelected: (replayBaseTimeBean: ReplayBaseTimeBean) -> Unit)

    /**
     * 可点击时间数据的请求回调
     */
    fun setClickableDataRequestCallback(listener: (
        haveLoadList: List<ReplayBaseTimeStatus>?, currentProgress: Int) -> Unit)

    /**
     * The type parameter D is chosen per call, so it is not tied to the D used in setDevice, and
     * the callback's argument is nullable.
     */
    fun <D> setDeviceClickedListener(deviceChangedCallback: (select: ReplayDeviceBean<D>?) -> Unit)

    /**
     * 设置播放状态
     */
    fun setPlayStatus(status: Int)

    /**
     * 回放拖动相关监听封装<br>
     * [onProgressChanged] [Boolean] 是否用户主动拖动<br>
     * [onStartTrack] 开始拖动<br>
     * [onStopTrack] 拖动松开<br>
     */
    fun setProgressChangedListener(onProgressChanged: (progress: Int, fromUser: Boolean)
    -> Unit, onStartTrack: () -> Unit, onStopTrack: () -> Unit)

    /**
     * 用户点击了播放或是暂停按钮回调
     */
    fun setPlayStatusChangedListener(onPlayStatusChanged: (playStatus: Int) -> Unit)

}
