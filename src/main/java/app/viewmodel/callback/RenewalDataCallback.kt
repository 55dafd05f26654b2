/*
 * Routes the outcome of a renewal network request into RenewalViewModel, which receives the target
 * LiveData, the server message, the unwrapped payload and the request tag. The type value picks
 * the class that a failure payload is cast to: 0 order info, 1 order state, 2 pay mode, 3 a
 * mutable list, and any other value a list of strings. On success, every branch forwards the same
 * untyped payload.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData

import app.net.BaseObserver
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.RenewalViewModel

// type 区分回调对应的数据类型
class RenewalDataCallback(
    private val requestTag: String?,
    private val viewModel: RenewalViewModel,
    private val owner: MutableLiveData<*>,
    private val type: Int
) : BaseObserver() {
    /**
     * The type value is fixed at construction, so one instance serves one kind of request. A null
     * failure payload reaches faild as null through the nullable cast and safe call. Generics are
     * erased, so only the BaseData class is checked at runtime and a wrong type argument is not
     * caught here.
     */
    override fun onFailure(data: Any?, errorCode: Int, message: String) {
        when (type) {
            0 -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<OrderInfoBean>?)?.data,
                    requestTag
                )
            }
            1 -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<OrderStateBean>?)?.data,
                    requestTag
                )
            }
            2 -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<RenewalPayModeBean>?)?.data,
                    requestTag
                )
            }
            3 -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<MutableList<*>>?)?.data,
                    requestTag
                )
            }
            else -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<List<String>>?)?.data,
                    requestTag
                )
            }
        }
    }

    override fun onSuccess(data: Any?, code: Int, message: String) {
        // Unlike failure, success requires a non-null BaseData; this non-nullable cast throws on
        // null or on any other class before the view model is called.
        val t = data as BaseData<*>
        when (type) {
            0 -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
            }
            1 -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
            }
            2 -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
            }
            3 -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
            }
            else -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
            }
        }
    }
}
