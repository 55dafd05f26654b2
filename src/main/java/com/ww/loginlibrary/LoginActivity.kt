/*
 * Runs a login screen whose fields live in a LoginForm bound to the layout: initView restores the
 * saved name and privacy flag from PreferenceStore, initListener attaches one PromptDialog to b
 * and d, and loadData builds the LocationResultListener helper set that decides whether the Google
 * button shows. initOther fills a toolbar language label and, on API 33 and up, asks for
 * notification permission. Password, Google and scan flows end in login(), which posts a parameter
 * map to LoginViewModel.loginOverSea and hands the result to LoginResultHandler. loginHelpers
 * stays null until loadData runs, so onStart and loginGoogle quietly do nothing before then.
 */
package com.ww.loginlibrary

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.login.LoginForm
import app.login.ScanResultCallback
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.TestDialogFragment
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.IconBean
import com.ww.commonlibrary.bean.LanguageBean
import com.ww.commonlibrary.utils.arouterservices.PushGoogleHelperInterface
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.yfbaselibrary.R.color
import com.ww.yfbaselibrary.R.mipmap
import com.ww.yfbaselibrary.R.string

import appconfig.App
import appcontext.ContextHolder
import contract.StartForResultContract
import app.login2.LoginBindingBase
import app.util2.TaggedValue
import image.CacheMapHolder
import image.ImageLoadResultTarget
import image.AppGlobals as ImageUtils
import app.language.LanguageUtils
import app.login.LoginClickListener
import app.login.LoginResultCallback
import listener.LoginResultHolder
import listener.PermissionCallback
import logging.LogUtils
import app.callback2.LocationResultListener
import loginhelper.PromptDialog
import app.login.LoginResultHandler
import prefs.PreferenceStore
import push.PushTokenCallback
import app.navigation2.Router
import app.report.TextImageResult
import app.theme.ToolbarStyle
import utils.ScreenUtils

import java.util.HashMap
import java.util.Locale

@Route(path = "/login/LoginActivity")
class LoginActivity : AppBaseActivity() {
    var binding: LoginBindingBase? = null
    var viewModel: LoginViewModel? = null
    private var languageView: TextView? = null
    /**
     * Kept so onDestroy can remove this same instance from b and d; a new instance would not match
     * the one that was added.
     */
    private var propertyCallback : PromptDialog? = null
    /**
     * Set only in loadData; every later use goes through ?. or ?.let, so a null value skips helper
     * registration and Google login.
     */
    private var loginHelpers : LocationResultListener? = null

    /**
     * Passed to the binding as its view model; login() reads b, c and d from it, so values typed
     * in the layout reach the request map.
     */
    @JvmField val observableFields = LoginForm(this)

    @JvmField var requestCode = 0
    /**
     * Replaced by a fresh launcher on every onStart, with ScanResultCallback receiving the result.
     */
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = null// 声明ActivityResultLauncher

    companion object {
        // login type served by the Google login helper
        const val defaultType = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        binding = getBinding() as LoginBindingBase
        binding?.activity3 = this
        binding?.setViewModel(observableFields)
        // Missing keys give an empty name and an unchecked privacy flag; initOther may later force
        // f to true.
        observableFields.b?.set(PreferenceStore.getString("APP_LOGIN_NAME", ""))
        observableFields.f?.set(PreferenceStore.getBoolean("APP_PRIVACY_CHECKED", false))
    }

    override fun initListener() {
        // A single instance created with argument 10 observes both b and d, so a change to either
        // field calls it.
        val callback = PromptDialog(observableFields, 10)
        propertyCallback = callback
        observableFields.b.addOnPropertyChangedCallback(callback)
        observableFields.d.addOnPropertyChangedCallback(callback)
        val context = context
        a_2.j()
        // The as cast throws if the route returns null or an object of another type.
        val pushHelper = Router.navigate("/pushgooglelibrary/PushGoogleHelperInterface", null) as PushGoogleHelperInterface
        pushHelper.getToken(context, PushTokenCallback())
        // The log view uses listener mode 0; the toolbar language view uses mode 1.
        binding?.logView?.setOnClickListener(LoginClickListener(this,0))
    }

