/*
 * Stand-in for the IPC camera SDK module (not in this tree; the camera is a device): the app finds
 * it through ServiceLoader (IpcLauncher) as the IPC initialiser of type 1. Its players keep the
 * state the app gives them (play views, mute, expiry, connection) and draw no video.
 */
package ipc

import android.app.Application
import android.content.Context
import com.ww.ipcbaselibrary.interfaces.IpcInitInterface
import com.ww.ipcbaselibrary.interfaces.interfaces.IpcCommonInterface
import segment.ProgressSegment

class CameraSdkStandIn : IpcInitInterface {
    override fun init(application: Application, debug: Boolean) {}

    override fun getIpcType(): Int = 1

    override fun createLiveOperateHelper(context: Context): IpcCommonInterface = Player()

    /** The SDK's log view: the stand-in keeps no log, so it shows nothing. */
    override fun showLog(activity: android.app.Activity, container: android.view.ViewGroup) {}

    /** One live player: it plays once connected, unless the camera's service has expired. */
    class Player : IpcCommonInterface {
        private var setting = IpcSetting()
        var muted = false
        var expired = false
        var playing = false
        var released = false

        override fun init() {}
        override fun resetVideoPlayFrame() {}
        override fun setThumbnailUrl(url: String?) {}
        override fun setIpcSetting(setting: IpcSetting) {
            this.setting = setting
        }
        override fun getIpcSetting(): IpcSetting = setting
        override fun create() {
            released = false
        }
        override fun release() {
            playing = false
            released = true
        }
        override fun closeApp() {}
        override fun reset() {}
        override fun keyBack() {}
        override fun onPause() = stop()
        override fun setDataSource(dataSource: ProgressSegment?) {}
        override fun setReplayTimeList(currentDate: String, timeList: List<ProgressSegment>) {}
        override fun setIsExpire(isExpire: Boolean) {
            expired = isExpire
        }
        override fun connectDevice() {
            if (!expired && !released) play()
        }
        override fun play() {
            playing = true
        }
        override fun stop() {
            playing = false
        }
        override fun setVideoStartMills(mills: Long) {}
        override fun seekTo(mills: Long) {}
        override fun mute(muted: Boolean) {
            this.muted = muted
        }
        override fun queryStorageData(date: String, onResult: (List<ProgressSegment>) -> Unit) = onResult(emptyList())
    }
}
