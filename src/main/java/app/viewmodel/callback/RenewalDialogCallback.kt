/*
 * Forwards a renewal request result to RenewalViewModel, then detaches the dismiss observer from
 * the same LiveData, on both success and failure and for every type. The type value picks the cast
 * applied to a failure payload: 0 and any unlisted value use notification settings, and 1 and 2
 * use a string. The provider is invoked only at the moment of removal, so the observer is looked
 * up when the result arrives, not when the callback is built.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.net.BaseObserver
import com.ww.commonlibrary.bean.login.NotificationSettingBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.RenewalViewModel

// type 区分回调对应的数据类型，回调后移除 dismissProvider 提供的观察者
class RenewalDialogCallback<T>(
    private val requestTag: String?,
    private val viewModel: RenewalViewModel,
    private val owner: MutableLiveData<T>,
    private val dismissProvider:()-> Observer<T>,
    private val type: Int

) : BaseObserver() {
    /**
     * A null failure payload reaches faild as null through the safe call; the erased type argument
     * is not checked at runtime.
     */
    override fun onFailure(data: Any?, errorCode: Int, message: String) {
        when (type) {
            0 -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<NotificationSettingBean>?)?.data,
                    requestTag
                )
                // LiveData removes observers by identity, so the provider must return the exact
                // instance registered on owner, or this call does nothing. Removal follows faild,
                // so an update that faild makes synchronously still reaches the observer.
                owner.removeObserver(dismissProvider.invoke())
            }
            1 ->{
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<String>?)?.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
            2 ->{
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<String>?)?.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
            else -> {
                viewModel.faild(
                    owner,
                    message,
                    (data as BaseData<NotificationSettingBean>?)?.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
        }
    }

    override fun onSuccess(data: Any?, code: Int, message: String) {
        // Success requires a non-null BaseData; any other value makes this cast throw before the
        // observer is removed.
        val t = data as BaseData<*>
        when (type) {
            0 -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
            1 ->{
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
            2 ->{
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
            else -> {
                viewModel.success(
                    owner,
                    message,
                    t.data,
                    requestTag
                )
                owner.removeObserver(dismissProvider.invoke())
            }
        }
    }
}
