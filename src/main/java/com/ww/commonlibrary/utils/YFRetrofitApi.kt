/*
 * Declares the HTTP endpoints the app calls on its backend, as a Retrofit interface whose
 * implementation Retrofit builds at runtime. Inputs reach the server in one of three ways: as
 * query strings through maps, as a prebuilt RequestBody, or as path segments that fill
 * placeholders such as imei or id. Nearly every call also takes lang, and Retrofit leaves that
 * parameter out of the URL when it is null. Most methods return an RxJava Observable of BaseData
 * wrapping the typed result; the request runs only when the Observable is subscribed. downloadFile
 * takes a full URL and is marked to stream the response.
 */
package com.ww.commonlibrary.utils

import com.ww.appcore.bean.travel.TravelDataStatusBean
import com.ww.appcore.bean.travel.TravelInfo
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.bean.AlarmEmailSettingBean
import com.ww.commonlibrary.bean.AlarmInfoBean
import com.ww.commonlibrary.bean.AlarmSettingBean
import com.ww.commonlibrary.bean.AlarmTypeBean
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.bean.CityBean
import com.ww.commonlibrary.bean.CommonAdBean
import com.ww.commonlibrary.bean.ConnectEmailDataBean
import com.ww.commonlibrary.bean.DeviceBean
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.bean.FreeSubscriptionBean
import com.ww.commonlibrary.bean.GeoBean
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import com.ww.commonlibrary.bean.ReplayBean
import com.ww.commonlibrary.bean.ReplayLastTimeBean
import com.ww.commonlibrary.bean.ReplayStayPointAddressBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.device.DeviceWifiBean
import com.ww.commonlibrary.bean.devices.BaseDataAddress
import com.ww.commonlibrary.bean.devices.BindDeviceErrorBean
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.commonlibrary.bean.devices.DeviceBriefBean
import com.ww.commonlibrary.bean.devices.DeviceCount
import com.ww.commonlibrary.bean.devices.DeviceModelOfInstructBean
import com.ww.commonlibrary.bean.devices.IpPortBean
import com.ww.commonlibrary.bean.login.LoginBeanOverSea
import com.ww.commonlibrary.bean.login.NotificationSettingBean
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.purchase.PurchaseBean
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.bean.renewal.PoiBean
import com.ww.commonlibrary.bean.renewal.RefundAmount
import com.ww.commonlibrary.bean.renewal.RenewalAutoBean
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.bean.renewal.RenewalRecordBean
import com.ww.commonlibrary.bean.renewal.TotalSaveBean
import com.ww.commonlibrary.bean.user.ShareInfoBean
import com.ww.commonlibrary.bean.warranty.WarrantyPayBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructionRecordBean

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import kotlin.ReplaceWith

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 自定义Retrofit API
 */
interface YFRetrofitApi {

