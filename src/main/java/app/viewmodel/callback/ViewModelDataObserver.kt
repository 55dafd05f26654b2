/*
 * Delivers a request result to a view model's successV2 or failV2, passing along the caller's
 * callback and LiveData together with the message, payload and tag. After that it calls
 * BaseObserver's dispose. The type value selects the view model class: 0 and 1 cast to
 * RenewalViewModel, and any other value casts to LoginViewModel.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData

import app.net.BaseObserver
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel

// type 区分所用的 ViewModel，回调后释放订阅
class ViewModelDataObserver(
    private val requestTag: String?,
    private val viewModel: BaseViewModel,
    private val callback: (Nothing) -> Unit,
    private val owner: MutableLiveData<*>,
    private val type: Int
) : BaseObserver() {
    /**
     * The view model cast throws ClassCastException when the supplied BaseViewModel is the other
     * class, for example type 2 paired with a RenewalViewModel. Failure payloads are read as a
     * list of strings and may be null.
     */
    override fun onFailure(data: Any?, errorCode: Int, message: String) {
        when (type) {
            0 -> {
                (viewModel as RenewalViewModel).failV2(
                    callback,
                    owner,
                    message,
                    (data as BaseData<List<String>>?)?.data,
                    requestTag
                )
                // dispose runs only after failV2 returns, so it is skipped if failV2 throws.
                dispose()
            }
            1 -> {
                (viewModel as RenewalViewModel).failV2(
                    callback,
                    owner,
                    message,
                    (data as BaseData<List<String>>?)?.data,
                    requestTag
                )
                dispose()
            }
            else -> {
                (viewModel as LoginViewModel).failV2(
                    callback,
                    owner,
                    message,
                    (data as BaseData<List<String>>?)?.data,
                    requestTag
                )
                dispose()
            }
        }
    }

    override fun onSuccess(data: Any?, code: Int, message: String) {
        // Success needs a non-null BaseData; the cast throws otherwise, before any view model is
        // called.
        val t = data as BaseData<*>
        when (type) {
            0 -> {
                (viewModel as RenewalViewModel).successV2(
                    callback,
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                dispose()
            }
            1 -> {
                (viewModel as RenewalViewModel).successV2(
                    callback,
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                dispose()
            }
            else -> {
                (viewModel as LoginViewModel).successV2(
                    callback,
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                dispose()
            }
        }
    }
}
