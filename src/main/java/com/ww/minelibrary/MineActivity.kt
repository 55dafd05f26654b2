/*
 * Profile screen that binds its layout, starts location tracking, requests app version data on
 * each resume and sends numbered clicks to other screens by route path. The activity's fields are
 * shared across these steps. The location listener keeps overwriting currentLatLng, and clickBtn
 * copies that position into the purchase and warranty bundles. userInfo's button codes pick the
 * buy-again, warranty and share branches, and sn feeds the tutorial lookup and the copy action.
 * updateButtonVisibility in the companion shows or hides those same three entries from the same
 * codes plus process and package checks. onDestroy stops the location updates that loadData
 * starts.
 */
package com.ww.minelibrary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import util.AppUtils as AppHelper
import app.mine.databinding.MineActivityBinding
import app.mine.databinding.MineBinding
import app.util2.TaggedValue
import callbacks.ContactClickListener
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import app.callbacks.MineCallback
import app.callbacks.MineLongClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.baselibrary.widget.MineToolBar
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.ipcbaselibrary.interfaces.IpcInitInterface
import com.ww.mapllibrary.utils.LocationInterfaceImpl
import dialogs.TutorialConfig
import process.ProcessUtils
import app.guide.GuideHolder
import ipc.IpcLauncher
import prefs.PreferenceStore
import tutorial.MineTutorialCallback
import resource.StringResolver
import utils.ScreenUtils
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import eventkeys.EventConstants
import events.EventRegistry
import com.ixbevel.dialoglibrary.R as DialogR
import com.ww.commonlibrary.R as CommonR
import com.ww.yfbaselibrary.R as BaseR

/**
 * 个人中心
 */
@Route(path = "/minelibrary/MineActivity")
class MineActivity : AppBaseActivity() {
    /**
     * Null until loadData gets it from ViewModelProvider. onResume calls it through a safe call,
     * so a resume before that skips the version request.
     */
    var loginViewModel: LoginViewModel? = null
    var source: String = "default"
    var loginName2: String? = null
    /**
     * Exposed as a plain Java field. While it is null, click ids 8, 9 and 10 match none of their
     * branches and do nothing.
     */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Read by click id 7, where a null or empty value falls back to the stored APP_LOGIN_NAME
     * string, and by id 13, which copies it as-is.
     */
    var sn: String? = null
    /**
     * Assigned in loadData to a freshly initialized LocationInterfaceImpl that has already been
     * started, and stopped in onDestroy.
     */
    var locationHelper: LocationInterfaceImpl? = null

    /**
     * Set in initView from getBinding(). Every later access goes through safe calls, so view
     * updates are skipped while it is null.
     */
    var mBinding: MineBinding? = null

    /**
     * A second GuideHolder, built in initView from context and separate from presenter.
     */
    var guideHelper: GuideHolder? = null

    /** The phone's last known position, as the location service reports it. */
    var currentLatLng: LatLngCommon? = null


    /**
     * Created when the activity is constructed and handed to the binding as its view model in
     * initView.
     */
    val presenter: GuideHolder = GuideHolder(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun initView() {
        // Unchecked cast: it throws ClassCastException if the base class produced a binding of
        // another type.
        mBinding = getBinding() as MineBinding
        (mBinding as MineActivityBinding).setActivity(this)
        mBinding?.setViewModel(presenter)
        guideHelper = GuideHolder(context)
        EventConstants.key
        // Registers a MineCallback built with index 0; the other MineCallback instances in this
        // class use indexes 1, 2 and 4.
        EventRegistry.observe(MineCallback(this, 0))
    }

    override fun initListener() {
        // The long-press listener gets index 1.
        mBinding?.longPressView?.setOnLongClickListener(MineLongClickListener(1))
        // Each reported position replaces currentLatLng, and the listener's second argument is
        // ignored. Purchase and warranty navigation read the latest value at click time.
        locationHelper?.addLocationListener(context) { latLng, _ -> currentLatLng = latLng }
        // The log panel is attached only when log output is enabled, the layoutLog view exists and
        // an IPC interface is found.
        if (ProcessUtils.isLogEnabled()) {
            mBinding?.layoutLog?.let { layoutLog ->
                val ipcInit: IpcInitInterface? = IpcLauncher.findIpcInterface()
                ipcInit?.showLog(this, layoutLog)
            }
        }
    }

    override fun loadData() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // 延迟200毫秒执行
        val callback = MineCallback(this, 1)
        // The callback with index 1 runs once on the main looper 200 ms after loadData, not inside
        // it.
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable { callback() },
            200L
        )