    override fun loadData() {
        // Fetched here rather than in initView, so login() does nothing through viewModel?. if it
        // runs before loadData.
        viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(LoginViewModel::class.java)
        var clickCode = false
        val helper = LocationResultListener(4)
        helper.init(context)
        loginHelpers = helper
        val googleLoginView = binding?.googleLoginButton
        if (googleLoginView != null) {
            // The button shows only if some non-null helper reports defaultType: types [1, 0] make
            // it visible, an empty list or [1, 2] hides it.
            for (helpers in helper.helpers) {
                if (helpers != null && helpers.loginType() == defaultType) {
                    clickCode = true
                    break
                }
            }
            googleLoginView.visibility = if (clickCode) View.VISIBLE else View.GONE
        }
    }

    override fun initOther() {
        languageView = TextView(context)
        languageView?.text = ""
        languageView?.compoundDrawablePadding = 5
        languageView?.setTextColor(getColorValue(color.ww_font_gry_level_title_9))
        languageView?.textSize = 16f
        val drawable: Drawable? = ContextHolder.context?.resources?.getDrawable(mipmap.xialajiantou, null)
        languageView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable!!, null)
        languageView?.setPadding(0, 0, 30, 0)

        val toolBarStyle = ToolbarStyle()
        toolBarStyle.titleTextColor = color.ww_title_bar_color_white
        val bar = toolBar
        applyToolBarConfig(toolBarStyle, bar)
        if (bar != null) {
            // The key "changeIp" must be the same in setRightView and setRightViewClick, or taps
            // on the language view reach no listener.
            bar.setRightView(languageView!!, "changeIp")
            bar.setRightViewClick("changeIp", LoginClickListener(this,1))
        }
        val currentLanguage: String? = App.getAppLanguage()

        val currentLocalLanguage: String? = App.getLocalLanguage()
        val mutableList2: MutableList<LanguageBean> = mutableListOf()
        mutableList2.addAll(LanguageUtils.languages.filterIsInstance<LanguageBean>())
        var localLocalBean: LanguageBean? = null
        // Falls back in three steps: app language "de" with no "de" bean, local "fr" with a "fr"
        // bean, shows fr; if neither matches, or the local value is empty, the English bean is
        // used.
        for (i in 0 until mutableList2.size) {
            if (TextUtils.equals(currentLanguage, mutableList2[i].languageKey)) {
                localLocalBean = mutableList2[i]
                break
            }
        }

