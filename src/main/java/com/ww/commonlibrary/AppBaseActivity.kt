/*
 * Applies the stored language and font scale to the base context and points StringResolver at that
 * context. On top of that it provides shared status bar, title bar, loading dialog, paging
 * refresh, login session and routing helpers. onCreate is final: it forces day mode, creates the
 * loading dialog and reads the saved login name before the parent onCreate, then calls
 * onViewReady. saveLoginInfo writes a random LOGIN_POLICY token, so a logout event acts only when
 * its payload equals the current token. Navigation goes through Router, with CommonHelper used
 * when a request code is given.
 */
package com.ww.commonlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import resource.StringResolver
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.PermissionCanceled
import com.quavivik.library.aspect.annotation.PermissionDenied
import com.quavivik.library.aspect.permission.bean.CancelInfo
import com.quavivik.library.aspect.permission.bean.DenyInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ww.baselibrary.YFBaseActivity
import com.ww.baselibrary.widget.MineToolBar
import com.ww.yfbaselibrary.R
import java.util.Locale
import common.AppEvents
import app.support.CommonHelper
import common.WifiListController
import app.ui.WindowInsetsColorizer as StatusBarInsetsListener
import app.data.UserDataSaver
import app.navigation2.Router
import app.util2.TaggedValue
import prefs.PreferenceStore
import app.theme.ToolbarStyle

abstract class AppBaseActivity : YFBaseActivity() {


    /**
     * finishRefreshing compares pageCount with the parent's limit to decide whether more pages may
     * follow, and resets pageIndex.
     */
    var pageIndex = 0
    var pageCount = 0
    var loadingDialog: WifiListController? = null
    var loginName: String? = null

    val tag = javaClass.name

    /**
     * The !! turns a null color from StringResolver into a NullPointerException instead of passing
     * null on.
     */
    fun getColorValue(resId: Int): Int = StringResolver.getColor(resId)!!

