/*
 * Relays network results to RenewalViewModel and, when a request ends, may let a factory-built
 * observer receive liveData's value once. onSuccess and onFailure cast the raw payload to BaseData
 * and hand it to notifySuccess or notifyFailure. Those call viewModel.success or viewModel.faild
 * with the message, inner data, the shared liveData and tag. onFinish attaches an observer from
 * observerFactory under owner and detaches it at once, but only when liveData has no observers.
 * requestType, fixed at construction, selects the branch in each when; only notifyFailure's
 * branches differ, and they differ in the type the failure payload is cast to.
 */
package app.viewmodel.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.BaseObserver
import com.ww.commonlibrary.bean.GeoBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.purchase.PurchaseBean
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.bean.renewal.RefundAmount
import com.ww.commonlibrary.bean.warranty.WarrantyPayBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.RenewalViewModel

/**
 * requestType 0 to 12 each have their own failure cast, and any other value takes the else branch
 * of every when. observerFactory must produce an Observer, and owner provides the lifecycle used
 * in onFinish.
 */
class RenewalCallback(
    private val tag:String?,
    private val viewModel: RenewalViewModel,
    private val liveData: MutableLiveData<*>,
    private val observerFactory: () -> Any,
    private val owner: LifecycleOwner,
    private val requestType: Int
): BaseObserver(){


    /**
     * 请求结束：无观察者时，临时注册工厂创建的观察者并立即移除
     */
    override fun onFinish() {
        // All thirteen numbered branches and else run the same block, so onFinish behaves the same
        // for every request type.
        when(requestType){
            0->{
                liveData.run {
                    // If liveData already has an observer, this step does nothing and the factory
                    // is not called.
                    if (!hasObservers()){
                        // A fresh observer is built on each call. If the factory returns something
                        // other than an Observer, ClassCastException is thrown here.
                        val observer = observerFactory.invoke() as Observer<Any?>
                        // LiveData requires the main thread for this call. If owner is at least
                        // STARTED and liveData has a value set, observe delivers that value to the
                        // new observer synchronously. If owner is DESTROYED, the registration is
                        // ignored.
                        observe(owner, observer)
                        // Removing the observer immediately after observe means it receives at
                        // most the one delivery made inside observe. With owner only CREATED, it
                        // is removed having received nothing.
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
            6->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            7->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            8->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            9->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            10->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            11->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            12->{
                liveData.run {
                    if (!hasObservers()){
                        val observer = observerFactory.invoke() as Observer<Any?>
                        observe(owner, observer)
                        removeObserver(observer)
                    }
                }
            }
            else->{
                // Request types outside 0 to 12 reach this copy and get the same one-shot observer
                // handling.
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
        // Only the BaseData class is checked, because generic arguments are erased. A null payload
        // passes through as null, and a non-null payload of another class throws
        // ClassCastException.
        val result = data as BaseData<Any>?
        when(requestType){
            // Every branch makes the same call; the request type takes effect only in
            // notifyFailure's cast.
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
            6->{
                notifyFailure(errorMessage,result)
            }
            7->{
                notifyFailure(errorMessage,result)
            }
            8->{
                notifyFailure(errorMessage,result)
            }
            9->{
                notifyFailure(errorMessage,result)
            }
            10->{
                notifyFailure(errorMessage,result)
            }
            11->{
                notifyFailure(errorMessage,result)
            }
            12->{
                notifyFailure(errorMessage,result)
            }
            else->{
                // Out-of-range request types still reach notifyFailure and use its List fallback
                // cast.
                notifyFailure(errorMessage,result)
            }
        }
    }


    override fun onSuccess(
        data: Any?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // Each branch below applies !!, so a success callback carrying null data throws
        // NullPointerException before viewModel.success is called.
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
            6 -> {
                notifySuccess(errorMessage,result!!)
            }
            7 -> {
                notifySuccess(errorMessage,result!!)
            }
            8 -> {
                notifySuccess(errorMessage,result!!)
            }
            9 -> {
                notifySuccess(errorMessage,result!!)
            }
            10 -> {
                notifySuccess(errorMessage,result!!)
            }
            11 -> {
                notifySuccess(errorMessage,result!!)
            }
            12 -> {
                notifySuccess(errorMessage,result!!)
            }
            else -> {
                // Unlisted request types are still reported as successes through the same path.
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
        // The success payload is passed on uncast for every request type, so type checking happens
        // only on the failure path.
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
            6 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            7 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            8 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            9 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            10 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            11 -> {
                viewModel.success(liveData,errorMessage,resultBean.data,tag)
            }
            12 -> {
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
        // Each branch casts resultBean.data to the type its request type expects. A null
        // resultBean or null data gives null; a non-null payload of another type throws
        // ClassCastException before faild runs.
        when(requestType){
            0->{
                // Type 0 expects a UserAddressBean; for example, a String payload for type 0 fails
                // at this cast.
                viewModel.faild(liveData,errorMessage,resultBean?.data as UserAddressBean?,tag)
            }
            1->{
                // Type 1 expects a String payload, as does type 11.
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            2->{
                // Type 2 expects a WarrantyPayBean.
                viewModel.faild(liveData,errorMessage,resultBean?.data as WarrantyPayBean?,tag)
            }
            3->{
                // For types 3, 4 and 10 only the List class is checked; element types are not
                // verified, so a list of any elements passes.
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
            4->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
            5->{
                // Type 5 expects an OrderInfoBean.
                viewModel.faild(liveData,errorMessage,resultBean?.data as OrderInfoBean?,tag)
            }
            6->{
                // Type 6 expects an OrderPayStatusBean.
                viewModel.faild(liveData,errorMessage,resultBean?.data as OrderPayStatusBean?,tag)
            }
            7->{
                // Type 7 expects a PurchaseBean.
                viewModel.faild(liveData,errorMessage,resultBean?.data as PurchaseBean?,tag)
            }
            8->{
                // Type 8 expects a CountryPrices.
                viewModel.faild(liveData,errorMessage,resultBean?.data as CountryPrices?,tag)
            }
            9->{
                // Type 9 expects a GeoBean.
                viewModel.faild(liveData,errorMessage,resultBean?.data as GeoBean?,tag)
            }
            10->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
            11->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            12->{
                // Type 12 expects a RefundAmount.
                viewModel.faild(liveData,errorMessage,resultBean?.data as RefundAmount?,tag)
            }
            else->{
                // Any type outside 0 to 12, such as 13 or -1, uses the List cast; a non-list
                // payload then throws ClassCastException.
                viewModel.faild(liveData,errorMessage,resultBean?.data as List<*>?,tag)
            }
        }
    }






}
