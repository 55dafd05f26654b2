/*
 * Wraps the account, sharing, coupon, version, ad and POI network calls in one ViewModel. Every
 * request follows the same path: take the LiveData field kept for that request, wrap it in a
 * callback object, ask loginModel.api for the call, and hand both to RequestHelper.subscribe.
 * Bodies are sent either as the raw map or as that map serialized to JSON by Gson. The imports
 * rename the callback types: LoginCallback is used here as ViewModelDataObserver, while the
 * imported ViewModelDataObserver appears as FunctionObserver. Methods differ in who attaches the
 * UI observer: some return the LiveData to the caller, some attach obs() themselves, and the
 * LoginInfoCallback ones pass owner and obs on to the callback.
 */
package com.ww.commonlibrary.viewmodel

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.bean.CommonAdBean
import com.ww.commonlibrary.bean.login.LoginBeanOverSea
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.PoiBean
import com.ww.commonlibrary.bean.user.ShareInfoBean
import com.ww.commonlibrary.interfaces.UserInfoInterface
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import app.viewmodel.callback.LoginTagHolder as ApiHolder
import app.viewmodel.callback.ViewModelDataObserver as FunctionObserver
import app.viewmodel.callback.LoginInfoCallback
import app.viewmodel.callback.LoginCallback as ViewModelDataObserver

import app.net.RequestHelper

import userdata.UserParamDataUtil

class LoginViewModel : BaseViewModel() {
    /**
     * Supplies the api and navigation objects that the requests read. api is dereferenced with !!,
     * so each request method throws NullPointerException if api is null when it is called.
     */
    private var loginModel = ApiHolder()

