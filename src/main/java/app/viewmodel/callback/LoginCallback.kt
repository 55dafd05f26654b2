/*
 * Relays a network result to LoginViewModel. BaseObserver calls onSuccess or onFailure, and each
 * casts the raw payload to BaseData and passes it to notifySuccess or notifyFailure. Those pass
 * the message, the inner data, the shared liveData and tag on to viewModel.success or
 * viewModel.faild. requestType is fixed at construction and picks a branch in every when. Only
 * notifyFailure's branches differ: they decide which type the failure payload is cast to before
 * the call.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData
import app.net.BaseObserver
import com.ww.commonlibrary.bean.login.LoginBeanOverSea
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.LoginViewModel

/**
 * liveData and tag go to the view model unchanged. requestType matters only on failure: 3 and 4
 * cast the payload to LoginBeanOverSea, while 0 to 2, 5 to 8 and any other value cast it to
 * String.
 */
class LoginCallback(
    private val tag:String?,
    private val viewModel: LoginViewModel,
    private val liveData: MutableLiveData<*>,
    private val requestType: Int
): BaseObserver(){

    override fun onFailure(
        data: Any?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // The cast checks only the BaseData class, because generics are erased. A null data stays
        // null, but a non-null payload that is not a BaseData throws ClassCastException here,
        // before any branch runs.
        val result = data as BaseData<Any>?
        when(requestType){
            // Every branch, else included, makes the same call with the same arguments; the
            // request type takes effect only later, inside notifyFailure.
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

            else->{
                // Negative values and values above 8 land here and behave exactly like the
                // numbered cases.
                notifyFailure(errorMessage,result)
            }
        }
    }


    override fun onSuccess(
        data: Any?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // The same unchecked cast as in onFailure, but here every branch below applies !!, so
        // success reported with null data throws NullPointerException instead of reaching the view
        // model.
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
            else -> {
                // Unlisted request types still reach notifySuccess, so a success is never dropped
                // because of its type.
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
        // Each branch passes resultBean.data without a cast, so on success the view model gets the
        // payload as is for every request type.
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
        // The cast type is the only thing that differs between branches. A null resultBean or null
        // data passes null through, while a non-null payload of another type throws
        // ClassCastException before faild is reached.
        when(requestType){
            0->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            1->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            2->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
            3->{
                // Request types 3 and 4 expect a LoginBeanOverSea failure payload; for example,
                // type 3 with a String payload fails at this cast.
                viewModel.faild(liveData,errorMessage,resultBean?.data as LoginBeanOverSea?,tag)
            }
            4->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as LoginBeanOverSea?,tag)
            }
            5->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }

            6->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }

            7->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }

            8->{
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }

            else->{
                // Any unlisted type, such as -1 or 9, takes the String cast, the same as type 0.
                viewModel.faild(liveData,errorMessage,resultBean?.data as String?,tag)
            }
        }
    }


}
