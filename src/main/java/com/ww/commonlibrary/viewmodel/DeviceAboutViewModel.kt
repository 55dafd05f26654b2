/*
 * Wraps device-related HTTP calls for the UI layer. Each public method builds a request from its
 * arguments and sends it through DeviceRepository, mostly via its api and token with
 * subscribeRequest and in a few cases via a repository method. It also hands a callback one of the
 * MutableLiveData fields declared here. There are three call shapes: some methods return their
 * LiveData, or null when an active observer is already attached; some take a LifecycleOwner with
 * an Observer factory; and some take a plain result function through DeviceCallbackDispatcher. The
 * fields live as long as the ViewModel, so repeated calls reuse one field, and a few fields are
 * shared by two methods.
 */
package com.ww.commonlibrary.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ww.appcore.bean.travel.TravelDataStatusBean
import com.ww.appcore.bean.travel.TravelInfo
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.bean.AlarmInfoBean
import com.ww.commonlibrary.bean.CityBean
import com.ww.commonlibrary.bean.ConnectEmailDataBean
import com.ww.commonlibrary.bean.DeviceBean
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.bean.FreeSubscriptionBean
import com.ww.commonlibrary.bean.ReplayBean
import com.ww.commonlibrary.bean.ReplayLastTimeBean
import com.ww.commonlibrary.bean.ReplayStayPointAddressBean
import com.ww.commonlibrary.bean.device.DeviceWifiBean
import com.ww.commonlibrary.bean.devices.BaseDataAddress
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.commonlibrary.bean.devices.DeviceBriefBean
import com.ww.commonlibrary.bean.devices.DeviceCount
import com.ww.commonlibrary.bean.devices.DeviceModelOfInstructBean
import com.ww.commonlibrary.bean.devices.IpPortBean
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructionRecordBean

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import app.net.subscribeRequest

import app.viewmodel.callback.DeviceRepository
import app.viewmodel.callback.DeviceResultCallback
import app.viewmodel.callback.DeviceCallbackDispatcher
import app.viewmodel.callback.DeviceLiveDataCallback

/**
 * Keeps no request state beyond the repository and the result LiveData fields. Each call creates a
 * new callback object around the matching field, so two calls in flight for the same method feed
 * the same LiveData in whatever order their responses are handled.
 */
class DeviceAboutViewModel :BaseViewModel(){

    /**
     * Most methods read api and token from this repository on each call, so a token change in the
     * repository is picked up by the next request. deleteCityFence, deviceList, deviceListCommon,
     * getTrackList and getTrackListV2 call repository methods instead. Nothing in this class
     * reassigns it.
     */
    private var loginModel = DeviceRepository()

    //海外绑定WW
    val resultRegisterOverSea = MutableLiveData<BaseProcessData<BindResultBean>>()

    //海外绑定OT
    val resultOtherDeviceBind = MutableLiveData<BaseProcessData<String>>()

    //解绑设备
    val resultDeviceUnBind = MutableLiveData<BaseProcessData<String>>()

    //设置限速
    val resultSetSpeedLimit = MutableLiveData<BaseProcessData<String>>()
    //设备简要信息
    val resultDeviceBrief = MutableLiveData<BaseProcessData<DeviceBriefBean>>()
    //修改设备信息
    val resultDeviceUpdateInfoCommon = MutableLiveData<BaseProcessData<String>>()
    //共享位置
    val resultDeviceLocationShare = MutableLiveData<BaseProcessData<String>>()
    ////获取设备列表
    val resultDeviceListOverSea = MutableLiveData<BaseProcessData<List<DeviceBean>>>()
    ////获取设备列表
    val resultDeviceListCommon = MutableLiveData<BaseProcessData<List<Map<String,String>>>>()

    ////获取设备列表 数据统计
    val resultDeviceListCountCommon= MutableLiveData<BaseProcessData<DeviceCount>>()


