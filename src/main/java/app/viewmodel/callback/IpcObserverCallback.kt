/*
 * Passes an IPC request result to IpcViewModel, using success for a result and faild for a
 * failure. Both receive the data field of the BaseData envelope together with liveData and
 * requestKey. Whatever the kind, onFinish then attaches the caller's observer to liveData for as
 * long as lifecycleOwner lives.
 */
package app.viewmodel.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.BaseObserver
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.IpcViewModel

internal class IpcObserverCallback<T>(
    private val requestKey: String?,
    private val ipcViewModel: IpcViewModel,
    private val liveData: MutableLiveData<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: Observer<T>,
    private val kind: Int
) : BaseObserver() {

    /**
     * The non-null cast throws if o is null or is not a BaseData, so success is not called for
     * such a result.
     */
    override fun onSuccess(o: Any?, code: Int, s: String) {
        when (kind) {
            AVATAR_LIST -> {
                val v = o as BaseData<*>
                ipcViewModel.success(liveData, s, v.data, requestKey)
            }

            RENEWAL_PAY_MODE -> {
                val v = o as BaseData<*>
                ipcViewModel.success(liveData, s, v.data, requestKey)
            }

            else -> {
                val v = o as BaseData<*>
                ipcViewModel.success(liveData, s, v.data, requestKey)
            }
        }
    }

    override fun onFailure(o: Any?, code: Int, s: String) {
        when (kind) {
            AVATAR_LIST -> {
                val v = o as BaseData<*>?
                ipcViewModel.faild(liveData, s, v?.data, requestKey)
            }

            RENEWAL_PAY_MODE -> {
                val v = o as BaseData<*>?
                ipcViewModel.faild(liveData, s, v?.data, requestKey)
            }

            else -> {
                val v = o as BaseData<*>?
                ipcViewModel.faild(liveData, s, v?.data, requestKey)
            }
        }
    }

    /**
     * Unlike a one-shot subscription, the observer stays attached until lifecycleOwner is
     * destroyed. LiveData ignores a repeat registration of the same observer with the same owner,
     * but throws IllegalArgumentException if that observer is already attached to a different
     * owner.
     */
    override fun onFinish() {
        when (kind) {
            AVATAR_LIST -> liveData.observe(lifecycleOwner, observer)
            RENEWAL_PAY_MODE -> liveData.observe(lifecycleOwner, observer)
            else -> liveData.observe(lifecycleOwner, observer)
        }
    }

    private companion object {
        private const val AVATAR_LIST: Int = 0

        private const val RENEWAL_PAY_MODE: Int = 1
    }
}
