/*
 * Passes the result of a device request to DeviceAboutViewModel's V2 methods. onSuccess hands it
 * to successV2 and onFailure hands it to failV2, each with the handler, the LiveData, the message
 * and the request key, and both then call dispose. Only DELETE_DEVICE passes the whole BaseData
 * envelope rather than its data field. Every other kind, including numbers outside 0 to 3, takes
 * the same path as the kinds that pass only data.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData
import app.net.BaseObserver
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/**
 * The handler type (Nothing) -> Unit accepts any one-argument function that returns Unit, because
 * function parameters are contravariant; this class never calls the handler and only forwards it.
 */
internal class DeviceCallbackDispatcher(
    private val requestKey: String?,
    private val deviceViewModel: DeviceAboutViewModel,
    private val successHandler: (Nothing) -> Unit,
    private val liveData: MutableLiveData<*>,
    private val kind: Int
) : BaseObserver() {

    override fun onSuccess(o: Any?, code: Int, s: String) {
        when (kind) {
            BIND_DEVICE_WIFI -> {
                // The non-null cast throws if o is null or is not a BaseData, so successV2 is
                // never reached for a success with no envelope.
                val v = o as BaseData
                deviceViewModel.successV2(successHandler, liveData, s, v.data, requestKey)
                dispose()
            }

            DEVICE_LIST -> {
                val v = o as BaseData
                deviceViewModel.successV2(successHandler, liveData, s, v.data, requestKey)
                dispose()
            }

            // Here successV2 receives the envelope v itself rather than v.data, and the failure
            // branch does the same.
            DELETE_DEVICE -> {
                val v = o as BaseData
                deviceViewModel.successV2(successHandler, liveData, s, v, requestKey)
                dispose()
            }

            INCOMING_CALL_SETTING -> {
                val v = o as BaseData
                deviceViewModel.successV2(successHandler, liveData, s, v.data, requestKey)
                dispose()
            }

            else -> {
                val v = o as BaseData
                deviceViewModel.successV2(successHandler, liveData, s, v.data, requestKey)
                dispose()
            }
        }
    }

    override fun onFailure(o: Any?, code: Int, s: String) {
        when (kind) {
            BIND_DEVICE_WIFI -> {
                // The nullable cast lets a failure arrive without a body: v is then null and
                // failV2 receives null data instead of the cast throwing.
                val v = o as BaseData?
                deviceViewModel.failV2(successHandler, liveData, s, v?.data, requestKey)
                dispose()
            }

            DEVICE_LIST -> {
                val v = o as BaseData?
                deviceViewModel.failV2(successHandler, liveData, s, v?.data, requestKey)
                dispose()
            }

            DELETE_DEVICE -> {
                val v = o as BaseData?
                deviceViewModel.failV2(successHandler, liveData, s, v, requestKey)
                dispose()
            }

            INCOMING_CALL_SETTING -> {
                val v = o as BaseData?
                deviceViewModel.failV2(successHandler, liveData, s, v?.data, requestKey)
                dispose()
            }

            else -> {
                val v = o as BaseData?
                deviceViewModel.failV2(successHandler, liveData, s, v?.data, requestKey)
                dispose()
            }
        }
    }

    private companion object {
        private const val BIND_DEVICE_WIFI: Int = 0

        private const val DEVICE_LIST: Int = 1

        private const val DELETE_DEVICE: Int = 2

        private const val INCOMING_CALL_SETTING: Int = 3
    }
}
