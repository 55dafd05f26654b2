/*
 * Shows an outside web page in a WebView with the same settings, JavaScript bridge name and cookie
 * policy as the payment screen, but it returns no activity result. The title-bar back button steps
 * through WebView history and then calls finish(), while the hardware back key gets the base
 * activity's default handling. As in the payment screen, fields are injected before initOther, and
 * initView must assign binding before initOther dereferences it. When the screen is destroyed, it
 * posts an AppEvents event before tearing down the WebView.
 */
package com.ww.renewlibrary.activity

import android.util.Log
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import app.callback.WebChromeCallback
import common.AppEvents
import app.util2.TaggedValue
import app.webclient.CustomWebViewClient
import binding.WebProgressAltBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.renewlibrary.R

@Route(path = "/renewlibrary/ThirdWebViewActivity")
class ThirdWebViewActivity : AppBaseActivity() {
    @JvmField
    @Autowired
    var url = ""

    @JvmField
    @Autowired
    var title = ""

    @JvmField
    @Autowired
    var outTradeNo = ""
    @JvmField
    var binding: WebProgressAltBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_third_web_view
    }

    override fun loadData() {

    }

    override fun initView() {
        // Throws ClassCastException if the layout's binding is not WebProgressAltBinding.
        binding = getBinding() as WebProgressAltBinding
    }

    override fun initListener() {
    }


    override fun initOther() {
        setupTitleBar(title)?.apply {
            this@apply.defaultBackEnabled = false
            // At the first history entry this plain finish() sets no result.
            this@apply.setLeftClick {
                binding!!.webView.apply {
                    when {
                        canGoBack() -> goBack()
                        else -> finish()
                    }
                }
            }
        }

        binding!!.webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE                   // 不使用缓存
            setSupportZoom(true)                                    // 支持缩放
            builtInZoomControls = true                              // 启用内置缩放
            loadWithOverviewMode = true                             // 自适应屏幕
            useWideViewPort = true                                  // 支持 viewport
            javaScriptEnabled = true                                // 支持js
            displayZoomControls = false                             // 隐藏缩放按钮
            domStorageEnabled = true                                // 开启 DOM storage API 功能
            databaseEnabled = true                                  // 开启 database storage API 功能
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW    //禁止混合内容加载
            // Exposes this activity to page script as window.android before the first load.
            binding!!.webView.addJavascriptInterface(this@ThirdWebViewActivity, "android")
        }
        Log.e("TAG", "initView: $url")
        // An empty url is still passed to loadUrl.
        url?.let { url ->
            binding!!.webView.loadUrl(url)
        }
        val cookieManager = CookieManager.getInstance()
        // true 表示支持使用第三方Cookie
        cookieManager.setAcceptThirdPartyCookies(binding?.webView, true)

        // Same client classes as the payment screen, with different integer arguments.
        binding!!.webView.webChromeClient = WebChromeCallback(this, 4)
        binding!!.webView.webViewClient = CustomWebViewClient(this, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted before the WebView is destroyed, on every exit path, whatever the page did.
        AppEvents.postEvent((TaggedValue(100010003)))
        // Uses ?. so teardown does not throw if binding was never assigned, unlike the payment
        // screen's !!.
        binding?.webView?.destroy()
    }


    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val CLOSE_CODE_FINISH = 0
    }

    @JavascriptInterface
    fun closePage(code: Int) {
        when (code) {
            CLOSE_CODE_FINISH -> {
            }
            else -> {}
        }
    }


    /**
     * Every key, including back, goes to the base handler, so the back key does not walk WebView
     * history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