    open fun onViewReady() {
    }

    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)

        when {
            // recreate runs attachBaseContext again, so the language and font scale are read and
            // applied anew.
            event?.kind == 1111111 -> {
                //重启
                recreate()
            }
            // Logout happens only when the payload equals the stored token: after saveLoginInfo
            // stores, say, "0.42", an event carrying "0.42" clears the session and opens login,
            // while one carrying an older token does nothing.
            event?.kind == 99999999 || event?.kind == 99999998 -> {
                val LOGIN_POLICY: String = PreferenceStore.getString("LOGIN_POLICY", "")
                if (event?.payload == LOGIN_POLICY) {
                    clearLoginInfo()
                    goLogin(this@AppBaseActivity)
                }
            }
        }
    }

    override fun isEventBusEnabled() = true

    /**
     * Callers check this before showing a dialog so it is not attached to a window that is going
     * away.
     */
    fun isActivityInvalid(activity: Activity): Boolean {
        return activity.isDestroyed || activity.isFinishing
    }


    /**
     * Final and empty, so this step does nothing here and subclasses cannot override it; styling
     * goes through setStatusBarStyle.
     */
    final override fun initStatusBar() {}

    /**
     * 设置状态栏
     */
    final override fun setStatusBarStyle(
        color: Int,
        isSetStatusBarColor: Boolean,
        darkFont: Boolean
    ) {
        // From API 35 the window draws edge to edge and statusBarColor no longer colors the bar,
        // so a placeholder view gets the color through an insets listener and the root view is
        // painted the same color.
        if (Build.VERSION.SDK_INT >= 35) {
            if (isSetStatusBarColor) {
                val statusBarView = findViewById<View>(com.ww.baselibrary.R.id.base_statusbar_view)
                ViewCompat.setOnApplyWindowInsetsListener(statusBarView, StatusBarInsetsListener(this, color, 1))
                val rootView = findViewById<View>(com.ww.baselibrary.R.id.base_root_view)
                rootView?.setBackgroundColor(resources.getColor(color))
            }
        } else {
            val decorView = window.decorView
            // These flags let content lay out behind the status bar, whose own color is set just
            // below.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (isSetStatusBarColor) {
                window.statusBarColor = resources.getColor(color)
            } else {
                window.statusBarColor = Color.TRANSPARENT
            }
        }
        val decorView = window.decorView
        // This runs on every API level; darkFont true requests dark icons for a light bar.
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = darkFont
    }

    /**
     * 隐藏基础标题栏，并以透明样式配置传入的标题栏
     *
     * @param title
     * @param toolBar
     */
    fun setupHiddenTitleBar(
        title: String,
        toolBar: MineToolBar?
    ) {
        // Hides the activity's own toolBar and styles the caller's toolbar with the transparent
        // preset instead.
        this.toolBar?.visibility = android.view.View.GONE
        applyToolBarConfig(
            buildTitleBarRequest(title),
            toolBar
        )
    }

    /**
     * 显示并配置基础标题栏
     *
     * @param title
     */
    fun setupTitleBar(title: String?): MineToolBar? {
        toolBar?.visibility = android.view.View.VISIBLE
        // The preset gives a white bar and status bar, a black title and back icon, and dark
        // status bar icons. It is applied to the activity's own toolBar, which is returned so that
        // callers can add right views or clicks.
        val request = ToolbarStyle().apply { this.title = title }
        request.statusBarColor = R.color.ww_status_bar_color_white
        val style: ToolbarStyle? = request
        style?.titleTextColor = R.color.ww_title_bar_color_black
        style?.colorStatusBar = true
        style?.darkStatusBarIcons = true
        style?.backIcon = R.mipmap.app_back_black
        request.barColor = R.color.ww_title_bar_color_white
        applyToolBarConfig(
            request,
            this.toolBar
        )
        return this.toolBar
    }

    /**
     * 关闭刷新状态
     *
     * @param mIComList
     */
    fun finishRefreshing(mIComList: SmartRefreshLayout?) {
        mIComList?.let {
            // Load more stays on only after a full page: if limit were 20, a pageCount of 20
            // enables it and 13 disables it.
            it.setEnableLoadMore(pageCount>=(limit))
            when(it.getState()){
                RefreshState.Refreshing->{
                    it.finishRefresh(200)//手动调用finishRefresh，平滑关闭刷新状态，延迟200毫秒
                }
                RefreshState.Loading->{
                    // Both finishes are delayed by 200 ms; any other state is left alone.
                    it.finishLoadMore(200)
                }
                else->{}
            }
        }
        // Reset after every call, whatever the layout's state or whether it was null.
        pageIndex = 0
    }

    @PermissionCanceled
    open fun cancel(info: CancelInfo?){
        ToastUtils.showShort(getStringRes(R.string.string_ww_21003))
    }

    @PermissionDenied
    open fun denied(denyInfo: DenyInfo?){
        ToastUtils.showShort(getStringRes(R.string.string_ww_21003))
    }

    fun getStringRes(resId: Int): String? {
        return try {
            // Resolver exceptions are printed and turned into null, so the permission toasts above
            // never throw from here.
            StringResolver.getString(resId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Shows the loading dialog with its "Loading…" text. */
    fun showLoadingMessage() {
        // The text is resolved before the thread switch; the dialog is shown only if the activity
        // is still alive when the posted block runs.
        val string50007 = getString(R.string.string_ww_50007)
        try {
            this@AppBaseActivity.runOnUiThread { if (!isActivityInvalid(this@AppBaseActivity)) loadingDialog?.show(string50007) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Android 10 及以上强制使用日间模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Set before super.onCreate so the delegate applies day mode as the activity is
            // created, whatever the system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // The dialog and login name exist before the parent onCreate and before onViewReady, which
        // runs last and is the subclass hook because onCreate cannot be overridden.
        loadingDialog = WifiListController(this@AppBaseActivity)
        loginName = PreferenceStore.getString("APP_LOGIN_NAME", "")
        super.onCreate(savedInstanceState)
        onViewReady()
    }

    override fun onDestroy() {
        // onDestroy runs on the UI thread, so runOnUiThread dismisses the dialog immediately,
        // before teardown continues.
        hideLoading()
        super.onDestroy()
    }

    fun hideLoading() {
        try {
            this.runOnUiThread { loadingDialog?.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        // Unlike showLoadingMessage, this does not check whether the activity is finishing or
        // destroyed.
        runOnUiThread { loadingDialog?.show() }
    }

    /** Ends a request's waiting state: the loading dialog goes, on the UI thread. */
    fun finishOnUiThread() = hideLoading()

    fun navigateTo(url: String, data: Bundle? = null, requestCode: Int = 0) = navigate(url, requestCode, data)

    final override fun attachBaseContext(newBase: Context?) {
        val anInt = AppEvents.getLanguage(true)
        var base: Context? = newBase
        // From API 24 the configuration gets the font scale and a one-entry locale list, and a new
        // context is built from it. Below that, the existing resources are updated in place, and
        // only when a language code is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val res = newBase?.resources
            val myLocale = Locale(anInt)
            val conf = res?.configuration
            if (conf != null) {
                conf.fontScale = AppEvents.getFontScale(conf)
            }
            if (conf != null) {
                conf.setLocale(myLocale)
            }
            if (conf != null) {
                conf.setLocales(LocaleList(myLocale))
            }
            base = newBase?.createConfigurationContext(conf!!)
        } else if (!TextUtils.isEmpty(anInt)) {
            val resources = newBase?.resources
            val configuration = resources?.configuration
            val locale = Locale(anInt)
            if (configuration != null) {
                configuration.fontScale = AppEvents.getFontScale(configuration)
            }
            if (configuration != null) {
                configuration.setLocale(locale)
            }
            resources?.updateConfiguration(configuration, resources.displayMetrics)
        }
        // StringResolver reads strings and colors from this context, so its lookups follow the
        // same locale; a null newBase makes the !! throw.
        StringResolver.context = base!!
        super.attachBaseContext(base)
    }
    /**
     * 保存登录信息
     *
     * @param type
     * @param name
     * @param cookie
     */
    fun saveLoginInfo(type: Int, name: String, cookie: String) {
        try {
            // A fresh random token is created for each login. onEventBusCome compares logout
            // payloads against it, and clearLoginInfo overwrites it with "-1".
            PreferenceStore.put(
                "LOGIN_POLICY",
                Math.random().toString()
            )
            PreferenceStore.put("APP_LOGIN_NAME", name)
            PreferenceStore.put("LOGIN_TYPE", type)
            PreferenceStore.put("cookie", cookie)
            PreferenceStore.put("ISLOGIN", true)
            val DEVICE_TOKEN: String = PreferenceStore.getString("DEVICE_TOKEN", "")
            // The record is written on a background thread; the joined cookie and device token
            // string always contains a space, so it is never empty and the current time is passed.
            Thread(
                UserDataSaver(
                    name,
                    if ("$cookie $DEVICE_TOKEN".isEmpty()) 0f.toLong() else System.currentTimeMillis(),
                    if ("".isEmpty()) 0f.toLong() else System.currentTimeMillis(),
                    "$cookie $DEVICE_TOKEN"
                )
            ).start()
        } catch (e: Exception) {
            // On failure, the string_ww_22002 text is shown with the exception message appended;
            // puts that already ran are not undone.
            ToastUtils.showShort(getStringRes(R.string.string_ww_22002) + e.message)
            e.printStackTrace()
        }
    }

    fun navigate(url: String, requestCode: Int, data: Bundle?) {
        // A requestCode of 0, the default of navigateTo, is treated as no request code.
        when (requestCode) {
            0 -> {
                com.bumptech.glide.request.transition.a_2.j()
                mContext
                Router.navigate(url, data)
            }

            else -> {
                com.bumptech.glide.request.transition.a_2.j()
                val context = mContext
                // The postcard carries data, which may be null, and is launched from mContext,
                // which must be an Activity.
                val navigation = Router.build(url)
                navigation.with(data)
                // Straight to the app's router with the request code: the served launcher's
                // Postcard.navigation(activity, requestCode) hands postcards on without it
                // (routing.ServedRouter), so the screen started would answer to nobody.
                CommonHelper.navigate(context as Activity, navigation, requestCode, null)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
        /**
         * Static entry point for callers that hold only an activity reference, such as
         * AppBaseFragment.startPage.
         */
        fun navigateTo(activity: AppBaseActivity, url: String, data: Bundle?, requestCode: Int = 0){
            activity.navigate(url, requestCode, data)
        }
        fun clearLoginInfo(){
            PreferenceStore.remove("cookie")
            PreferenceStore.remove("CURRENT_USER_WHATS_APP")
            // Overwriting the token with "-1" stops any logout event carrying the previous
            // session's token from matching.
            PreferenceStore.put(
                "LOGIN_POLICY",
                "-1"
            )
            PreferenceStore.remove("ISLOGIN")
            // APP_LOGIN_NAME stays in storage and is recorded with a 0, the logout time and an
            // empty credential string, on a background thread.
            Thread(
                UserDataSaver(
                    PreferenceStore.getString("APP_LOGIN_NAME", ""),
                    0f.toLong(),
                    System.currentTimeMillis(),
                    ""
                )
            ).start()
        }
        fun goLogin(activity: AppBaseActivity) {
            com.bumptech.glide.request.transition.a_2.j()
            activity.mContext
            CommonHelper.getInstance()
            val navigation = Router.build("/login/LoginActivity")
            navigation.with(null)
            // CLEAR_TASK with NEW_TASK finishes every activity in the task and makes the login
            // screen its root, so back cannot return to earlier screens.
            navigation.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            navigation.navigation()
        }
        /** 透明背景标题栏的配置 */
        fun buildTitleBarRequest(title: String): ToolbarStyle {
            // The transparent preset: transparent bar and status bar, white title, a shown black
            // back icon, dark status bar icons and statusBarSpace turned off.
            val request = ToolbarStyle().apply { this.title = title }
            request.showBack = true
            request.statusBarColor = R.color.ww_bg_transparent
            val style: ToolbarStyle? = request
            style?.titleTextColor = R.color.ww_font_white
            style?.colorStatusBar = true
            style?.backIcon = R.mipmap.app_back_black
            style?.statusBarSpace = false
            style?.darkStatusBarIcons = true
            request.barColor = R.color.ww_bg_transparent
            return request
        }
    }
}
