/*
 * Relays a network result to LoginViewModel and, when the request ends, may let a factory-built
 * observer receive liveData's value once. onSuccess and onFailure cast the raw payload to BaseData
 * and hand it to notifySuccess or notifyFailure. Those call viewModel.success or viewModel.faild
 * with the message, inner data, liveData and tag. onFinish checks whether liveData has observers
 * and, if it has none, briefly attaches one from observerFactory under owner. requestType selects
 * the branch in every when; only notifyFailure's branches differ, by the type the failure payload
 * is cast to.
 */
package app.viewmodel.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.BaseObserver
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.user.ShareInfoBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.LoginViewModel

/**
 * observerFactory must return an Observer, because onFinish casts its result. owner supplies the
 * lifecycle for that short registration.
 */
class LoginInfoCallback(
    private val tag:String?,
    private val viewModel: LoginViewModel,
    private val liveData: MutableLiveData<*>,
    private val observerFactory: () -> Any,
    private val owner: LifecycleOwner,
    private val requestType: Int
): BaseObserver(){


    /**
     * 请求结束：无观察者时，临时注册工厂创建的观察者并立即移除
     */
    override fun onFinish() {
        // All branches, else included, run the same block, so requestType has no effect on this
        // step.
        when(requestType){
            0->{
                liveData.run {
                    // If at least one observer is already attached, nothing happens; the factory
                    // is invoked only when liveData has no one listening.
                    if (!hasObservers()){
                        // A new observer is built on each call. A factory result that is not an
                        // Observer throws ClassCastException here.
                        val observer = observerFactory.invoke() as Observer<Any?>
                        // LiveData requires this call on the main thread. If owner is at least
                        // STARTED and liveData holds a value, that value is delivered to the
                        // observer synchronously inside observe. If owner is DESTROYED, the call
                        // is ignored.
                        observe(owner, observer)
                        // Removing the observer at once limits it to at most that one delivery. If
                        // owner is only CREATED, it is removed before receiving anything.
                        removeObserver(observer)
                    }
                }
            }
            1->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            2->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            3->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            4->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            5->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            else->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
        }


    }

    override fun onFailure(
        data: Any?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // The cast checks only the BaseData class. A non-null payload of another class throws
        // ClassCastException, while null flows on to notifyFailure.
        val result = data as BaseData<Any>?
        when(requestType){
            // Every branch forwards identically; the per-type cast is applied inside
            // notifyFailure.
            0->{
                notifyFailure(errorMessage,result)
            }
            1->{
                notifyFailure(errorMessage,result)
            }
            2->{
                notifyFailure(errorMessage,result)
            }
            3->{
                notifyFailure(errorMessage,result)
            }
            4->{
                notifyFailure(errorMessage,result)
            }
            5->{
                notifyFailure(errorMessage,result)
            }
            else->{
                notifyFailure(errorMessage,result)
            }
        }
    }


    override fun onSuccess(
        data: Any?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // Every branch below applies !!, so a success callback with null data throws
        // NullPointerException.
        val result = data as BaseData<Any>?
        when (requestType) {
            0 -> {
                notifySuccess(errorMessage,result!!)
            }
            1 -> {
                notifySuccess(errorMessage,result!!)
            }
            2 -> {
                notifySuccess(errorMessage,result!!)
            }
            3 -> {
                notifySuccess(errorMessage,result!!)
            }
            4 -> {
                notifySuccess(errorMessage,result!!)
            }
            5 -> {
                notifySuccess(errorMessage,result!!)
            }
            else -> {
                notifySuccess(errorMessage,result!!)
            }
        }
    }

    /**
     * 通知请求成功
     */
    private fun notifySuccess(
        errorMessage: String?,
        resultBean: BaseData<Any>
    ){
        // Success data goes through uncast for every type, so only the failure path checks payload
        // types.
        when (requestType) {
            0 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            1 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            2 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            3 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            4 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            5 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            else -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
        }
    }

    /**
     * 通知请求失败
     */
    private fun notifyFailure(
        errorMessage: String?,
        resultBean: BaseData<Any>?
    ){
        // Failure casts by type are: 0 AppVersionBean, 1 and 2 List, 3 and 5 String, 4
        // ShareInfoBean, and anything else UserInfo. A null resultBean or null data yields null; a
        // mismatched non-null payload throws ClassCastException.
        when(requestType){
            0->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as AppVersionBean?,tag)
            }
            1->{
                // The List<*> cast checks only that data is a List. Elements are not inspected, so
                // a list of any element type passes.
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
            2->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
            3->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            4->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as ShareInfoBean?,tag)
            }
            5->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            else->{
                // Unlisted types such as 6 or -1 take the UserInfo cast; in LoginCallback the
                // fallback cast is String.
                viewModel.faild(liveData,errorMessage,resultBean?.data as UserInfo?,tag)
            }
        }
    }




}