    //查询免费试用记录
    val resultReviewFreeRecordList = MutableLiveData<BaseProcessData<List<FreeSubscriptionBean>>>()
    //免费试用提醒
    val resultReviewFreeRemind= MutableLiveData<BaseProcessData<String>>()
    //购买授权到期提醒
    val resultAuthorizationExpiresRemind = MutableLiveData<BaseProcessData<String>>()
    //清空所有提醒
    val resultReviewFreeRemindRead= MutableLiveData<BaseProcessData<String>>()
    //提交试用申请
    val resultReviewFreeSubscribe= MutableLiveData<BaseProcessData<String>>()
    //请求位置反解
    val resultQueryAddressFromImei = MutableLiveData<BaseProcessData<BaseDataAddress>>()
    //获取设备详情
    val resultDeviceDetailCommon = MutableLiveData<BaseProcessData<DeviceDetailBean>>()
    //可用指令列表查询
    val resultInstructionViewList=MutableLiveData<BaseProcessData<List<InstructBean>>>()
    //获取Wi-Fi列表
    val resultDeviceWifiList = MutableLiveData<BaseProcessData<DeviceWifiBean>>()
    //历史指令列表
    val resultInstructionHistory = MutableLiveData<BaseProcessData<List<InstructionRecordBean>>>()
    //下发指令
    val resultInstructionSend = MutableLiveData<BaseProcessData<BaseData<String>>>()
    //修改设备icon
    val resultChangeIcon= MutableLiveData<BaseProcessData<String>>()
    //获取所有围栏
    val resultAllFence = MutableLiveData<BaseProcessData<List<FenceBean>>>()
    ///删除围栏
    val resultDeleteCityFence  = MutableLiveData<BaseProcessData<String>>()
    //获取报警详情
    val resultGetAlarmInfo = MutableLiveData<BaseProcessData<AlarmDetailBean>>()
    //消息列表
    val resultGetAlarmList   = MutableLiveData<BaseProcessData<List<AlarmInfoBean>>>()
    //查询消息队列数量
    val resultQueryDeviceAlarmCount= MutableLiveData<BaseProcessData<String>>()
    //清空消息数量
    val resultClearDeviceAlarmCount= MutableLiveData<BaseProcessData<String>>()
    //获取省份信息
    val resultGetProvince= MutableLiveData<BaseProcessData<List<CityBean>>>()
    //获取某省份的城市列表
    val resultGetCity = MutableLiveData<BaseProcessData<List<CityBean>>>()
    //添加城市围栏
    val resultAddCityFence = MutableLiveData<BaseProcessData<String>>()
    //回放查询轨迹
    val resultTrackList=MutableLiveData<BaseProcessData<ReplayBean>>()
    //出行轨迹数据
    val resultTrackListV2  = MutableLiveData<BaseProcessData<TravelInfo>>()
    //出行轨迹状态
    val resultTravelDataStatus = MutableLiveData<BaseProcessData<TravelDataStatusBean>>()
    //导出轨迹到邮箱
    private val resultExportEmail = MutableLiveData<BaseProcessData<String>>()
    //查询连接邮箱列表
    private val resultConnectEmailList = MutableLiveData<BaseProcessData<ConnectEmailDataBean>>()
    //解绑全部邮箱
    private val resultConnectEmailAllUnbind= MutableLiveData<BaseProcessData<String>>()
    /**
     * Two methods pass this field to their callbacks: feedbackV2 and commonInstructSend. Anything
     * observing it can therefore see results from either request.
     */
    private val resultFeedbackV2 = MutableLiveData<BaseProcessData<String>>()
    //下发指令
    private val resultCommonInstructSend = MutableLiveData<BaseProcessData<String>>()
    //download 下载轨迹文件
    private val resultDownloadFile = MutableLiveData<BaseProcessData<ResponseBody>>()
    //获取轨迹停留点详情
    val resultStopPointAddress=MutableLiveData<BaseProcessData<ReplayStayPointAddressBean>>()
    ///获取最近上报时间
    val resultReplayLastTime=MutableLiveData<BaseProcessData<ReplayLastTimeBean>>()

    //获取设备设置信息
    val resultGetDeviceSettingInfo =MutableLiveData<BaseProcessData<DeviceBriefBean>>()
    //保存设备设置信息
    val resultSetDeviceSettingInfo =MutableLiveData<BaseProcessData<String>>()
    //断开连接
    val resultDisConnectEmail =MutableLiveData<BaseProcessData<String>>()
    //获取型号对应指令
    val resultDeviceModelInstruct = MutableLiveData<BaseProcessData<DeviceModelOfInstructBean>>()
    //查询平台服务器地址
    val resultIpPort = MutableLiveData<BaseProcessData<IpPortBean>>()
    //查询支持的设备型号
    val resultDeviceModel  = MutableLiveData<BaseProcessData<List<String>>>()

