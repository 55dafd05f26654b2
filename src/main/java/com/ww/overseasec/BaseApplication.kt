/*
 * Sets up process-wide services when the application starts: multidex, logging flags, crash
 * reporting, preferences, the database, map providers, IPC, the HTTP holder, routing, language,
 * payment and push. The order in onCreate matters because later steps read state set by earlier
 * ones. For example, crash reporting reads AppHolder.application, and the map choice reads the
 * stored language. Map providers are found through ServiceLoader and mark matching MapTypeBean
 * entries as supported. The companion block registers SmartRefreshLayout's default header and
 * footer when the class is loaded.
 */
package com.ww.overseasec

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.transition.a_2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.stripe.android.PaymentConfiguration
import com.tencent.bugly.crashreport.CrashReport
import com.ww.commonlibrary.utils.arouterservices.PushGoogleHelperInterface
import com.ww.databaselibrary.database.DataBase
import com.ww.mapllibrary.bean.MapTypeBean
import com.ww.mapllibrary.service.MapInitInterface
import com.ww.yfbaselibrary.R
import common.AppEvents
import crash.CrashHandler
import geofence.MapCache
import geofence.DeviceImageCache
import geofence.SharedState
import image.AppGlobals
import ipc.IpcLauncher
import logging.LogUtils
import meta.ManifestMetaUtils
import app.navigation2.Router
import app.net.ApiHolder
import process.ProcessUtils
import app.report.AppHolder
import app.support.ARouterCore
import app.support.CommonHelper
import prefs.PreferenceStore
import resource.StringResolver
import util.AppUtils
import java.util.Locale
import java.util.ServiceLoader

