/*
 * Declares the control layer of a video player screen. One set of calls pushes device and playback
 * state into the view, such as full screen, recording, speaking, mute, PTZ position, battery
 * level, replay time and segment lists. Another set registers handlers for the user's actions.
 * Most handlers use androidx Consumer with nullable type arguments, so implementations may pass
 * null, and a few take Kotlin function types instead.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

import android.view.View
import com.ww.ipcbaselibrary.interfaces.bean.PtzPositionBean
import direction.DirectionType as PtzControl
import segment.ProgressSegment
import videocontrol.SyncControls
import videocontrol.VideoControlHolder
import app.videocontrol.VideoControlView2

interface VideoControlInterfaceV2 {

    fun setFullScreen(isFullScreen: Boolean)

    fun setCurrentIsFullScreen(isFullScreen: Boolean)

    /**
     * PtzControl is this file's import alias for direction.DirectionType, so handlers receive
     * DirectionType values or null.
     */
    fun setControlPtzListener(controlPtzListener: androidx.core.util.Consumer<PtzControl?>)

    fun addHideView(view: View?)

    /**
     * Takes the same (Int, Int, String) shape as the type, result and resultMessage parameters of
     * setCommonOperateResult.
     */
    fun setCommonOperateResultListener(commonOperateResultListener: (Int, Int, String) -> Unit)

    fun setMuteClickListener(muteClickListener: (Boolean) -> Unit)

    fun setBackClickListener(backClickListener: androidx.core.util.Consumer<Int>)

    fun setSpeakingListener(speakingListener: androidx.core.util.Consumer<Boolean?>)

    fun setPtzListener(ptzListener: androidx.core.util.Consumer<Boolean?>)

    fun setRecordListener(recordListener: androidx.core.util.Consumer<Boolean?>)

    fun setReplayTimeChangeListener(replayTimeChangeListener: androidx.core.util.Consumer<Long?>)

    fun setPlayStatusClickListener(onPlayStatusClickListener: androidx.core.util.Consumer<Int?>)

    fun setReplaySpeedViewClickListener(replaySpeedViewClickListener: androidx.core.util.Consumer<Int?>)

    fun setPanelDisplay(boolean: Boolean)

    fun setSplitScreenListener(splitScreenListener: androidx.core.util.Consumer<Boolean?>)

    fun setFullScreenClickListener(onClick: (Boolean) -> Unit)

    fun setCloseFullScreenListener(closeFullScreenListener: androidx.core.util.Consumer<Boolean?>)

    fun setVideoRecordStatus(bean: Boolean)

    fun setVideoRecordMills(mills: Long)

    fun setSpeakStatus(bean: Boolean)

    fun setScreenShotListener(ipcSdkScreenShotListener: androidx.core.util.Consumer<String?>)

    fun setPlayStatusChangedListener(playStatusChangedListener: androidx.core.util.Consumer<Int?>)

    fun setReplayTimeList(timeList: List<ProgressSegment>)

    /**
     * Uses WwConsumer so the handler receives the clicked View together with the
     * VideoControlHolder.
     */
    fun setViewClickListener(onViewClickListener: WwConsumer<View, VideoControlHolder>)

    fun setScreenShotImage(url: String?)

    fun setReplayTime(mills: Long)

    fun setReplayDayChangeListener(replayDayChangeListener: androidx.core.util.Consumer<Long?>)

    fun setSplitScreen(isSplitScreen: Boolean)

    fun setPtzPosition(bean: PtzPositionBean)

    fun setRecordStatus(boolean: Boolean)

    /**
     * @param type: 操作类型
     * @param result: 操作结果
     * @param resultMessage: 结果提示
     */
    fun setCommonOperateResult(type: Int, result: Int, resultMessage: String)

    fun setSyncControls(syncControls: SyncControls)

    fun reloadStatus()

    fun addExpireView(vararg view: View)

    fun checkFuncSupport(property: Int)

    fun mute(mute: Boolean)

    /**
     * Initialization reports back through onInitFinish with a VideoControlView2 instead of
     * returning one.
     */
    fun load(onInitFinish: (VideoControlView2) -> Unit)

    /**
     * The return type is nullable, so callers must handle a missing holder.
     */
    fun getHolder(): VideoControlHolder?

    fun setPtzStatus(boolean: Boolean)

    fun setReplaySpeed(value: Int)

    fun setControlType(type: Int)

    fun setBatteryLevel(level: Int)

    /**
     * Resolutions travel as star-projected Pairs, so the compiler checks neither component's type,
     * here or in setResolutionsClickListener.
     */
    fun resolutionsChange(resolutions: Pair<*, *>)

    fun setCurrentState(bean: Int)

    fun getCurrentState(): Int

    fun setResolutionsClickListener(onResolutionsClick: (Pair<*, *>) -> Unit)

    fun isMute(): Boolean

}