    /**
     * 海外版本获取验证码
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/user/email/verification/code")
    fun sendCodeOverSea(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 获取app最新版本
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/app/version/new/appears")
    fun getAppVersion(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<AppVersionBean>>

    /**
     * 用户注册
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/user/email/register")
    fun registerOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<LoginBeanOverSea>>

    /**
     * 用户登录
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/user/login")
    fun loginOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<LoginBeanOverSea>>

    /**
     * 退出登入
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/user/logout")
    fun loginOutOverSea(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/user/info")
    fun userInfoOverSea(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<UserInfo>>

    /**
     * 修改用户信息
     * @param body
     * @return
     */
    @PUT("/rest/combo/v1/user/marge")
    fun userMargeOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 用户修改密码
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/user/pwd/modify")
    fun updatePwdOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 切换邮箱账户语言
     * @param body
     * @return
     */
    @PUT("/rest/combo/v1/device/app/lang")
    fun updateAppLanguage(
        @Body body: RequestBody,
    ): Observable<BaseData<String>>
    /**
     * 忘记密码
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/user/pwd/forget")
    fun forgetPwdOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 海外版获取设备列表
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/user/device/bind/list")
    fun deviceListOverSea(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<DeviceBean>>>

    /**
     * Sends the binding data as URL query parameters and sends no request body, even though this
     * is a POST. The map parameter is called body, but it is still a QueryMap. This is the call
     * that the deprecation note on bindDeviceOverSeaV0 points to. The result is a single
     * BindResultBean, while the deprecated batch endpoint returns a list of BindDeviceErrorBean
     * items, so callers moving from the old call must handle one result object instead of a list
     * of errors.
     */
    @POST("/rest/combo/v1/user/device/bind")
    fun bindDeviceOverSea(
        @QueryMap body: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<BindResultBean>>

    /**
     * 返回批量绑定结果
     */
    @Deprecated("已弃用 bindDeviceOverSea")
    @POST("/rest/combo/v1/user/device/batch/bind")
    fun bindDeviceOverSeaV0(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<BindDeviceErrorBean>>>
    /**
     * 解除绑定设备
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/user/device/unbind")
    fun deviceUnbindOverSea(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 设备位置分享
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/device/location/share")
    fun deviceLocationShare(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 设备绑定其他平台
     * @param deviceType
     * @param imei
     * @return
     */
    @POST("/rest/combo/v1/third/party/bind")
    fun deviceBindOtherOverSea(
        @Query("deviceType") deviceType: String?,
        @Query("imei") imei: String?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 获取支持设备类型
     * @param map
     * @return
     */
    @GET("/rest/combo/v1//device/type")
    fun getSupportDeviceModel(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<String>>>

    /**
     * 获取设备自定义列表
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/device/self")
    fun deviceSelfList(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<String>>>

    /**
     * 删除账号
     * @param map
     * @return
     */
    @DELETE("/rest/combo/v1/user/cancellation")
    fun accountCancellation(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 通用广告及通知
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/app/push/detail")
    fun getCommonAd(
        @QueryMap map: MutableMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<CommonAdBean>>>

    /**
     * 购买页-通过经纬度转换成地址
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/purchase/geocode")
    fun purchaseGeocode(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<GeoBean>>

    /**
     * 购买页-获取地址列表
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/purchase/address/list")
    fun userAddressList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<UserAddressBean>>>

    /**
     * 购买页-添加地址
     * @param body
     * @return
     */
    @POST("/rest/combo/v1/purchase/address")
    fun addressAdd(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<UserAddressBean>>


    /**
     * 购买页-地址删除
     * @param map
     * @return
     */
    @DELETE("/rest/combo/v1/purchase/address")
    fun addressDelete(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    /**
     * 购买页-提交订单
     * @param params
     * @return
     */
    @POST("/rest/combo/v1/purchase/payment/create")
    fun payOrder(
        @Body params: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<OrderInfoBean>>

    /**
     * 购买套餐详情列表
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/renewal/prices")
    fun purchaseMealList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<RenewalBean>>>

    /**
     * 购买页--通过套餐类型和币种查询套餐价格
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/purchase/device/genre/plan-detail")
    fun purchaseDevicePlanDetail(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<PurchaseBean>>

    /**
     * 购买页--套餐币种价格查询
     * @param params
     * @return
     */
    @POST("/rest/combo/v1/purchase/device/total/price")
    fun purchaseDevicePrice(
        @Body params: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<CountryPrices>>


    /**
     * 修改设备图标
     * @param map
     * @return
     */
    @PUT("/rest/combo/v1/device/icon")
    fun changeIcon(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>


    /**
     * 更换设备页套餐详情
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/purchase/change/device/plan-detail")
    fun changeDevicePlanDetail(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<WarrantyPayBean>>

    /**
     * 获取套餐
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/renewal/plan-detail")
    fun renewalPriceList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<RenewalPayModeBean>>

    /**
     * 获取ipc套餐
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/renewal/cloud/storage/plan-detail")
    fun renewalPriceIpcList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<RenewalPayModeBean>>

    /**
     * 创建支付订单
     * @param params
     * @return
     */
    @POST("/rest/combo/v1/renewal/payment/create")
    fun createOrderNo(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<OrderInfoBean>>

    //查询订单状态
    @GET("/rest/combo/v1/renewal/payment/state/{outTradeNo}")
    fun orderState(
        @Path("outTradeNo") outTradeNo: String?,
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<OrderStateBean>>

    /**
     * 查询用户是否有支付记录
     * @param map
     * @return
     */
    @GET("/rest/combo/v1/renewal/recent/payment/record")
    fun payStatus(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<OrderPayStatusBean>>

    /**
     * 用户反馈
     * @param params
     * @return
     */
    @POST("/rest/combo/v1//user/suggest")
    fun feedbackV2(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取单个报警信息
    @GET("/rest/combo/v1/device/alarm/{id}")
    fun getAlarmInfo(
        @Path("id") deviceAlarmId: String?,
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<AlarmDetailBean>>

    //获取报警列表
    @GET("/rest/combo/v1/device/alarm/list")
    fun getAlarmList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<AlarmInfoBean>>>

    //获取单个设备未读报警数量
    @GET("/rest/combo/v1/device/app/alarm/no")
    fun queryDeviceAlarmCount(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //清除设备报警数量(到对应的设备)
    @GET("/rest/combo/v1/device/app/alarm/no/clear")
    fun clearDeviceAlarmCount(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取用户的围栏
    @GET("/rest/combo/v1/device/fence")
    fun getAllFence(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<FenceBean>>>

    //添加用户围栏
    @POST("/rest/combo/v1/device/fence")
    fun addCityFence(

        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //删除用户围栏
    @DELETE("/rest/combo/v1/device/fence")
    fun deleteCityFence(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //设置超速上限
    @PUT("/rest/combo/v1/device/alarm/speed/limit")
    fun setSpeedLimit(
        @Body speedLimit: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取设备基础信息列表
    @Deprecated(message = "", replaceWith = ReplaceWith("getDeviceSettingInfo()"))
    @GET("/rest/combo/v1/device/brief")
    fun getDeviceBrief(
        @Query("imei") imei: String?,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceBriefBean>>

    //获取设备基础信息列表 获取设备基础信息[替换了上边的旧版]
    @GET("/rest/combo/v1/device/alarm/setting")
    fun getDeviceSettingInfo(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceBriefBean>>

    //获取设备报警信息, 返回原始字符串 请参考[getDeviceSettingInfo]
    @GET("rest/device/brief")
    fun getDeviceAlarmInfo(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<String>


    //设置设备基础信息列表
    @PUT("/rest/combo/v1/device/alarm/setting")
    fun setDeviceSettingInfo(
        @Body body: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //设置设备基础信息列表
    @PUT("/rest/combo/v1/device/alarm/setting")
    fun netForDisconnect(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取省列表
    @GET("/rest/combo/v1/device/province")
    fun getProvince(
        @Query("lang") lang: String?
    ): Observable<BaseData<List<CityBean>>>

    //根据省份id获取城市列表
    @GET("/rest/combo/v1/device/fence/{provinceId}")
    fun getCity(
        @Path("provinceId") id: String?,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<CityBean>>>

    //获取新版本设备报警类型
    @GET("/rest/combo/v1/device/alarm/types")
    fun getAlarmSettingTypes(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<AlarmTypeBean>>>

    //更新新版本设备报警类型
    @PUT("/rest/combo/v1/device/alarm/types")
    fun saveAlarmSettingTypes(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取服务器APP报警设置
    @GET("/rest/combo/v1/device/app/alarm/setting")
    fun getServerAlarmSetting(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<AlarmSettingBean>>

    //更新服务器APP报警设置
    @PUT("/rest/combo/v1/device/app/alarm/setting")
    fun saveAlarmSetting(
        @Body params: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取服务器邮箱报警设置
    @GET("/rest/combo/v1/device/email/alarm/setting")
    fun getServerEmailAlarmSetting(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<AlarmEmailSettingBean>>

    //更新服务器邮箱报警设置
    @PUT("/rest/combo/v1/device/email/alarm/setting")
    fun saveEmailAlarmSetting(
        @Body params: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取邮箱报警类型
    @GET("/rest/combo/v1/device/alarm/email/types")
    fun getEmailAlarmSettingTypes(
        @Query("lang") lang: String?
    ): Observable<BaseData<List<AlarmTypeBean>>>

    //更新邮箱报警类型
    @PUT("/rest/combo/v1/device/alarm/email/types")
    fun saveEmailAlarmSettingTypes(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取用户配置的IP和服务器信息
    @GET("/rest/combo/v1/third/party/ip/address")
    fun getIpPort(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<IpPortBean>>

    //设备指令历史
    @GET("/rest/combo/v1/device/instruction/history")
    fun instructionHistory(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<InstructionRecordBean>>>


    //指令发送
    @POST("/rest/combo/v1/device/send/instruction")
    fun instructionSend(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //快捷指令列表
    @GET("/rest/combo/v1/device/shortcut/instructions")
    fun instructionShortCutViewList(
        @QueryMap map: java.util.HashMap<String, Any>?,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<InstructBean>>>

    //指令列表
    @GET("/rest/combo/v1/device/instruction/list")
    fun instructionViewList(
        @QueryMap map: java.util.HashMap<String, Any>?,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<InstructBean>>>


    //获取设备型号对应的【指令面】版本信息
    @GET("/rest/combo/v1/third/party/redirect/instruction")
    fun getDeviceModelInstruct(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceModelOfInstructBean>>

    //上报反馈报名领取的状态
    @POST("/rest/combo/v1/user/feedback/record")
    fun reviewFreeSubscribe(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取反馈领取记录列表
    @GET("/rest/combo/v1/user/feedback/record/list")
    fun reviewFreeRecordList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<FreeSubscriptionBean>>>


    //获取设备列表
    @GET("/rest/combo/v1/device/page")
    fun deviceListCommon(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<Map<String, String>>>>

    //查询设备总数
    @GET("/rest/combo/v1/device/count")
    fun deviceListCountCommon(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceCount>>

    //获取设备详情
    @GET("/rest/combo/v1/device/realtime/location")
    fun deviceDetailCommon(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceDetailBean>>

    //更新设备详情
    @PUT("/rest/combo/v1/device/brief")
    fun deviceUpdateInfoCommon(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //分享列表
    @GET("/rest/combo/v1/share/list")
    fun shareList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<ShareInfoBean>>

    //分享创建 分享截止时间
    @POST("/rest/combo/v1/share/create")
    fun shareCreate(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //分享码兑换
    @POST("/rest/combo/v1/share/redeem")
    fun shareRedeem(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取设备wifi列表
    @GET("/rest/combo/v1/device/wifi/list")
    fun deviceWifiList(
        @QueryMap map: HashMap<String, Any>?,
        @Query("lang") lang: String?
    ): Observable<BaseData<DeviceWifiBean>>

    //指令发送
    @POST("/rest/combo/v1/device/send/routine/instruction")
    fun commonInstructSend(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取地址通过imei
    @GET("/rest/combo/v1/device/street")
    fun queryAddressFromImei(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<BaseDataAddress>>

    //关联邮箱列表
    @GET("/rest/combo/v1//user/device/email/list")
    fun connectEmailList(
        @QueryMap map: HashMap<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<ConnectEmailDataBean>>

    //解绑所有非主账号
    @POST("/rest/combo/v1/user/device/unbind/non/primary/account")
    fun connectEmailAllUnbind(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取优惠券
    @GET("/rest/combo/v1/renewal/discounts")
    fun renewalCoupons(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<CouponBeans>>>

    //获取优惠券,绑定检查
    @GET("/rest/combo/v1/renewal/discounts/check")
    fun renewalAccountCoupons(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<CouponBeans>>>


    //获取续费记录列表
    @GET("/rest/combo/v1/renewal/record/list")
    fun renewalRecordList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<RenewalRecordBean>>>

    //查看所有优惠券 总金额
    @GET("/rest/combo/v1/renewal/discount/total/amount")
    fun totalAmount(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<TotalSaveBean>>>

    //申请退款
    @GET("/rest/combo/v1//renewal/refund")
    fun renewalRefund(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //查询可退款金额
    @GET("/rest/combo/v1/renewal/support/refund/amount")
    fun renewalRefundAmount(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<RefundAmount>>

    //查询币种
    @GET("/rest/combo/v1/renewal/currency")
    fun renewalCurrency(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<CountryPrices>>>

    //查询通知设置
    @GET("/rest/combo/v1/user/discount/notice/setting")
    fun queryNoticeSetting(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<NotificationSettingBean>>

    //保存通知设置
    @POST("/rest/combo/v1/user/discount/notice/setting")
    fun saveNoticeSetting(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<NotificationSettingBean>>

    //获取以订阅的列表
    @GET("/rest/combo/v1/renewal/subscription/list")
    fun renewalSubScriptionList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<MutableList<RenewalAutoBean>>>


    //取消以订阅
    @GET("/rest/combo/v1/renewal/subscription/cancel")
    fun renewalSubScriptionCancel(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //取消以订阅
    @POST("/rest/combo/v1/renewal/subscription/cancel/apply")
    fun renewalSubScriptionCancelApply(
        @Body body: RequestBody,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>


    //授权过期提醒
    @GET("/rest/combo/v1/user/authorization/expires")
    fun authorizationExpiresRemind(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>


    //弹框确定
    @GET("/rest/combo/v1/user/feedback/remind")
    fun reviewFreeRemind(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //弹框确定
    @GET("/rest/combo/v1/user/feedback/remind/read")
    fun reviewFreeRemindRead(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取poi
    @GET("/rest/customize/poi/app")
    fun poiList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<PoiBean>>>

    //获取轨迹
    @Deprecated("这个接口可以废弃了,使用[getTravelData]")
    @GET("rest/combo/v1/device/track/{imei}")
    fun getTrackList(
        @Path("imei") imei: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>,
        @Query("lang") lang: String?
    ): Observable<BaseData<ReplayBean>>

    //获取轨迹
    @GET("/rest/combo/v1/device/track/{imei}/travel/v3")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun getTravelData(
        @Path("imei") imei: String?,
        @QueryMap map: HashMap<String, Any>,
        @Query("lang") lang: String?
    ): Observable<BaseData<TravelInfo>>

    //获取在线轨迹标记
    @POST("/rest/combo/v1/device/online/mark")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun getTravelDataStatus(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<TravelDataStatusBean>>

    //导出轨迹到邮箱
    @GET("/rest/combo/v1/device/track/export/{imei}")
    fun exportTracking2Email(
        @Path("imei") imei: String?,
        @QueryMap map: HashMap<String, Any>,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>

    //获取轨迹最后一个时间的
    @GET("/rest/combo/v1/device/track/last/time")
    fun getReplayLastTime(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<ReplayLastTimeBean>>

    //获取轨迹点中的停留点地址
    @GET("/rest/combo/v1/device/geocoding")
    fun getReplayLocation(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<ReplayStayPointAddressBean>>

    //获取已经购买的套餐列表
    @GET("/rest/combo/v1/purchase/order/list")
    fun orderList(
        @QueryMap map: Map<String, String>,
        @Query("lang") lang: String?
    ): Observable<BaseData<List<PurchaseWarrantyOrderInfoBean>>>

    //获取摄像头token
    @GET("/rest/tange/token/get")
    fun ipcToken(
        @QueryMap map: Map<String, String>
    ): Observable<BaseData<String>>

    //用户建议
    @POST("/rest/combo/v1/user/suggest")
    fun userSuggest(
        @Body params: RequestBody?,
        @Query("lang") lang: String?
    ): Observable<BaseData<String>>


    /**
     * 下载文件
     *
     * @param url 路由路径
     * @return [Observable]
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

}