open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        // MultiDex.install runs here, before onCreate, so the rest of startup can load classes
        // from secondary dex files.
        super.attachBaseContext(base)
        // 开启分包
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // 1) 日志与基础组件
        LogUtils.debugEnabled = false
        LogUtils.traceEnabled = false
        // Set before the crash reporter init, which is passed this holder's value.
        AppHolder.application = this

        // 2) Bugly 崩溃上报
        CrashReport.initCrashReport(
            AppHolder.application,
            "YOUR_BUGLY_APP_ID",
            false,
            CrashReport.UserStrategy(this).apply {
                // Bugly delays its startup report by 2000 milliseconds.
                appReportDelay = 2000
            }
        )

        // 3) SP
        PreferenceStore.packageName = packageName
        // The package name and context are assigned before init() is called.
        PreferenceStore.context = this
        PreferenceStore.init()

        // 5) DB
        DataBase.manager.init(this)

        // 6) 全局未捕获异常处理
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())

        // 7) 第三方能力
        initMap()
        initIpc()

        // 8) Http
        if (ApiHolder.lazyInstance.value == null) {
            // Startup stops with this exception if the HTTP holder has no instance.
            throw RuntimeException("请在application中初始化HttpUtils")
        }
        // The holder receives this application as its context only after the null check above has
        // passed.
        ApiHolder.lazyInstance.value.context = this@BaseApplication

        AppUtils.init(this)

        // 11) ToastUtils 全局配置
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM, 0, 400)

        // 12) ARouter
        a_2.j()
        Router.initialized = true
        // The routing setup runs only while CommonHelper.initialized is false, and that flag is
        // set afterwards, so a second pass skips it. The core fields are assigned under a lock on
        // the ARouterCore class.
        if (!CommonHelper.initialized) {
            val logger = ARouterCore.logger
            CommonHelper.logger = logger
            logger.info("ARouter::", "ARouter init start.")
            synchronized(ARouterCore::class.java) {
                ARouterCore.context = this@BaseApplication
                AppEvents.initRouter(this@BaseApplication, ARouterCore.executor)
                logger.info("ARouter::", "ARouter init success!")
                ARouterCore.initialized = true
                ARouterCore.mainHandler = Handler(Looper.getMainLooper())
            }
            CommonHelper.initialized = true
            if (CommonHelper.initialized) {
                CommonHelper.getInstance()
                // Whatever is found at this path is cast to InterceptorService; any other type
                // throws ClassCastException.
                ARouterCore.interceptorService = CommonHelper.createPostcard("/arouter/service/interceptor")
                    .navigation() as InterceptorService
            }
            logger.info("ARouter::", "ARouter init over.")
        }

        AppGlobals.config.init(this@BaseApplication)

        // 16) 语言国际化
        firstAppSettingLanguage()
        // The language step just above runs before StringResolver receives this context.
        StringResolver.context = this@BaseApplication//国际化

        a_2.j()
        Router.init()

        // 18) Stripe 支付初始化
        initPay()
        a_2.j()
        (Router.navigate("/pushgooglelibrary/PushGoogleHelperInterface", null) as PushGoogleHelperInterface)
            .initializeApp(this@BaseApplication)

        //在application中,把对应的资源设置给缓存集合
        val cache = MapCache.cache
        // Filled only when empty, so entries already present are kept. The image map is then
        // cleared and refilled from it, which makes DeviceImageCache a copy of MapCache's entries
        // at this point.
        if (cache.isEmpty()) {
            cache.put("22", R.mipmap.ic_device_dog_mapping)
            cache.put("19", R.mipmap.ic_device_cattle_mapping)
            cache.put("20", R.mipmap.ic_device_horse_mapping)
            cache.put("21", R.mipmap.ic_device_sheep_mapping)
            cache.put("23", R.mipmap.ic_device_cat_mapping)
        }
        //初始化新的针对的设备的图片。
        val images = DeviceImageCache.images
        images.clear()
        images.putAll(cache)

    }

    /**
     * 首次安装app语言设置
     */
    private fun firstAppSettingLanguage() {
        //如果没有app语言配置，就设置成最新的语言设置
        if(TextUtils.isEmpty(PreferenceStore.getString("APP_LANGUAGE",""))){
            // Reached only when APP_LANGUAGE is missing or empty; once it holds a value, this
            // method does nothing.
            LogUtils.log("BaseApplication", "app暂无默认语言，跟随系统语言")
            //当前手机系统配置的语言
            var locale = AppEvents.findLanguage(AppEvents.getSystemLanguage(), null).locale
            // If the system language has no matching entry with a locale, English is used.
            if(locale == null){
                locale = Locale.ENGLISH
            }
            //设置app的语言是最新的
            AppEvents.setLanguage(locale?.language)
            // Stores the chosen language code under APP_LANGUAGE_IP, falling back to English's
            // code when it is null or empty.
            PreferenceStore.put("APP_LANGUAGE_IP", if (locale?.language.isNullOrEmpty()) Locale.ENGLISH.language else locale?.language)
            AppEvents.refreshLanguage()
            initMapWidthLanguage()
        }
    }

    private fun initIpc() {
        // The boolean tells IpcLauncher whether this is the main process.
        if (ProcessUtils.isMainProcess()){
            IpcLauncher.initIpc(this,true)
        }else{
            IpcLauncher.initIpc(this,false)
        }
    }

    private fun initMap() {
        val mapTypes: List<MapTypeBean> = CommonHelper.getMapTypes()
        // Reset before counting, so the count equals the number of MapInitInterface
        // implementations found in this run.
        SharedState.count = 0
        val contextClassLoader = Thread.currentThread().contextClassLoader
        require(MapInitInterface::class.java.isInterface) { "interfaceClass must be a Interface!" }
        val iInitService = ServiceLoader.load<MapInitInterface>(MapInitInterface::class.java, contextClassLoader)
        val it = iInitService.iterator()
        while (it.hasNext()) {
            val service: MapInitInterface = it.next()
            ++SharedState.count
            service.init(this)
            for (bean in mapTypes) {
                // Only matches are set to supported; a bean with no matching service keeps
                // whatever flag it already had. For example, one service whose mapType equals one
                // bean's type leaves the count at 1 and marks just that bean.
                if (bean.getMapType() == service.mapType) {
                    bean.setSupport(true);
                }
            }
        }
    }

    /**
     * 根据app语言初始化地图
     */
    private fun initMapWidthLanguage() {
        val APP_LANGUAGE = PreferenceStore.getString("APP_LANGUAGE",Locale.ENGLISH.language)
        LogUtils.log("LanguageUtils ", "当前app语言为"+APP_LANGUAGE)
        // Locale.SIMPLIFIED_CHINESE.language is "zh", so a stored "zh" selects SWITCH_MAP 1, and
        // anything else, such as "en", selects 0.
        if (TextUtils.equals(Locale.SIMPLIFIED_CHINESE.language, APP_LANGUAGE)) {
            PreferenceStore.put("SWITCH_MAP", 1)
            LogUtils.log(this.javaClass.simpleName,"首页使用设置当前地图为==>"+"百度")
        } else {
            LogUtils.log(this.javaClass.simpleName,"首页使用设置当前地图为==>"+"google")
            PreferenceStore.put("SWITCH_MAP", 0)
        }
    }

    private fun initPay() {
        // The key comes from manifest meta-data. Any exception is printed and swallowed, so
        // startup continues without a payment configuration.
        try {
            val APP_KEY = "com.ww.stripePayKey"
            val stripePayKey = ManifestMetaUtils.getMetaData(this, APP_KEY)
            PaymentConfiguration.init(applicationContext, stripePayKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Runs when the class is loaded and registers the header and footer factories that
         * SmartRefreshLayout uses for layouts that have none of their own.
         */
        init {
            //默认在布局加载前加载一个五颜六色的头和尾。下面改成了透明，就好点。
            /**
             * 头
             */
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                initRefreshHeader(
                    context,
                    layout
                )
            }
            /**
             * 尾
             */
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
                initRefreshFooter(
                    context,
                    layout
                )
            }
        }

        /**
         * 初始化刷新头
         */
        private fun initRefreshHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            // Sets the layout's primary colors from the transparent background and grey font
            // resources, then returns a classic header.
            layout.setPrimaryColorsId(R.color.ww_bg_transparent, R.color.ww_font_gry_level_3)
            return ClassicsHeader(context)
        }

        /**
         * 初始化加载尾
         */
        private fun initRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // The footer is returned with its defaults, and the layout is left unchanged.
            val classicsFooter = ClassicsFooter(context)
            return classicsFooter
        }
    }
}