        //开启定位
        val amapLocation = LocationInterfaceImpl()
        // The helper is initialized and given an empty denied handler before it is stored and
        // started, so a denial triggers nothing here.
        amapLocation.init(context)
        amapLocation.locationDenied {}
        locationHelper = amapLocation
        locationHelper?.startLocation(context)
    }

    override fun initOther() {
        val toolBar: MineToolBar? = mBinding?.toolbar
        // The title request is built with an empty title, and the config is applied even when
        // toolBar is null.
        applyToolBarConfig(buildTitleBarRequest(""), toolBar)
        if (toolBar != null) {
            // The page has its own bar: the base title bar stays hidden.
            this.toolBar?.visibility = View.GONE
            // The back icon and the settings icon are added only when the layout has its own
            // toolbar. The settings click is matched by the same "setting" key passed to
            // addRightIcon.
            toolBar.setLeftIcon(BaseR.mipmap.app_back_black)
            toolBar.addRightIcon(R.mipmap.icon_setting, "setting")
            toolBar.setRightViewClick("setting") { navigateTo("/minelibrary/SettingActivity") }
        }
        mBinding?.layoutOptional?.visibility =
            if (AppHelper.isTrue(false)) View.VISIBLE else View.GONE
    }


    /**
     * Dispatches on viewId alone and never reads view. Ids 5 and 12, like any other unlisted
     * value, fall through with no action.
     */
    @ClickFeedback
    fun clickBtn(
        view: View,
        viewId: Int
    ) {
        when (viewId) {
            1 -> {
                // When the stored LOGIN_TYPE read here equals 0, a toast is shown and the method
                // returns. Any other value, or null, opens the bind-device screen. For example, 2
                // navigates and 0 shows the toast.
                val userType = PreferenceStore.getInt(0, "LOGIN_TYPE")
                if (userType == null || userType != 0) {
                    navigateTo("/deviceaboutlibrary/BindDeviceActivity")
                } else {
                    ToastUtils.showShort(getStringRes(BaseR.string.string_ww_24074))
                    return
                }
            }

            2 -> {
                navigateTo("/deviceaboutlibrary/BatchRechargeActivity")
            }

            3 -> {
                navigateTo("/minelibrary/FeedbackActivityV2")
            }

            4 -> {
                navigateTo("/minelibrary/AboutActivity")
            }

            6 -> {
                navigateTo("/minelibrary/ContactActivity")
            }

            7 -> {
                // sn is copied to a local so the emptiness check and the use see the same value.
                // For example, a null or empty sn falls back to APP_LOGIN_NAME, while "X1" is
                // passed on directly.
                val snValue = sn
                val simUrl = if (TextUtils.isEmpty(snValue)) PreferenceStore.getString(
                    "APP_LOGIN_NAME", ""
                ) else snValue
                TutorialConfig.type
                com.bumptech.glide.request.transition.a_2.t(
                    simUrl,
                    context,
                    false,
                    MineTutorialCallback(this, 29)
                )
            }

            8 -> {
                // buyAgainButton codes: 1 opens the purchase screen, 2 shows a toast and 3 opens
                // the contact dialog with the user's contact name and phone. Code 0 or any other
                // value does nothing.
                if (userInfo?.buyAgainButton == 1) {
                    val bundle = Bundle()
                    // lat and lng are added only once a position has arrived. Otherwise the screen
                    // is opened with an empty bundle.
                    currentLatLng?.let {
                        bundle.putDouble("lat", it.lat)
                        bundle.putDouble("lng", it.lng)
                    }
                    navigateTo(
                        "/renewlibrary/PurchaseActivity",
                        bundle
                    )
                } else if (userInfo?.buyAgainButton == 2) {
                    ToastUtils.showShort(StringResolver.getString(BaseR.string.string_ww_24235))
                } else if (userInfo?.buyAgainButton == 3) {
                    showContactDialog(userInfo?.contactUser, userInfo?.contactTel)
                }
            }

            9 -> {
                // Uses the same 1/2/3 scheme as id 8, but reads warrantyButton, opens the warranty
                // route and uses its own toast string.
                if (userInfo?.warrantyButton == 1) {
                    val bundle = Bundle()
                    currentLatLng?.let {
                        bundle.putDouble("lat", it.lat)
                        bundle.putDouble("lng", it.lng)
                    }
                    navigateTo(
                        "/renewlibrary/WarrantyActivity",
                        bundle
                    )
                } else if (userInfo?.warrantyButton == 2) {
                    ToastUtils.showShort(StringResolver.getString(BaseR.string.string_ww_24236))
                } else if (userInfo?.warrantyButton == 3) {
                    showContactDialog(userInfo?.contactUser, userInfo?.contactTel)
                }
            }

            // Only codes 1 (navigate) and 2 (toast) are handled here. A shareButton of 3 does
            // nothing, unlike ids 8 and 9.
            10 -> if (userInfo?.shareButton == 1) {
                navigateTo("/minelibrary/ShareAppActivity")
            } else if (userInfo?.shareButton == 2) {
                ToastUtils.showShort(StringResolver.getString(BaseR.string.string_ww_24244))
            }

            11 -> {
                navigateTo("/minelibrary/ReviewFreeSubscriptionActivity")
            }

            13 -> {
                // Copies sn through ScreenUtils, then confirms with a toast.
                ScreenUtils.copyText(sn)
                ToastUtils.showShort(getStringRes(BaseR.string.string_ww_23023))
            }
        }
    }


    /**
     * Builds a BaseDialog from the renewal tip layout. Cancel and close dismiss it, and the sure
     * button either hands the phone number to ContactClickListener or simply dismisses.
     */
    fun showContactDialog(
        userName: String?,
        phoneNumber: String?,
    ) {
        val dialog = BaseDialog(context, DialogStyles.defaultStyle)
        dialog.layoutId = CommonR.layout.item_renewal_tip_without_imei
        dialog.backgroundMap.put(R.id.root_view, DialogR.drawable.by_shape_frame_white)
        val texts = dialog.textMap
        // The name goes into the text map even when null. The view is made visible further down
        // only when the name is non-empty.
        texts.put(CommonR.id.name, userName)
        texts.put(CommonR.id.sure, getString(BaseR.string.string_ww_26016))
        dialog.fullWidth = false
        // Click listeners, setText and visibility changes are all applied after create(), once the
        // maps above have been filled.
        dialog.create()
        dialog.setViewClickListener(CommonR.id.cancel, View.OnClickListener { dialog.dismiss() })
        dialog.setViewClickListener(CommonR.id.close, View.OnClickListener { dialog.dismiss() })
        // A null or empty phoneNumber makes sure just dismiss and relabels it with a different
        // string. Otherwise ContactClickListener gets the number with index 0.
        if (TextUtils.isEmpty(phoneNumber)) {
            dialog.setViewClickListener(CommonR.id.sure, View.OnClickListener { dialog.dismiss() })
            dialog.setText(CommonR.id.sure, getStringRes(BaseR.string.string_ww_260161))
            dialog.setText(CommonR.id.title, getStringRes(BaseR.string.string_ww_24249))
        } else {
            dialog.setViewClickListener(CommonR.id.sure, ContactClickListener(phoneNumber, 0))
            dialog.setText(CommonR.id.title, getStringRes(BaseR.string.string_ww_24249))
            dialog.setText(CommonR.id.sure, getStringRes(BaseR.string.string_ww_26016))
        }
        // An empty name leaves the name view at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(userName)) {
            dialog.setViewVisibility(CommonR.id.name, View.VISIBLE)
        }
        dialog.show()
    }

    override fun finish() {
        super.finish()
    }


    override fun onDestroy() {
        // Location updates are stopped before the base teardown runs.
        locationHelper?.stopLocation(context)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //获取app版本更新信息
        val versionInfoMap = HashMap<String, String>()
        // The request sends the current version name and app id, and it is repeated on every
        // resume.
        versionInfoMap["version"] = AppHelper.getVersionName()
        versionInfoMap["id"] = AppHelper.getAppId()
        // Skipped while loginViewModel is null. The observer comes from a MineCallback with index
        // 2, and the unchecked cast fails at runtime if that call returns another type.
        loginViewModel?.getAppVersion(
            versionInfoMap,
            "",
            this@MineActivity,
        ) { MineCallback(this, 2)() as Observer<BaseProcessData<AppVersionBean>> }
    }


    /**
     * Left empty, so events arriving through this override take no action.
     */
    override fun onEventReceived(event: TaggedValue) {

    }

    companion object {

        /**
         * Each entry is first shown when its button code is non-zero, then forced hidden by a
         * later check. Warranty and buy-again are hidden when their process flag is off, and share
         * when the package is not one of the two listed. For example, warrantyButton 3 with
         * warranty enabled stays visible, while buyAgainButton 0 stays hidden whatever its flag.
         */
        @JvmStatic
        fun updateButtonVisibility(activity: MineActivity, userInfo: UserInfo) {
            AppHelper.setVisible(
                userInfo.warrantyButton != 0,
                activity.mBinding?.layoutWarranty
            )
            if (!ProcessUtils.isWarrantyEnabled()) {
                AppHelper.setVisible(false, activity.mBinding?.layoutWarranty)
            }
            AppHelper.setVisible(
                userInfo.buyAgainButton != 0,
                activity.mBinding?.layoutBuyAgain
            )
            if (!ProcessUtils.isBuyAgainEnabled()) {
                AppHelper.setVisible(false, activity.mBinding?.layoutBuyAgain)
            }
            AppHelper.setVisible(
                userInfo.shareButton != 0,
                activity.mBinding?.layoutShare
            )
            // 只有这两个应用显示分享入口
            if (!arrayOf("com.ww.trackerone", "com.ww.trackeronecam")
                    .contains(AppHelper.currentPackage())
            ) {
                AppHelper.setVisible(false, activity.mBinding?.layoutShare)
            }
        }

        // The guide overlay (GuideBindCallback, GuideCallback, its view and layout) is not in
        // the first commit: kept as written, out of the build.
        /*
        @JvmStatic
        fun showGuide(activity: MineActivity, userInfo: UserInfo) {
            if (ScreenUtils.autoGuide) {
                val isHideGuide = PreferenceStore.getBoolean(
                    "IS_HIDE_SHOW_BIND",
                    false
                )
                if (!isHideGuide) {
                    // Set before the owner and view checks, so the second guide below is skipped
                    // even when this guide ends up not being created.
                    ScreenUtils.guideShown = true
                    activity.guideHelper?.let { guideHelper ->
                        val layoutBindSubscribe =
                            activity.findViewById<View>(R.id.layout_bind_subscribe)
                        val layoutBind =
                            activity.findViewById<View>(R.id.layout_bind)
                        val layoutSubscribe =
                            activity.findViewById<View>(R.id.layout_subscribe)
                        val mineCallback = MineCallback(activity, 4)

                        // A non-null owner means a guide view already exists; it is logged and not
                        // built again.
                        if (guideHelper.owner != null) {
                            Log.e(
                                "TAG",
                                "===================>引导视图不能重复创建"
                            )
                        } else if (layoutBindSubscribe != null) {
                            val callback = GuideBindCallback(
                                guideHelper,
                                layoutBind,
                                layoutSubscribe,
                                mineCallback,
                                4
                            )
                            // Deferred to a global layout pass, so the guide is built once the
                            // target view has been laid out.
                            layoutBindSubscribe.viewTreeObserver?.addOnGlobalLayoutListener(
                                DispatchLayoutListener(
                                    layoutBindSubscribe,
                                    1, callback
                                )
                            )
                        }
                    }
                } else {
                    activity.guideHelper?.removeGuideView()
                }
            }

            // The second guide is tried only when the first was not shown and both buy-again and
            // warranty are enabled.
            if (!ScreenUtils.guideShown && ProcessUtils.isBuyAgainEnabled() && ProcessUtils.isWarrantyEnabled()
            ) {
                val isHide1mineTips = PreferenceStore.getBoolean(
                    "IS_HIDE_1MINE_TIPS",
                    false
                )
                // Both buttons must be 1 or 2. For example, warrantyButton 3 or buyAgainButton 0
                // goes to the else branch and removes any guide view.
                if (listOf(1, 2).contains(userInfo.warrantyButton) &&
                    listOf(1, 2).contains(userInfo.buyAgainButton) && !isHide1mineTips
                ) {
                    activity.guideHelper?.let { guideHelper ->
                        val layoutLifeTimeWarrantyAndBuyAgain =
                            activity.findViewById<View>(R.id.layout_life_time_warranty_buy_again)
                        val mineCallback = MineCallback(activity, 5)

                        if (guideHelper.owner != null) {
                            Log.e(
                                "TAG",
                                "===================>引导视图不能重复创建"
                            )
                        } else if (layoutLifeTimeWarrantyAndBuyAgain != null) {
                            val callback =
                                GuideCallback(
                                    guideHelper,
                                    19,
                                    layoutLifeTimeWarrantyAndBuyAgain,
                                    mineCallback
                                )

                            layoutLifeTimeWarrantyAndBuyAgain.viewTreeObserver?.addOnGlobalLayoutListener(
                                DispatchLayoutListener(
                                    layoutLifeTimeWarrantyAndBuyAgain,
                                    1, callback
                                )
                            )
                        }
                    }
                } else {
                    activity.guideHelper?.removeGuideView()
                }
            }
        }
        */
    }
}