    /**
     * 发验证码
     */
    val resultSendCodeOverSea = MutableLiveData<BaseProcessData<String>>()
    /**
     * Each call subscribes a new request but reuses the single resultSendCodeOverSea field. The
     * return value is that field, or null when something is already actively observing it.
     */
    fun sendCodeOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<String>>? {
        Log.e("TAG", "sendCodeOverSea: 11111111111", )
        val result = resultSendCodeOverSea
        val observer = ViewModelDataObserver(mRequestType, this, result, 5)
        Log.e("TAG", "sendCodeOverSea: 2222")
        // Like loginOutOverSea, this call passes the map to the api as is rather than serializing
        // it to JSON.
        val observable = loginModel.api!!.sendCodeOverSea(map, loginModel.navigation)
        Log.e("TAG", "sendCodeOverSea: 3333")
        RequestHelper.subscribe(observable, observer)
        Log.e("TAG", "sendCodeOverSea: 4444", )
        // Keeps observers from stacking on the reused field. On a first call with no observer, the
        // LiveData is returned and the caller observes it from a started screen. A second call
        // then finds an active observer and returns null, so the earlier observer stays the only
        // one. hasActiveObservers counts only observers whose lifecycle is at least started.
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 注册
     */
    val resultRegisterOverSea = MutableLiveData<BaseProcessData<LoginBeanOverSea>>()
    fun registerOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<LoginBeanOverSea>>? {
        val result = resultRegisterOverSea
        val observer = ViewModelDataObserver(mRequestType, this, result, 4)
        // Gson turns the map into a JSON object; a one-entry map a=1 becomes {"a":"1"}. With
        // several entries, HashMap gives no fixed key order.
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.registerOverSea(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 登录
     */
    val resultLogin = MutableLiveData<BaseProcessData<LoginBeanOverSea>>()
    /**
     * Login and register both produce LoginBeanOverSea but keep separate LiveData fields,
     * resultLogin and resultRegisterOverSea.
     */
    fun loginOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<LoginBeanOverSea>>? {
        val result = resultLogin
        val observer = ViewModelDataObserver(mRequestType, this, result, 3)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.loginOverSea(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 忘记密码
     */
    val resultForgetPwdOverSea = MutableLiveData<BaseProcessData<String>>()
    fun forgetPwdOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<String>>? {
        val result = resultForgetPwdOverSea
        val observer = ViewModelDataObserver(mRequestType, this, result, 1)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.forgetPwdOverSea(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 更新密码
     */
    val resultUpdatePwdOverSea = MutableLiveData<BaseProcessData<String>>()
    fun updatePwdOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<String>>? {
        val result = resultUpdatePwdOverSea
        val observer = ViewModelDataObserver(mRequestType, this, result, 7)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.updatePwdOverSea(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 退出登录
     */
    val resultLoginOutOverSea = MutableLiveData<BaseProcessData<String>>()
    /**
     * Logout sends the map itself as the request argument, with no JSON body.
     */
    fun loginOutOverSea(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<String>>? {
        val result = resultLoginOutOverSea
        val observer = ViewModelDataObserver(mRequestType, this, result, 2)
        val observable = loginModel.api!!.loginOutOverSea(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 更新APP语言
     */
    val resultUpdateAppLanguage = MutableLiveData<BaseProcessData<String>>()
    /**
     * Unlike the returning methods, this one attaches the caller's observer itself. It subscribes
     * the request first, then attaches obs() to owner only if resultUpdateAppLanguage has no
     * active observer. Repeated calls from a started screen therefore keep a single observer.
     */
    fun updateAppLanguage(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val result = resultUpdateAppLanguage
        val observer = ViewModelDataObserver(requestType, this, result, 6)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // This request is the only one here sent without loginModel.navigation.
        val observable = loginModel.api!!.updateAppLanguage(body)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return
        // obs is a factory, so a new Observer is created only when it will actually be attached.
        // When the guard returns early, obs is never called.
        result.observe(owner,obs())
    }

    /**
     * 意见反馈
     */
    val resultUserSuggest = MutableLiveData<BaseProcessData<String>>()
    fun userSuggest(map: HashMap<String, String>, mRequestType: String? = null) : MutableLiveData<BaseProcessData<String>>? {
        val result = resultUserSuggest
        val observer = ViewModelDataObserver(mRequestType, this, result, 9)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.userSuggest(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return null
        return result
    }

    /**
     * 存储用户信息
     */
    fun saveUserInfo(info: UserInfo?) {
        // Gson turns a null info into the text null, which is saved as is. Any exception from
        // serializing or saving is printed and dropped, so the caller gets no sign of failure.
        try {
            UserParamDataUtil.saveUserInfo(Gson().toJson(info))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取存储的用户信息
     */
    fun queryUserInfoLocal(uii: UserInfoInterface?) {
        // Delegates straight to UserParamDataUtil with the same, possibly null, callback. This
        // method adds no check and no result of its own.
        UserParamDataUtil.queryUserInfoLocal(uii)
    }

    /**
     * 账号合并
     */
    val resultUserMargeOverSea = MutableLiveData<BaseProcessData<String>>()
    /**
     * Follows the same attach-if-unobserved flow as updateAppLanguage, but sends
     * loginModel.navigation along with a JSON body built from map.
     */
    fun userMargeOverSea(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val result = resultUserMargeOverSea
        val observer = ViewModelDataObserver(requestType, this, result, 8)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.userMargeOverSea(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return
        result.observe(owner,obs())
    }


    /**
     * 获取用户信息
     */
    val resultUserInfo = MutableLiveData<BaseProcessData<UserInfo>>()
    /**
     * This method attaches nothing and checks no observers itself. result, obs and owner all go to
     * LoginInfoCallback, so any attaching of the observer happens inside that callback. The map is
     * sent as is.
     */
    fun userInfoOverSea(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<UserInfo>>) {
        val result = resultUserInfo
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 6)
        val observable = loginModel.api!!.userInfoOverSea(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * 分享列表
     */
    val resultShareList = MutableLiveData<BaseProcessData<ShareInfoBean>>()
    fun shareList(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<ShareInfoBean>>) {
        val result = resultShareList
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 4)
        val observable = loginModel.api!!.shareList(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * 创建分享
     */
    val resultShareCreate = MutableLiveData<BaseProcessData<String>>()
    /**
     * Sends map as a JSON body, whereas the other LoginInfoCallback methods in this class pass the
     * map as is.
     */
    fun shareCreate(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val result = resultShareCreate
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 3)
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.shareCreate(body, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * 分享 领取
     */
    val resultShareRedeem = MutableLiveData<BaseProcessData<String>>()
    fun shareRedeem(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val result = resultShareRedeem
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 5)
        // 请求体虽已生成，但接口提交的仍是 map
        val body = Gson().toJson(map).toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.shareRedeem(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * 注销
     */
    val resultAccountCancellation = MutableLiveData<BaseProcessData<String>>()
    /**
     * Unlike the neighbouring share and coupon calls, account cancellation does not use
     * LoginInfoCallback. It uses ViewModelDataObserver and attaches obs() itself behind the same
     * active-observer guard as updateAppLanguage.
     */
    fun accountCancellation(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val result = resultAccountCancellation
        val observer = ViewModelDataObserver(requestType, this, result, 0)
        val observable = loginModel.api!!.accountCancellation(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
        if (result.hasActiveObservers()) return
        result.observe(owner,obs())
    }

    /**
     * 续费优惠券
     */
    val resultRenewalAccountCoupons = MutableLiveData<BaseProcessData<List<CouponBeans>>>()
    /**
     * The whole coupon list travels inside one BaseProcessData, and the field, owner and obs are
     * handed to LoginInfoCallback.
     */
    fun renewalAccountCoupons(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<List<CouponBeans>>>) {
        val result = resultRenewalAccountCoupons
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 2)
        val observable = loginModel.api!!.renewalAccountCoupons(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * app版本检查
     */
    val resultAppVersion = MutableLiveData<BaseProcessData<AppVersionBean>>()
    /**
     * Version check follows the LoginInfoCallback pattern: the map is sent as is, and no observer
     * is attached in this method.
     */
    fun getAppVersion(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<AppVersionBean>>) {
        val result = resultAppVersion
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 0)
        val observable = loginModel.api!!.getAppVersion(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }


    /**
     * 推广列表
     */
    val resultCommonAd = MutableLiveData<BaseProcessData<List<CommonAdBean>>>()
    fun getCommonAd(map: HashMap<String, String>, requestType: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<List<CommonAdBean>>>) {
        val result = resultCommonAd
        val observer = LoginInfoCallback(requestType, this, result, obs, owner, 1)
        val observable = loginModel.api!!.getCommonAd(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

    /**
     * 获取POI列表
     */
    val resultPoiList = MutableLiveData<BaseProcessData<List<PoiBean>>>()
    /**
     * This function shares its name with the resultPoiList field, which Kotlin allows because one
     * is a property and the other a function. Here obs is a plain function that receives the data,
     * with no LifecycleOwner, and it goes to FunctionObserver together with the field.
     */
    fun resultPoiList(map: HashMap<String, String>, requestType: String? = null, obs: (BaseProcessData<List<PoiBean>>) -> Unit) {
        val result = resultPoiList
        val observer = FunctionObserver(requestType, this, obs, result, 2)
        val observable = loginModel.api!!.poiList(map, loginModel.navigation)
        RequestHelper.subscribe(observable, observer)
    }

}
