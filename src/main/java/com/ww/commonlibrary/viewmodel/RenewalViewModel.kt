/*
 * Backs the purchase, renewal, address, order, subscription and notification-setting screens with
 * one ViewModel that turns a caller's parameter map into a network request. Each method reads api
 * and navigation from loginModel, builds an observable for one endpoint, and passes it to
 * subscribeRequest together with a callback that receives this ViewModel and that endpoint's own
 * public MutableLiveData. Some endpoints get the map itself, while others first serialize it with
 * Gson into a JSON RequestBody. Four callback types are imported under aliases, and the one chosen
 * decides the observer wiring: the method may attach an observer itself, hand owner and observer
 * to the callback, or take a plain result function with no lifecycle. In every method the request
 * is started before any observer is attached.
 */
package com.ww.commonlibrary.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ww.commonlibrary.bean.GeoBean
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.login.NotificationSettingBean
import com.ww.commonlibrary.bean.purchase.PurchaseBean
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.bean.renewal.RefundAmount
import com.ww.commonlibrary.bean.renewal.RenewalAutoBean
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.bean.renewal.RenewalRecordBean
import com.ww.commonlibrary.bean.renewal.TotalSaveBean
import com.ww.commonlibrary.bean.warranty.WarrantyPayBean
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

import app.viewmodel.callback.RenewalDataCallback as LiveDataRequestCallback
import app.viewmodel.callback.LoginTagHolder
import app.viewmodel.callback.RenewalDialogCallback as ObsRequestCallback
import app.viewmodel.callback.RenewalCallback as ObserveRequestCallback
import app.viewmodel.callback.ViewModelDataObserver as ResultRequestCallback

import app.net.subscribeRequest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  desc     : 购买相关
 */
class RenewalViewModel : BaseViewModel() {

    /**
     * Every request reads api and navigation from this holder when it is called.
     * api is unwrapped with !!, so any request method throws NullPointerException if it
     * has not been set.
     */
    private var loginModel: LoginTagHolder = LoginTagHolder()

   // ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ 直接渲染的订阅  ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~

    //海外登出
    val resultLoginOutOverSea: MutableLiveData<BaseProcessData<RenewalPayModeBean>> = MutableLiveData()

    /**
     * 查询续费价格列表，已有订阅者时返回 null
     */
    fun renewalPriceList(map: HashMap<String, String>, mRequestType: String? = null): MutableLiveData<BaseProcessData<RenewalPayModeBean>>? {
        // The request is sent before the observer check, so it runs even when null comes back. A
        // caller that receives null must already be observing resultLoginOutOverSea to see this
        // result, and a caller that receives the LiveData is expected to observe it.
        val resultLoginOutOverSea = this.resultLoginOutOverSea
        val loginModel = this.loginModel
        // The trailing integer is passed unchanged to the callback, which alone gives it meaning.
        // Within each callback type in this class every endpoint uses a different value, so
        // copying one for a new endpoint would repeat an existing one.
        val callback = LiveDataRequestCallback(mRequestType, this, resultLoginOutOverSea, 2)
        // Both the observable and the callback are built before subscribeRequest runs. Any
        // NullPointerException from api therefore happens before anything is subscribed.
        val observable = loginModel.api!!.renewalPriceList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
        if (resultLoginOutOverSea.hasObservers()) {
            return null
        }
        return resultLoginOutOverSea
    }

    //通过设备ID，获取续费套餐详情
    val resultChangeDevicePlanDetail: MutableLiveData<BaseProcessData<WarrantyPayBean>> = MutableLiveData()

