/*
 * Puts the result of a device request into a LiveData through DeviceAboutViewModel. onSuccess
 * passes it to success and onFailure passes it to faild, both with the same liveData and
 * requestKey. The kind number chooses a branch, but only ALARM_IP_PORT_SET differs: it sends an
 * okhttp ResponseBody itself, while every other kind, and any unknown number, sends the data field
 * of a BaseData envelope. onFinish uses only liveData, observerFactory and lifecycleOwner, so its
 * effect depends on whatever value success or faild set before it runs.
 */
package app.viewmodel.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.BaseObserver
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import okhttp3.ResponseBody as EmptyResult

// The results arrive untyped; each cast below (and in DeviceCallbackDispatcher) only checks for
// the envelope.
internal typealias BaseData = com.ww.commonlibrary.utils.viewmodel.bean.BaseData<*>

/**
 * 接口请求结果通用回调：将请求结果分发到 LiveData。
 *
 * 说明：
 * - onSuccess：把 `data as BaseData` 的 `data` 字段发到指定 LiveData
 * - onFailure：同上
 * - onFinish：如果 LiveData 尚未被任何观察者订阅，则临时订阅一次再马上移除
 *
 * 通过不同 kind 区分不同请求。
 */
internal class DeviceLiveDataCallback(
    private val requestKey: String?,
    private val deviceViewModel: DeviceAboutViewModel,
    private val liveData: MutableLiveData<*>,
    private val observerFactory: () -> Any,
    private val lifecycleOwner: LifecycleOwner,
    private val kind: Int
) : BaseObserver() {

    // Each BaseData branch passes v.data, not the envelope, so whoever observes liveData sees only
    // the payload; the kind constant does not change that for any of these branches.
    override fun onSuccess(o: Any?, code: Int, s: String) {
        when (kind) {
            // The non-null cast throws if o is null or is of another class, so for such a response
            // success is never called and liveData is left unchanged.
            BIND -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            WRITE -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            INFO -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            CLOUD_STATUS -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            MOVE_DETECT -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            VIDEO_MODE -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            ALARM_BINDING -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            SLEEP -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            // ALARM_IP_PORT_SET is the only kind that expects a ResponseBody, and success receives
            // the body object itself. This branch throws if the result is a BaseData, just as the
            // other branches throw on a ResponseBody.
            ALARM_IP_PORT_SET -> {val v = o as EmptyResult
                deviceViewModel.success(liveData, s, v, requestKey)
            }
            WORK -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            TRAVEL_GET_DATA -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            TRAVEL_DELAY -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            TRAVEL_CONFIRM -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            TRAVEL_TIME_LIST -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            ELECTRONIC_FENCE -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            ALARM_IP_PORT_GET -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            PHONE_GET -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            PHONE_SET -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            FMGDQ -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
            else -> {val v = o as BaseData
                deviceViewModel.success(liveData, s, v.data, requestKey)
            }
        }
    }

    // Failures mirror onSuccess but call faild. The casts are nullable, so a failure with no
    // result object still reaches faild, with null data, instead of throwing.
    override fun onFailure(o: Any?, code: Int, s: String) {
        when (kind) {
            BIND -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            WRITE -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            INFO -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            CLOUD_STATUS -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            MOVE_DETECT -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            VIDEO_MODE -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            ALARM_BINDING -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            SLEEP -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            ALARM_IP_PORT_SET -> {
                // A failed ALARM_IP_PORT_SET passes the ResponseBody, or null, straight to faild,
                // matching its success branch.
                val v = o as EmptyResult?
                deviceViewModel.faild(liveData, s, v, requestKey)
            }
            WORK -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            TRAVEL_GET_DATA -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            TRAVEL_DELAY -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            TRAVEL_CONFIRM -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            TRAVEL_TIME_LIST -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            ELECTRONIC_FENCE -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            ALARM_IP_PORT_GET -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            PHONE_GET -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            PHONE_SET -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            FMGDQ -> {
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
            else -> {
                // Unknown kinds fail the same way as the BaseData kinds; a result of another class
                // still throws here.
                val v = o as BaseData?
                deviceViewModel.faild(liveData, s, v?.data, requestKey)
            }
        }
    }

    // Every branch runs the same block, so kind has no effect on onFinish. hasObservers is true
    // whenever any observer is registered, active or not, so an existing subscriber skips the
    // one-shot path even while its owner is stopped.
    override fun onFinish() {
        when (kind) {
            BIND -> if (!liveData.hasObservers()) {
                // The cast is unchecked in its type argument: at run time only the Observer
                // interface is checked, so a factory that returns some other object throws
                // ClassCastException at this point.
                val observer = observerFactory() as Observer<Any?>
                // observe must be called on the main thread and does nothing if lifecycleOwner is
                // already DESTROYED. If the owner is at least STARTED and liveData already holds a
                // value, the new observer becomes active and gets that value synchronously inside
                // this call. For example, if success set a result and the screen is RESUMED,
                // onChanged runs once with that result.
                liveData.observe(lifecycleOwner, observer)
                // Removing the observer at once means it sees at most the one value delivered
                // during observe. If the owner is only CREATED, it is removed before it ever
                // becomes active and receives nothing.
                liveData.removeObserver(observer)
            }
            WRITE -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            INFO -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            CLOUD_STATUS -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            MOVE_DETECT -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            VIDEO_MODE -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            ALARM_BINDING -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            SLEEP -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            ALARM_IP_PORT_SET -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            WORK -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            TRAVEL_GET_DATA -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            TRAVEL_DELAY -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            TRAVEL_CONFIRM -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            TRAVEL_TIME_LIST -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            ELECTRONIC_FENCE -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            ALARM_IP_PORT_GET -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            PHONE_GET -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            PHONE_SET -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            FMGDQ -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
            else -> if (!liveData.hasObservers()) {
                val observer = observerFactory() as Observer<Any?>
                liveData.observe(lifecycleOwner, observer)
                liveData.removeObserver(observer)
            }
        }
    }

    // These codes are compared with the kind constructor argument. They are private, so callers
    // pass the raw numbers 0 to 18 and must keep them in step with this table.
    private companion object {
        private const val BIND: Int = 0

        private const val WRITE: Int = 1

        private const val INFO: Int = 2

        private const val CLOUD_STATUS: Int = 3

        private const val MOVE_DETECT: Int = 4

        private const val VIDEO_MODE: Int = 5

        private const val ALARM_BINDING: Int = 6

        private const val SLEEP: Int = 7

        private const val ALARM_IP_PORT_SET: Int = 8

        private const val WORK: Int = 9

        private const val TRAVEL_GET_DATA: Int = 10

        private const val TRAVEL_DELAY: Int = 11

        private const val TRAVEL_CONFIRM: Int = 12

        private const val TRAVEL_TIME_LIST: Int = 13

        private const val ELECTRONIC_FENCE: Int = 14

        private const val ALARM_IP_PORT_GET: Int = 15

        private const val PHONE_GET: Int = 16

        private const val PHONE_SET: Int = 17

        /**
         * FMGDQ is the highest code; any larger number falls through to the else branches.
         */
        private const val FMGDQ: Int = 18
    }
}