        // 优先设置 应用缓存的语言，再取本地语言
        if (TextUtils.isEmpty(currentLocalLanguage).not() && localLocalBean == null) {
            for (i in 0 until mutableList2.size) {
                if (TextUtils.equals(mutableList2[i].languageKey, currentLocalLanguage)) {
                    localLocalBean = mutableList2[i]
                    break
                }
            }
        }
        if (localLocalBean == null) {
            localLocalBean = LanguageUtils.getEnglishLanguage()
        }
        languageView?.text = localLocalBean?.languageName
        // With no stored value the default is English. Any value other than
        // Locale.SIMPLIFIED_CHINESE.language ("zh") forces f to true; "zh" keeps the flag restored
        // in initView.
        val languageBean: String = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.language)

        LogUtils.log("LanguageUtils ", "当前app语言为$languageBean")
        if (!TextUtils.equals(
                languageBean, Locale.SIMPLIFIED_CHINESE.language
            )
        ) {
            observableFields.f?.set(true)
        }

        try{
            // POST_NOTIFICATIONS exists only from API 33, so older devices skip the request; any
            // exception here is caught so initOther finishes.
            if(Build.VERSION.SDK_INT >= 33){
                var permissions = arrayListOf<String>()
                if(Build.VERSION.SDK_INT >= 33){
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                TestDialogFragment.requestPermissions(TestDialogFragment(this), permissions, PermissionCallback(0))
            }
        }catch (e: Exception){

        }
    }

    /**
     * Opens the language selection route with an empty bundle; the view argument is there only to
     * match the click binding.
     */
    fun changeLanguageIp(view: View){
        val bundle = Bundle()
        a_2.j()
        context
        Router.navigate("/minelibrary/LanguageSelectActivity",bundle)
    }

    fun clickLogin(view: View){
        // Password login always uses type 3 and no extra value.
        login(3,null)
    }
    fun clickRegister(view: View){
        val bundle = Bundle()
        a_2.j()
        context
        Router.navigate("/login/RegisterActivity",bundle)

    }
    fun loginGoogle(view: View){
        var clickCode = false
        // Only helpers whose type is defaultType count; if the first one reports its API service
        // unavailable, or none exists, a toast is shown and no loading indicator appears.
        loginHelpers?.let {helper ->
            val googleHelper = helper.helpers.firstOrNull { it != null && it.loginType() == defaultType }
            clickCode = googleHelper?.isApiServiceAvailable() == true
        }
        if (clickCode) {
          // 进行登录操作
            showLoadingMessage()
            // prepare() runs once on the whole set before startLogin is called on each matching
            // helper.
            loginHelpers?.prepare()
            loginHelpers?.let {helper ->
                helper.helpers.forEach {helpers ->
                    if(helpers != null && helpers.loginType() == defaultType){
                        helpers.startLogin()
                    }
                }
            }
        } else {
            ToastUtils.showShort(getStringRes(string.string_ww_24078))
        }
    }
    /**
     * Builds the request map. Keys whose field is null are left out, and type 5 never sends
     * username. For type 3 with b "a@b" and d "pw", the map holds username, loginType "3",
     * deviceType "1", appType "57", deviceToken (empty if none is stored) and password as
     * ScreenUtils.encode("pw").
     */
    fun login(type: Int, extra: String?){
        showLoadingMessage()

        val params = HashMap<String, String>()
        if (type != 5) observableFields.b?.get()?.let { params.put("username", it) }
        params.put("loginType",type.toString())
        params.put("deviceType", "1")
        observableFields.c?.get()?.let { params.put("googleToken", it) }
        params.put("appType", "57")

        params.put("deviceToken", PreferenceStore.getString("DEVICE_TOKEN", ""))
        observableFields.d?.get()?.let { params.put("password", ScreenUtils.encode(it)) }
        // The handler receives type and extra, so each login path can treat the result
        // differently.
        viewModel?.loginOverSea(params)?.observe(this
            , LoginResultHandler(this, type, extra)
        )
    }
    override fun onViewReady() {
        // Loads the cached "xialajiantou" icon as a bitmap into the language label through
        // TextImageResult; a missing cache entry leaves url, holder and error null.
        val iconBean = CacheMapHolder.cache["xialajiantou"] as IconBean?
        val url = iconBean?.url
        val holder = iconBean?.holder
        val error = iconBean?.error
        val textImageResult = TextImageResult(languageView)
        // Throws at once if ImageUtils was never given a context, since Glide.with below needs
        // one.
        if (ImageUtils.context == null) {
            throw RuntimeException("请在application中初始化init()")
        }
        if (LogUtils.isDebug || LogUtils.forceLog) {
            Log.i("ImageUtils", "" + url)
        }
        // A null or empty url is loaded as "", so Glide gets a non-null model and the error
        // drawable, if any, applies.
        val imageUrl = if (TextUtils.isEmpty(url)) "" else url!!
        val requestBuilder = Glide.with(ImageUtils.context!!).asBitmap()
        if (holder != null) {
            requestBuilder.placeholder(holder)
        }
        if (error != null) {
            requestBuilder.error(error)
        }
        requestBuilder.load(imageUrl)
        requestBuilder.into(ImageLoadResultTarget(textImageResult))
    }

    fun scanCode(view: View){

        val permissions = arrayListOf<String>()
        permissions.add(Manifest.permission.CAMERA)
        // LoginResultHolder receives the tapped view and this activity once the CAMERA request
        // completes.
        TestDialogFragment.requestPermissions(TestDialogFragment(this), permissions, LoginResultHolder(view, this, 0))
    }

    @ClickFeedback
    fun clickForgetPassword(view: View){
        val bundle = Bundle()
        val cacheEmail = observableFields.b?.get()
        // The current b value, which may be null, goes to the forgot-password screen under
        // "cacheEmail".
        bundle.putString("cacheEmail", cacheEmail)
        a_2.j()
        context
        Router.navigate("/login/ForgetPasswordActivity", bundle)
    }

    override fun onEventReceived(tv: TaggedValue) {
        // Only an event of kind 100010006 closes this screen; any other kind is ignored.
        when (tv?.kind) {
            100010006 ->
                finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    // Define the ActivityResultLauncher
    override fun onStart() {
        super.onStart()
        resultLauncher = registerForActivityResult(StartForResultContract(), ScanResultCallback(this))
        loginHelpers?.let {helper ->
            val callback = LoginResultCallback(this)
            for (helpers in helper.helpers) {
                helpers?.registerResult(this, callback)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if initListener created the callback, and detaches it from both fields it was
        // added to.
        propertyCallback?.let {
            observableFields.d?.removeOnPropertyChangedCallback(it)
            observableFields.b?.removeOnPropertyChangedCallback(it)
        }
    }
}