    /**
     * This method attaches no observer itself: owner and obs go only to the callback, together
     * with the LiveData. Any lifecycle handling for this endpoint is therefore up to that
     * callback.
     */
    fun changeDevicePlanDetail(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultChangeDevicePlanDetail = this.resultChangeDevicePlanDetail
        val loginModel = this.loginModel
        val callback = ObserveRequestCallback(read, this, resultChangeDevicePlanDetail, obs, owner, 2)
        val observable = loginModel.api!!.changeDevicePlanDetail(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //添加地址
    val resultAddressAdd: MutableLiveData<BaseProcessData<UserAddressBean>> = MutableLiveData()

    /**
     * map is typed Any, so any object Gson can serialize is accepted and sent as a JSON body. The
     * HashMap endpoints instead pass the map to api as is.
     */
    fun addressAdd(map: Any, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultAddressAdd = this.resultAddressAdd
        val loginModel = this.loginModel
        // The callback gets owner and the obs lambda, so the UI reaction for an added address is
        // driven from there rather than from an observe call in this method.
        val callback = ObserveRequestCallback(read, this, resultAddressAdd, obs, owner, 0)
        // A new Gson instance serializes whatever object was passed. A data object becomes a JSON
        // object of its fields, and a map becomes a JSON object of its entries, e.g. a map of "a"
        // to "1" gives {"a":"1"}.
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // Unlike most endpoints here, addressAdd takes the serialized body instead of the map.
        // Changing the parameter type of map therefore changes the JSON that is sent.
        val observable = loginModel.api!!.addressAdd(body, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //删除用户地址
    val resultAddressDelete: MutableLiveData<BaseProcessData<String>> = MutableLiveData()

    fun addressDelete(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultAddressDelete = this.resultAddressDelete
        val loginModel = this.loginModel
        // Delete results are typed as a plain String, so the callback and any observer get no
        // structured bean for this endpoint.
        val callback = ObserveRequestCallback(read, this, resultAddressDelete, obs, owner, 1)
        val observable = loginModel.api!!.addressDelete(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //获取用户地址信息
    val resultUserAddress: MutableLiveData<BaseProcessData<List<UserAddressBean>>> = MutableLiveData()

    fun userAddressList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultUserAddress = this.resultUserAddress
        val loginModel = this.loginModel
        // The list result is delivered through resultUserAddress, and owner and obs are handed on
        // without being invoked here.
        val callback = ObserveRequestCallback(read, this, resultUserAddress, obs, owner, 13)
        val observable = loginModel.api!!.userAddressList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询套餐列表
    val resultPurchaseList: MutableLiveData<BaseProcessData<List<RenewalBean>>> = MutableLiveData()

    fun purchaseMealList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPurchaseList = this.resultPurchaseList
        val loginModel = this.loginModel
        // Same wiring as the other ObserveRequestCallback endpoints: the map goes to api
        // unchanged, and the LiveData, obs and owner go to the callback.
        val callback = ObserveRequestCallback(read, this, resultPurchaseList, obs, owner, 10)
        val observable = loginModel.api!!.purchaseMealList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询订单列表
    val resultOrderList: MutableLiveData<BaseProcessData<List<PurchaseWarrantyOrderInfoBean>>> = MutableLiveData()

    fun orderList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultOrderList = this.resultOrderList
        val loginModel = this.loginModel
        val callback = ObserveRequestCallback(read, this, resultOrderList, obs, owner, 4)
        // The order list request forwards map exactly as the caller built it. Paging or filter
        // keys must already be in it.
        val observable = loginModel.api!!.orderList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询Geo地址
    val resultPurchaseGeocode: MutableLiveData<BaseProcessData<GeoBean>> = MutableLiveData()

    fun purchaseGeocode(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPurchaseGeocode = this.resultPurchaseGeocode
        val loginModel = this.loginModel
        // The geocode result is a single GeoBean rather than a list, unlike the neighbouring list
        // endpoints.
        val callback = ObserveRequestCallback(read, this, resultPurchaseGeocode, obs, owner, 9)
        val observable = loginModel.api!!.purchaseGeocode(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询该帐号下所有可使用设备列表
    val resulDeviceSelfList: MutableLiveData<BaseProcessData<List<String>>> = MutableLiveData()

    fun deviceSelfList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resulDeviceSelfList = this.resulDeviceSelfList
        val loginModel = this.loginModel
        // The field name resulDeviceSelfList is used exactly as declared, so a lookup under a
        // different spelling would not find it.
        val callback = ObserveRequestCallback(read, this, resulDeviceSelfList, obs, owner, 3)
        val observable = loginModel.api!!.deviceSelfList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //续费退款
    val resulRenewalRefund: MutableLiveData<BaseProcessData<String>> = MutableLiveData()

    fun renewalRefund(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resulRenewalRefund = this.resulRenewalRefund
        val loginModel = this.loginModel
        // The refund request and the refund-amount query below have separate LiveData fields. An
        // observer of one never receives results from the other.
        val callback = ObserveRequestCallback(read, this, resulRenewalRefund, obs, owner, 11)
        val observable = loginModel.api!!.renewalRefund(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询退款金额
    val resulRenewalRefundAmount: MutableLiveData<BaseProcessData<RefundAmount>> = MutableLiveData()

    fun renewalRefundAmount(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resulRenewalRefundAmount = this.resulRenewalRefundAmount
        val loginModel = this.loginModel
        // The amount is delivered as a RefundAmount bean through resulRenewalRefundAmount, wired
        // to the callback like the other ObserveRequestCallback endpoints.
        val callback = ObserveRequestCallback(read, this, resulRenewalRefundAmount, obs, owner, 12)
        val observable = loginModel.api!!.renewalRefundAmount(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //购买套餐详细信息
    val resultPurchaseDevicePlanDetail: MutableLiveData<BaseProcessData<PurchaseBean>> = MutableLiveData()

    fun purchaseDevicePlanDetail(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPurchaseDevicePlanDetail = this.resultPurchaseDevicePlanDetail
        val loginModel = this.loginModel
        // The plan-detail result type is PurchaseBean, while changeDevicePlanDetail above uses
        // WarrantyPayBean for its own detail endpoint.
        val callback = ObserveRequestCallback(read, this, resultPurchaseDevicePlanDetail, obs, owner, 7)
        val observable = loginModel.api!!.purchaseDevicePlanDetail(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //购买信息载入
    val resultPurchaseDevicePrice: MutableLiveData<BaseProcessData<CountryPrices>> = MutableLiveData()

    fun purchaseDevicePrice(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPurchaseDevicePrice = this.resultPurchaseDevicePrice
        val loginModel = this.loginModel
        val callback = ObserveRequestCallback(read, this, resultPurchaseDevicePrice, obs, owner, 8)
        // The map is HashMap<String, String>, so every value reaches the JSON as a string. For
        // example, a map of "n" to "1" is sent as {"n":"1"}, not {"n":1}.
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // purchaseDevicePrice receives the serialized body, not the map.
        val observable = loginModel.api!!.purchaseDevicePrice(body, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //支付订单
    val resultPayOrder: MutableLiveData<BaseProcessData<OrderInfoBean>> = MutableLiveData()

    fun payOrder(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPayOrder = this.resultPayOrder
        val loginModel = this.loginModel
        val callback = ObserveRequestCallback(read, this, resultPayOrder, obs, owner, 5)
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // Order payment sends the JSON body. The payStatus query that follows hands api the map
        // itself.
        val observable = loginModel.api!!.payOrder(body, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询付款状态
    val resultPayStatus: MutableLiveData<BaseProcessData<OrderPayStatusBean>> = MutableLiveData()

    fun payStatus(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Any) {
        val resultPayStatus = this.resultPayStatus
        val loginModel = this.loginModel
        // The pay-status result goes to resultPayStatus through the callback.
        val callback = ObserveRequestCallback(read, this, resultPayStatus, obs, owner, 6)
        val json = Gson().toJson(map)
        // 请求体虽已构建，接口仍按 map 提交
        json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // api receives map directly, so the keys and values reach the endpoint without a JSON
        // layer.
        val observable = loginModel.api!!.payStatus(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //创建订单流水号
    val resultCreateOrderNo: MutableLiveData<BaseProcessData<OrderInfoBean>> = MutableLiveData()

    /**
     * obs is a factory that returns an Observer. It is invoked only on the path that attaches a
     * new observer, so it runs at most once per call.
     */
    fun createOrderNo(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<OrderInfoBean>>) {
        val resultCreateOrderNo = this.resultCreateOrderNo
        val loginModel = this.loginModel
        // Unlike the ObserveRequestCallback endpoints, this callback gets no owner or obs, and
        // observing is done at the end of this method.
        val callback = LiveDataRequestCallback(read, this, resultCreateOrderNo, 0)
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.createOrderNo(body, loginModel.navigation)
        subscribeRequest(observable, callback)
        // hasObservers also counts observers whose owner is stopped. While any earlier
        // registration is alive, a call with a new owner attaches nothing for that owner. LiveData
        // drops an observer only when its owner reaches DESTROYED.
        if (resultCreateOrderNo.hasObservers()) {
            return
        }
        // Because the request was already started, the observer may attach after the result has
        // arrived. LiveData still delivers the latest value it holds once owner is at least
        // STARTED.
        resultCreateOrderNo.observe(owner, obs())
    }

    //续费优惠券列表
    val resultRenewalCoupons: MutableLiveData<BaseProcessData<List<CouponBeans>>> = MutableLiveData()

    /**
     * There is no LifecycleOwner here. obs is a plain function handed to the callback along with
     * the LiveData, and this method does no observing itself.
     */
    fun renewalCoupons(map: HashMap<String, String>, read: String? = null, obs: (BaseProcessData<List<CouponBeans>>) -> Unit) {
        val resultRenewalCoupons = this.resultRenewalCoupons
        val loginModel = this.loginModel
        // ResultRequestCallback takes obs before the LiveData, which is the reverse of the
        // argument order used by the other callback types.
        val callback = ResultRequestCallback(read, this, obs, resultRenewalCoupons, 0)
        val observable = loginModel.api!!.renewalCoupons(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //省钱利器
    val resultTotalAmount: MutableLiveData<BaseProcessData<List<TotalSaveBean>>> = MutableLiveData()

    fun totalAmount(map: HashMap<String, String>, read: String? = null, obs: (BaseProcessData<List<TotalSaveBean>>) -> Unit) {
        val resultTotalAmount = this.resultTotalAmount
        val loginModel = this.loginModel
        // Same shape as renewalCoupons, but it uses the totalAmount endpoint and its own LiveData,
        // with a different trailing integer.
        val callback = ResultRequestCallback(read, this, obs, resultTotalAmount, 1)
        val observable = loginModel.api!!.totalAmount(map, loginModel.navigation)
        subscribeRequest(observable, callback)
    }

    //查询续费记录
    val resulTrenewalRecordList: MutableLiveData<BaseProcessData<List<RenewalRecordBean>>> = MutableLiveData()

    fun renewalRecordList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<List<RenewalRecordBean>>>) {
        val resulTrenewalRecordList = this.resulTrenewalRecordList
        val loginModel = this.loginModel
        val callback = LiveDataRequestCallback(read, this, resulTrenewalRecordList, 3)
        val observable = loginModel.api!!.renewalRecordList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
        // As in createOrderNo, any registered observer, active or not, stops a second observe
        // call.
        if (resulTrenewalRecordList.hasObservers()) {
            return
        }
        resulTrenewalRecordList.observe(owner, obs())
    }

    //查询订阅列表
    val resultRenewalSubScriptionList: MutableLiveData<BaseProcessData<List<RenewalAutoBean>>> = MutableLiveData()

    fun renewalSubScriptionList(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<List<RenewalAutoBean>>>) {
        val resultRenewalSubScriptionList = this.resultRenewalSubScriptionList
        val loginModel = this.loginModel
        val callback = LiveDataRequestCallback(read, this, resultRenewalSubScriptionList, 4)
        val observable = loginModel.api!!.renewalSubScriptionList(map, loginModel.navigation)
        subscribeRequest(observable, callback)
        // hasActiveObservers ignores observers whose owner is below STARTED. If the first owner is
        // stopped, a second call adds another observer, and both receive values once their owners
        // are active again.
        if (resultRenewalSubScriptionList.hasActiveObservers()) {
            return
        }
        resultRenewalSubScriptionList.observe(owner, obs())
    }

    //订阅取消
    val resultRenewalSubScriptionCancel: MutableLiveData<BaseProcessData<String>> = MutableLiveData()

    fun renewalSubScriptionCancel(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val resultRenewalSubScriptionCancel = this.resultRenewalSubScriptionCancel
        val loginModel = this.loginModel
        // obs reaches the callback as an uninvoked factory. This method may also invoke it once
        // itself below, so each call can produce more than one Observer instance.
        val callback = ObsRequestCallback(read, this, resultRenewalSubScriptionCancel, obs, 1)
        val observable = loginModel.api!!.renewalSubScriptionCancel(map, loginModel.navigation)
        subscribeRequest(observable, callback)
        // The observer guard matches the other LiveDataRequestCallback-style endpoints: the
        // request has already been sent whether or not an observer is added.
        if (resultRenewalSubScriptionCancel.hasObservers()) {
            return
        }
        resultRenewalSubScriptionCancel.observe(owner, obs())
    }

    //订阅取消申请
    val resultRenewalSubScriptionCancelApply: MutableLiveData<BaseProcessData<String>> = MutableLiveData()

    /**
     * The map values are Any, so Gson keeps their JSON types. For example, a map of "a" to 1 and
     * "b" to true is sent as {"a":1,"b":true}, while the String-valued maps elsewhere produce only
     * strings.
     */
    fun renewalSubScriptionCancelApply(map: HashMap<String, Any>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<String>>) {
        val resultRenewalSubScriptionCancelApply = this.resultRenewalSubScriptionCancelApply
        val loginModel = this.loginModel
        val callback = ObsRequestCallback(read, this, resultRenewalSubScriptionCancelApply, obs, 2)
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val observable = loginModel.api!!.renewalSubScriptionCancelApply(body, loginModel.navigation)
        subscribeRequest(observable, callback)
        if (resultRenewalSubScriptionCancelApply.hasObservers()) {
            return
        }
        resultRenewalSubScriptionCancelApply.observe(owner, obs())
    }

    //查询消息提示配置
    val resultQueryNoticeSetting: MutableLiveData<BaseProcessData<NotificationSettingBean>> = MutableLiveData()

    /**
     * The notification settings query returns a NotificationSettingBean, the same type that
     * saveNoticeSetting below delivers.
     */
    fun queryNoticeSetting(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<NotificationSettingBean>>) {
        val resultQueryNoticeSetting = this.resultQueryNoticeSetting
        val loginModel = this.loginModel
        val callback = ObsRequestCallback(read, this, resultQueryNoticeSetting, obs, 0)
        val json = Gson().toJson(map)
        // 请求体虽已构建，接口仍按 map 提交
        json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // api receives the map, not the JSON string built above.
        val observable = loginModel.api!!.queryNoticeSetting(map, loginModel.navigation)
        subscribeRequest(observable, callback)
        if (resultQueryNoticeSetting.hasObservers()) {
            return
        }
        resultQueryNoticeSetting.observe(owner, obs())
    }

    //保存信息提示配置
    val resultSaveNoticeSetting: MutableLiveData<BaseProcessData<NotificationSettingBean>> = MutableLiveData()

    /**
     * The query and the save have separate LiveData fields even though both carry
     * NotificationSettingBean. An observer of one is not notified by the other.
     */
    fun saveNoticeSetting(map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<NotificationSettingBean>>) {
        val resultSaveNoticeSetting = this.resultSaveNoticeSetting
        val loginModel = this.loginModel
        val callback = ObsRequestCallback(read, this, resultSaveNoticeSetting, obs, 3)
        val json = Gson().toJson(map)
        val body = json.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // Saving sends the serialized JSON body, unlike the query above.
        val observable = loginModel.api!!.saveNoticeSetting(body, loginModel.navigation)
        subscribeRequest(observable, callback)
        if (resultSaveNoticeSetting.hasObservers()) {
            return
        }
        resultSaveNoticeSetting.observe(owner, obs())
    }

    //查询订单状态
    val resultOrderState: MutableLiveData<BaseProcessData<OrderStateBean>> = MutableLiveData()

    /**
     * body is a nullable String passed straight to api with the map. It is not serialized here, so
     * the caller must supply it in its final form.
     */
    fun orderState(body: String?, map: HashMap<String, String>, read: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<OrderStateBean>>) {
        val resultOrderState = this.resultOrderState
        val loginModel = this.loginModel
        // The callback is built without owner or obs, which are used only for the observe call at
        // the end.
        val callback = LiveDataRequestCallback(read, this, resultOrderState, 1)
        val observable = loginModel.api!!.orderState(body, map, loginModel.navigation)
        subscribeRequest(observable, callback)
        if (resultOrderState.hasObservers()) {
            return
        }
        resultOrderState.observe(owner, obs())
    }

    /**
     * The value type is Any, so any observer of this field has to cast what it receives.
     */
    val resultInstructionViewList: MutableLiveData<BaseProcessData<Any>> = MutableLiveData()


}