    /**
     * 添加城市围栏
     */
    fun addCityFence(
        map: HashMap<String, String>,
        mRequestType:String?=null
    ): MutableLiveData<BaseProcessData<String>>?{
        // Shows the "return the LiveData" shape used by several methods. The request is always
        // sent first, and the field is then returned only if no observer is active on it.
        val results=resultAddCityFence
        // The trailing number is passed unchanged to the callback. Within this class each
        // DeviceResultCallback call site passes a different number (0 to 23). A new method should
        // pick one that is not already used.
        val obs=DeviceResultCallback(mRequestType,this,results,0)
        // Serialises the map to a JSON string with Gson, so keys and values appear exactly as the
        // caller put them in the HashMap. The endpoint receives a request body rather than query
        // parameters.
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        // If the repository has no api instance, the !! throws NullPointerException here. That
        // happens before any request is sent and before the field is returned.
        val api=loginModel.api!!
        subscribeRequest(api.addCityFence(text,loginModel.token),obs)
        // Returns null when an active observer already exists, so a caller that observes only a
        // non-null result does not stack a second observer. For example, the first call from a
        // started screen returns the field; a second call while that screen is still observing
        // returns null.
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    /**
     * 购买授权到期提醒
     */
    fun authorizationExpiresRemind(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Uses DeviceLiveDataCallback, which receives the owner and the observer factory itself.
        // This method neither returns the field nor observes it, so whether an observer is
        // attached depends entirely on that callback.
        val results = resultAuthorizationExpiresRemind
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 0)
        map.toString()
        val api = loginModel.api!!
        // Passes the map object straight to the api call, with no JSON conversion. This differs
        // from methods such as addCityFence, which send a JSON body.
        subscribeRequest(api.authorizationExpiresRemind(map, loginModel.token), requestResults)
    }
    /**
     * 绑定设备
     */
    fun bindDeviceOverSea(
        map: HashMap<String, String>,
        mRequestType:String?=null
    ): MutableLiveData<BaseProcessData<BindResultBean>>?{
        // Returns the field typed with BindResultBean. It follows the same null-if-active-observer
        // rule as addCityFence, with callback number 1.
        val results=resultRegisterOverSea
        val obs=DeviceResultCallback(mRequestType,this,results,1)
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.bindDeviceOverSea(map,loginModel.token),obs)

        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }



    /**
     * 修改设备icon
     */
    fun changeIcon(
        map: HashMap<String, String>,
        mRequestType:String?=null
    ): MutableLiveData<BaseProcessData<String>>?{

        // Same return shape with callback number 2. The map is passed directly to the api call
        // rather than converted to JSON.
        val results=resultChangeIcon
        val obs=DeviceResultCallback(mRequestType,this,results,2)
        val api=loginModel.api!!
        subscribeRequest(api.changeIcon(map,loginModel.token),obs)

        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     * clearDeviceAlarmCount  清空报警数量
     */
    fun clearDeviceAlarmCount(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Uses the "observe it myself" shape. A DeviceResultCallback fills the field, and
        // afterwards this method attaches obs() to it with the given owner.
        val results = resultClearDeviceAlarmCount
        val requestResults = DeviceResultCallback(mRequestType, this, results, 3)
        val api = loginModel.api!!
        subscribeRequest(api.clearDeviceAlarmCount(map, loginModel.token), requestResults)
        // hasActiveObservers ignores observers whose owner is not at least STARTED. For example,
        // if an observer was added by an owner that is now stopped, the check is false and another
        // observer from obs() is added. The factory obs is only invoked when an observer is
        // actually attached.
        if (results.hasActiveObservers()) {

        }else{
            results.observe(owner,obs())
        }
    }

    /**
     * 下发指令
     */
    fun commonInstructSend(
        map: HashMap<String, Any>?,
        mRequestType:String?=null,
        owner: LifecycleOwner,
        obs: ()-> Observer<BaseProcessData<String>>
    ){
        // The result goes into resultFeedbackV2, the same field that feedbackV2 uses. Callback
        // number 1 belongs to the DeviceLiveDataCallback numbering, which is separate from the
        // DeviceResultCallback numbers.
        val results= resultFeedbackV2
        val requestResults=DeviceLiveDataCallback(mRequestType,this,results,obs,owner,1)
        // The map is nullable. Gson serialises a null map as the text null, so the body is then
        // the four characters null rather than an empty object.
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.commonInstructSend(text,loginModel.token),requestResults)
    }

    /**
     * 解绑全部邮箱
     */
    fun connectEmailAllUnbind(
            map: HashMap<String, String>,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<String>>
    ){
        // DeviceLiveDataCallback number 2. The map goes to the api call unconverted, and nothing
        // is returned to the caller.
        val results = resultConnectEmailAllUnbind
        val requestResults = DeviceLiveDataCallback(mRequestType, this,results,obs,owner,2)
        val api = loginModel.api!!
        subscribeRequest(api.connectEmailAllUnbind(map,loginModel.token),requestResults)

    }


    /**
     * 查询连接邮箱列表
     */
    fun connectEmailList(
            map: HashMap<String, String>,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<ConnectEmailDataBean>>
    ){
        // Typed with ConnectEmailDataBean. The observer from the factory must accept that type,
        // since the field and the factory share it.
        val results = resultConnectEmailList
        val requestResults = DeviceLiveDataCallback(mRequestType, this,results,obs,owner,3)
        val api = loginModel.api!!
        subscribeRequest(api.connectEmailList(map,loginModel.token),requestResults)
    }
    /**
     * 删除电子围栏
     */
    fun deleteCityFence(
        map: Map<String,String>,
        requestType: String?=null,
        owner: LifecycleOwner,
        obs: ()->Observer<BaseProcessData<String>>
    ){
        // Unlike most methods, this one hands the callback to the repository's deleteCityFence
        // instead of calling api here. How the request is built is therefore decided inside
        // DeviceRepository.
        val results=resultDeleteCityFence
        loginModel.deleteCityFence(map,DeviceResultCallback(requestType,this,results,4))
        // Attaches obs() only when no observer on the field is active. This is the same rule as
        // clearDeviceAlarmCount.
        if (results.hasActiveObservers()){
        }else{
            results.observe(owner,obs())
        }
    }
    /**
     * 海外绑定其他地区
     */
    fun deviceBindOtherOverSea(
        keyOfId: String?,
        keyOfUnLock: String?,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Both keys are nullable and are passed to the api call unchanged, with no null check in
        // this method.
        val results = resultOtherDeviceBind
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 4)
        val api = loginModel.api!!
        subscribeRequest(api.deviceBindOtherOverSea(keyOfId,keyOfUnLock,loginModel.token),requestResults)
    }
    /**
     * deviceDetailCommon  设备详情
     */
    fun deviceDetailCommon(
        map: HashMap<String, String>,
        mRequestType: String?=null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<DeviceDetailBean>>
    ){
        // DeviceLiveDataCallback number 5. The map goes directly to the api call, and the detail
        // arrives as DeviceDetailBean.
        val results=resultDeviceDetailCommon
        val requestResults= DeviceLiveDataCallback(mRequestType,this,results,obs,owner,5)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.deviceDetailCommon(map,loginModel.token),requestResults)
    }
    /**
     * 获取设备列表
     */
    fun deviceList(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<List<Map<String, String>>>>
    ){
        // Shares resultDeviceListCommon with deviceListCommon, so list results from both methods
        // arrive in the same field.
        val results = resultDeviceListCommon

        // The request is made inside the repository's queryDeviceList. Observer handling is left
        // to DeviceLiveDataCallback number 6.
        loginModel.queryDeviceList(map,DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 6))
    }
    /**
     * deviceListCommon  查询设备列表
     */
    fun deviceListCommon(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<List<Map<String, String>>>>
    ){
        // Same repository request as deviceList, but it wraps the field in a DeviceResultCallback
        // and attaches the observer itself.
        val results = resultDeviceListCommon
        loginModel.queryDeviceList(map,DeviceResultCallback(mRequestType, this, results,5))
        // Uses hasObservers, which also counts observers whose owner is stopped. For example, once
        // any screen has observed this field, later calls only send the request and return early.
        if (results.hasObservers()){
            return
        }else{
            results.observe(owner,obs())
        }
    }

    /**
     * 查询当前设备数量
     */
    fun deviceListCountCommon(
            map: HashMap<String, String>,
            mRequestType: String? = null
    ):MutableLiveData<BaseProcessData<DeviceCount>>?{
        // Returns the count field unless an observer is already active on it. It uses
        // DeviceResultCallback number 6.
        val results = resultDeviceListCountCommon
        val obs = DeviceResultCallback(mRequestType, this, results, 6)
        map.toString()
        val api = loginModel.api!!
        subscribeRequest(api.deviceListCountCommon(map,loginModel.token),obs)
        return if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     * 获取设备列表
     */
    fun deviceListOverSea(
        map: HashMap<String, String>,
        mRequestType: String?=null
    ): MutableLiveData<BaseProcessData<List<DeviceBean>>>?{
        // Typed with List of DeviceBean. The map is passed to the api call as-is.
        val results=resultDeviceListOverSea
        val obs=DeviceResultCallback(mRequestType,this,results,7)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.deviceListOverSea(map,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    /**
     * 共享位置
     */
    fun deviceLocationShare(
        map: HashMap<String, String>,
        mRequestType:String?=null
    ): MutableLiveData<BaseProcessData<String>>?{
        // Sends the map as a Gson JSON body. The field is returned unless an observer is active on
        // it.
        val results=resultDeviceLocationShare
        val obs=DeviceResultCallback(mRequestType,this,results,8)
        val listJson=Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.deviceLocationShare(text,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    /**
     * 海外解除关联
     */
    fun deviceUnbindOverSea(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Sends a JSON body built from the map. Results go to resultDeviceUnBind through
        // DeviceLiveDataCallback number 7.
        val results = resultDeviceUnBind
        val requestResults = DeviceLiveDataCallback(mRequestType, this,results,obs,owner,7)
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.deviceUnbindOverSea(text,loginModel.token),requestResults)
    }


    /**
     * 设备信息修改
     */
    fun deviceUpdateInfoCommon(
        map: HashMap<String, String>,
        mRequestType: String?=null
    ): MutableLiveData<BaseProcessData<String>>?{
        // Same JSON-body, return-the-field shape as deviceLocationShare, with callback number 9.
        val results=resultDeviceUpdateInfoCommon
        val obs=DeviceResultCallback(mRequestType,this,results,9)

        val listJson=Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.deviceUpdateInfoCommon(text,loginModel.token),obs)

        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    /**
     * 获取Wi-Fi列表
     */
    fun deviceWifiList(
        map: HashMap<String, Any>?,
        mRequestType: String?=null,
        obs:(BaseProcessData<DeviceWifiBean>)->Unit
    ){
        // Uses DeviceCallbackDispatcher, which takes obs as a plain function of the result rather
        // than an Observer factory. The nullable map is passed to the api call without conversion,
        // so a null map reaches the api as null.
        val results = resultDeviceWifiList
        val requestResults= DeviceCallbackDispatcher(mRequestType,this,obs,results,0)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.deviceWifiList(map,loginModel.token),requestResults)
    }

    /**
     * download 下载轨迹文件
     */

    fun downloadFile(
            url: String,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<ResponseBody>>
    ){
        // Only the url goes to the api call; no repository token is passed. The response arrives
        // as a raw OkHttp ResponseBody for the observer to read.
        val results = resultDownloadFile
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 8)
        val api = loginModel.api!!
        subscribeRequest(api.downloadFile(url),requestResults)
    }
    /**
     * 回放导出轨迹到邮箱
     */
    fun exportTracking2Email(
        imei: String?,
        map: HashMap<String, Any>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        val results = resultExportEmail
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 9)
        val api = loginModel.api!!
        // A null imei becomes the text null through toString, so the request is made with that
        // literal value rather than failing here.
        subscribeRequest(api.exportTracking2Email(imei.toString(),map,loginModel.token),requestResults)
    }
    /**
     * feedbackV2
     */
    fun feedbackV2(
        map: HashMap<String, Any>?,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Also used by commonInstructSend through the same field. Observers here may receive
        // results of either request.
        val results = resultFeedbackV2
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 10)
        // A null map serialises to the text null, as in commonInstructSend.
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.feedbackV2(text,loginModel.token),requestResults)
    }

    /**
     * 获取报警详情
     */
    fun getAlarmInfo(
        alarmId:String,
        map: HashMap<String,String>,
        mRequestType:String?=null
    ):MutableLiveData<BaseProcessData<AlarmDetailBean>>?{
        val results=resultGetAlarmInfo
        val obs=DeviceResultCallback(mRequestType,this,results,10)
        val api=loginModel.api!!
        // The alarm id is a separate argument from the map. Both are passed to the api call.
        subscribeRequest(api.getAlarmInfo(alarmId,map,loginModel.token),obs)

        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     * getAlarmList  消息列表
     */
    fun getAlarmList(
        map: HashMap<String,String>,
        mRequestType:String?=null,
        owner: LifecycleOwner,
        obs:()->Observer<BaseProcessData<List<AlarmInfoBean>>>
    ){
        // Same shape as clearDeviceAlarmCount: a DeviceResultCallback fills the field, and obs()
        // is attached only when no observer is active.
        val results=resultGetAlarmList
        val requestResults=DeviceResultCallback(mRequestType,this,results,11)
        val api=loginModel.api!!
        subscribeRequest(api.getAlarmList(map,loginModel.token),requestResults)
        if (results.hasActiveObservers()){
        }else{
            results.observe(owner,obs())
        }
    }
    /**
     * 获取所有围栏
     */
    fun getAllFence(
        map: HashMap<String,String>,
        mRequestType:String?=null
    ):MutableLiveData<BaseProcessData<List<FenceBean>>>?{
        // Returns the fence-list field unless an observer is active on it. It uses callback number
        // 12.
        val results=resultAllFence
        val obs=DeviceResultCallback(mRequestType,this,results,12)
        val api=loginModel.api!!
        subscribeRequest(api.getAllFence(map,loginModel.token),obs)

        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     * 获取某省份的城市列表
     */
    fun getCity(
        id: String,
        requestType: String?=null
    ): MutableLiveData<BaseProcessData<List<CityBean>>>?{
        val results= resultGetCity
        val obs= DeviceResultCallback(requestType,this,results,13)
        val api=loginModel.api!!
        // Only the province id and token are sent.
        subscribeRequest(api.getCity(id,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     *简化设备请求
     */
    @Deprecated("",replaceWith = ReplaceWith("getDeviceSettingInfo()"))
    fun getDeviceBrief(
        imei: String,
        mRequestType: String? = null
    ): MutableLiveData<BaseProcessData<DeviceBriefBean>>?{
        val results = resultDeviceBrief
        val obs = DeviceResultCallback(mRequestType, this, results,14)
        val api = loginModel.api!!
        subscribeRequest(api.getDeviceBrief(imei,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    /**
     * 获取型号对应指令
     */
    fun getDeviceModelInstruct(
            map: HashMap<String, String>,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<DeviceModelOfInstructBean>>
    ){
        // DeviceLiveDataCallback number 11. The model's instruction data arrives as
        // DeviceModelOfInstructBean.
        val results = resultDeviceModelInstruct
        val requestResults = DeviceLiveDataCallback(mRequestType, this,results,obs,owner,11)

        val api = loginModel.api!!
        subscribeRequest(api.getDeviceModelInstruct(map,loginModel.token),requestResults)
    }

    /**
     *获取设备设置信息
     */
    fun getDeviceSettingInfo(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<DeviceBriefBean>>
    ){
        // Fills resultGetDeviceSettingInfo, not resultDeviceBrief. Observers of getDeviceBrief's
        // field do not see these results.
        val results = resultGetDeviceSettingInfo
        val requestResults = DeviceResultCallback(mRequestType, this,results,15)
        val api = loginModel.api!!
        subscribeRequest(api.getDeviceSettingInfo(map, loginModel.token), requestResults)
        // Attaches obs() only when no observer is active on the field.
        if (results.hasActiveObservers()){
        }else{
            results.observe(owner,obs())
        }

    }

    /**
     * 查询服务器地址信息
     */
    fun getIpPort(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<IpPortBean>>
    ){
        // DeviceLiveDataCallback number 12. The address arrives as IpPortBean.
        val results = resultIpPort
        val requestResults = DeviceLiveDataCallback(mRequestType, this,results,obs,owner,12)
        val api = loginModel.api!!
        subscribeRequest(api.getIpPort(map,loginModel.token),requestResults)
    }



    /**
     * Sends only the repository token, with no other parameters. It returns the province field
     * unless an observer is active on it.
     */
    fun getProvince(
        requestType: String?=null
    ): MutableLiveData<BaseProcessData<List<CityBean>>>?{
        val results= resultGetProvince
        val obs= DeviceResultCallback(requestType,this,results,16)
        val api=loginModel.api!!
        subscribeRequest(api.getProvince(loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }
    /**
     * reviewFreeRecordList   免费试用记录
     */
    fun reviewFreeRecordList(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<List<FreeSubscriptionBean>>>
    ){
        // DeviceLiveDataCallback number 18. The map is passed to the api call unconverted.
        val results = resultReviewFreeRecordList
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results,obs,owner,18)
        map.toString()
        val api = loginModel.api!!
        subscribeRequest(api.reviewFreeRecordList(map,loginModel.token),requestResults)
    }

    /**
     * reviewFreeRemind  查询是否有免费试用提醒
     */
    fun reviewFreeRemind(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // DeviceLiveDataCallback number 19. The reply is typed as a plain String.
        val results = resultReviewFreeRemind
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results,obs,owner,19)
        map.toString()
        val api = loginModel.api!!
        subscribeRequest(api.reviewFreeRemind(map,loginModel.token),requestResults)
    }


    /**
     * reviewFreeRemindRead  清空所有试用提醒
     */
    fun reviewFreeRemindRead(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // DeviceLiveDataCallback number 20, filling resultReviewFreeRemindRead.
        val results = resultReviewFreeRemindRead
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 20)
        map.toString()
        val api = loginModel.api!!
        subscribeRequest(api.reviewFreeRemindRead(map,loginModel.token),requestResults)
    }

    /**
     * reviewFreeSubscribe  提交试用申请
     */
    fun reviewFreeSubscribe(
        map: HashMap<String, Any>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        val results = resultReviewFreeSubscribe
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 21)
        map.toString()
        // The map holds Any values, so Gson serialises nested objects and numbers in their own
        // JSON forms instead of as strings.
        val listJson=Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())

        val api=loginModel.api!!
        subscribeRequest(api.reviewFreeSubscribe(text,loginModel.token),requestResults)
    }

    /**
     * 位置反解
     */
    fun queryAddressFromImei(
        map: HashMap<String, String>,
        mRequestType: String? = null
    ):MutableLiveData<BaseProcessData<BaseDataAddress>>?{

        val results=resultQueryAddressFromImei
        // DeviceResultCallback number 20. It returns the address field unless an observer is
        // active on it.
        val obs=DeviceResultCallback(mRequestType,this,results,20)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.queryAddressFromImei(map,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }

    }
    /**
     * queryDeviceAlarmCount
     */
    fun queryDeviceAlarmCount(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        val results = resultQueryDeviceAlarmCount
        val requestResults = DeviceResultCallback(mRequestType, this, results,21)
        val api = loginModel.api!!
        subscribeRequest(api.queryDeviceAlarmCount(map,loginModel.token),requestResults)
        // Attaches obs() only when no observer on the field is active.
        if (results.hasActiveObservers()){
        }else{
            results.observe(owner,obs())
        }
    }
    /**
     * 保存设备设置信息
     */
    fun setDeviceSettingInfo(
            map: String,
            mRequestType:String?=null,
            owner: LifecycleOwner,
            obs: ()-> Observer<BaseProcessData<String>>
    ){
        // The map parameter is already a String. It is wrapped into the body as-is, with no Gson
        // step, so the caller must pass the finished JSON text.
        val results= resultSetDeviceSettingInfo
        val requestResults=DeviceResultCallback(mRequestType,this,results,22)
        val text=map.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.setDeviceSettingInfo(text,loginModel.token),requestResults)
        // Attaches obs() only when no observer is active on the field.
        if (results.hasActiveObservers()){
        }else{
            results.observe(owner,obs())
        }
    }

    /**
     * 设置限速
     */
    fun setSpeedLimit(
        map: HashMap<String, String>,
        mRequestType:String?=null
    ): MutableLiveData<BaseProcessData<String>>?{
        val results=resultSetSpeedLimit
        // Callback number 23. The map is sent as a Gson JSON body and the field is returned unless
        // an observer is active.
        val obs=DeviceResultCallback(mRequestType,this,results,23)

        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())
        val api=loginModel.api!!
        subscribeRequest(api.setSpeedLimit(text,loginModel.token),obs)
        return  if (results.hasActiveObservers()){
            null
        }else{
            results
        }
    }

    //旧接口
    /**
     * 回放查询轨迹
     */
    @Deprecated("v2")
    fun getTrackList(
        imei:String?,
        map: HashMap<String,Any>,
        mRequestType:String?=null,
        owner: LifecycleOwner,
        obs: ()->Observer<BaseProcessData<ReplayBean>>
    ){
        // Shares resultTrackList with getTrackListV2. The request is made by the repository's
        // queryTrackList, and a null imei becomes the text null.
        val results=resultTrackList
        loginModel.queryTrackList(imei.toString(),map,DeviceResultCallback(mRequestType,this,results,19))
        // Uses hasObservers, so once any observer, active or not, is on resultTrackList, no
        // further observer is added.
        if (results.hasObservers()){
        }else{
            results.observe(owner,obs())
        }
    }


    /**
     * 回放查询轨迹
     */
    @Deprecated("废弃")
    fun getTrackListV2(
        imei:String?,
        map: HashMap<String,Any>,
        mRequestType:String?=null,
        owner: LifecycleOwner,
        obs: ()->Observer<BaseProcessData<ReplayBean>>
    ){
        // Same field and same repository request as getTrackList. Observer handling is left to
        // DeviceLiveDataCallback number 14.
        val results=resultTrackList

        loginModel.queryTrackList(imei.toString(),map, DeviceLiveDataCallback(mRequestType,this,results,obs,owner,14))
    }
    /**
     * 出行轨迹数据
     */
    fun getTravelData(
            imei:String?,
            map: HashMap<String,Any>,
            mRequestType:String?=null,
            owner: LifecycleOwner,
            obs: ()->Observer<BaseProcessData<TravelInfo>>
    ){
        // Fills resultTrackListV2, whose type is TravelInfo, not ReplayBean. The observer factory
        // must produce a TravelInfo observer.
        val results=resultTrackListV2
        val requestResults=DeviceLiveDataCallback(mRequestType,this,results,obs,owner,15)
        val api=loginModel.api!!
        subscribeRequest(api.getTravelData(imei.toString(),map,loginModel.token),requestResults)
    }

    /**
     * 出行轨迹状态
     */
    fun getTravelDataStatus(
        map: HashMap<String, Any>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<TravelDataStatusBean>>
    ){
        val results = resultTravelDataStatus
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results,obs,owner,16)
        // Serialises the Any-valued map as a JSON body before sending.
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())

        val api=loginModel.api!!
        subscribeRequest(api.getTravelDataStatus(text,loginModel.token),requestResults)
    }

    /**
     * 历史指令
     */
    fun instructionHistory(
        map:HashMap<String,String>,
        mRequestType:String?=null,
        obs:(BaseProcessData<MutableList<InstructionRecordBean>>)-> Unit

    ){
        val results= resultInstructionHistory
        // The dispatcher receives a function typed with MutableList while the field holds a List.
        // Results reach the caller through obs rather than through an Observer.
        val requestResults=DeviceCallbackDispatcher(mRequestType,this,obs,results,1)

        val api=loginModel.api!!
        subscribeRequest(api.instructionHistory(map,loginModel.token),requestResults)
    }

    /**
     * 下发指令
     */
    fun instructionSend(
        map: HashMap<String, Any>,
        mRequestType: String?=null,
        obs:(BaseProcessData<BaseData<String>?>)-> Unit
    ){
        val results=resultInstructionSend
        // The result function receives a nullable BaseData, so callers must handle a null payload.
        val requestResults=DeviceCallbackDispatcher(mRequestType,this,obs,results,2)
        val listJson= Gson().toJson(map)
        val text=listJson.toRequestBody("Content-Type, application/json".toMediaTypeOrNull())

        val api=loginModel.api!!
        subscribeRequest(api.instructionSend(text,loginModel.token),requestResults)
    }

    /**
     * 可用指令列表查询
     */
    fun instructionShortCutViewList(
        map:HashMap<String,Any>?,
        mRequestType:String?=null,
        obs:(BaseProcessData<List<InstructBean>?>)-> Unit
    ){
        // instructionShortCutViewList and instructionViewList both fill resultInstructionViewList.
        // They differ in endpoint and in dispatcher number (3 here, 4 below).
        val results= resultInstructionViewList
        val requestResults=DeviceCallbackDispatcher(mRequestType,this,obs,results,3)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.instructionShortCutViewList(map,loginModel.token),requestResults)
    }

    /**
     * 可用指令列表查询
     */
    fun instructionViewList(
        map:HashMap<String,Any>?,
        mRequestType:String?=null,
        obs:(BaseProcessData<MutableList<InstructBean>?>)-> Unit
    ){
        // Same field as instructionShortCutViewList. This version's function type uses MutableList
        // instead of List.
        val results= resultInstructionViewList
        val requestResults=DeviceCallbackDispatcher(mRequestType,this,obs,results,4)
        map.toString()
        val api=loginModel.api!!
        subscribeRequest(api.instructionViewList(map,loginModel.token),requestResults)
    }

    /**
     * netForDisconnect    断开网络请求
     */
    fun netForDisconnect(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<String>>
    ){
        // Writes into resultDisConnectEmail through DeviceLiveDataCallback number 17.
        val results = resultDisConnectEmail
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results, obs, owner, 17)
        val api = loginModel.api!!
        subscribeRequest(api.netForDisconnect(map,loginModel.token),requestResults)
    }



    /**
     * 查询当前上线设备型号
     */
    fun getSupportDeviceModel(
            map: HashMap<String, String>,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<List<String>>>
    ){
        val results = resultDeviceModel
        // DeviceLiveDataCallback number 13. The supported models arrive as a list of strings.
        val requestResults = DeviceLiveDataCallback(mRequestType, this, results,obs,owner,13)
        val api = loginModel.api!!
        subscribeRequest(api.getSupportDeviceModel(map,loginModel.token),requestResults)
    }
    /**
     * 获取轨迹停留点描述
     */
    fun getReplayLocation(
        map: HashMap<String, String>,
        mRequestType: String? = null,
        owner: LifecycleOwner,
        obs: () -> Observer<BaseProcessData<ReplayStayPointAddressBean>>
    ){

        val results = resultStopPointAddress
        // DeviceResultCallback number 18. The method attaches the observer itself.
        val requestResults = DeviceResultCallback(mRequestType, this, results,18)
        val api = loginModel.api!!
        subscribeRequest(api.getReplayLocation(map,loginModel.token),requestResults)
        // Uses hasObservers, so an observer from a stopped owner still blocks adding a new one.
        if (results.hasObservers()){

        }else{
            results.observe(owner,obs())
        }
    }
    /**
     * 获取最近上报时间
     */
    fun getReplayLastTime(
            map: HashMap<String, String>,
            mRequestType: String? = null,
            owner: LifecycleOwner,
            obs: () -> Observer<BaseProcessData<ReplayLastTimeBean>>
    ){
        val results = resultReplayLastTime
        // DeviceResultCallback number 17. The last reported time arrives as ReplayLastTimeBean.
        val requestResults = DeviceResultCallback(mRequestType, this, results,17)
        val api = loginModel.api!!
        subscribeRequest(api.getReplayLastTime(map,loginModel.token),requestResults)
        // Like getReplayLocation, checks hasObservers before attaching obs(). A second call
        // therefore only resends the request.
        if (results.hasObservers()){
        }else{
            results.observe(owner,obs())
        }
    }
}
