/*
 * Shows a payment web page in a WebView and hands the result back to the caller as an activity
 * result. The page URL, title and trade number are injected into the fields before initOther runs,
 * and initView must run before initOther because later steps dereference binding with !!. The page
 * reports payment through closePage via the "android" JavaScript object. Every way out (the close
 * code, the title-bar back button once history is used up, or the hardware back key) ends in
 * finishWithResult.
 */
package com.ww.renewlibrary.activity

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import app.callback.WebChromeCallback
import common.AppEvents
import app.webclient.CustomWebViewClient
import binding.WebProgressBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.renewlibrary.R

@Route(path = "/renewlibrary/PayWebViewActivity")
class PayWebViewActivity : AppBaseActivity() {
    /**
     * Page address loaded once in initOther; injected from the "url" extra.
     */
    @JvmField
    @Autowired
    var url = ""

    @JvmField
    @Autowired
    var title = ""

    /**
     * Not used for loading; it is only echoed back unchanged in the result intent so the caller
     * can match the result to its order.
     */
    @JvmField
    @Autowired
    var outTradeNo = ""
    @JvmField
    var binding: WebProgressBinding? = null
    /**
     * When true, the next onResume clears it and loads getRedirectUrl() in place of the current
     * page.
     */
    private var needReload = false
    /**
     * Becomes true only when the page calls closePage; leaving through either back path without
     * that call reports false.
     */
    private var isPaySuccess = false

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_web_view
    }

    override fun loadData() {

    }

    override fun initView() {
        // The cast throws ClassCastException if the layout's binding is another type; initOther
        // and onDestroy need this assignment to have happened.
        binding = getBinding() as WebProgressBinding
    }

    override fun initListener() {
    }


    /**
     * Always reports RESULT_OK, even when isPaySuccess is false, so the caller must read the
     * boolean extra to tell success from cancellation.
     */
    fun finishWithResult() {
        val data = Intent()
        data.putExtra("isPaySuccess", isPaySuccess)
        data.putExtra("outTradeNo", outTradeNo)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The page calls this as android.closePage(code); it runs on the WebView's JavaScript thread,
     * not the main thread.
     */
    @JavascriptInterface
    fun closePage(code: Int) {
        // Set before the code is checked, so any code marks success, but only CLOSE_CODE_FINISH
        // closes the page; closePage(1) marks success and leaves the page open.
        isPaySuccess = true
        when (code) {
            CLOSE_CODE_FINISH ->  finishWithResult()
            else -> {}
        }
    }

    override fun initOther() {
        // Default back is turned off so the left button walks WebView history first: after moving
        // from page A to B, a click returns to A, and a click on A finishes with the result.
        setupTitleBar(title)?.apply {
            this@apply.defaultBackEnabled = false
            this@apply.setLeftClick {
                binding!!.webView.apply {
                    when {
                        canGoBack() -> goBack()
                        else -> finishWithResult()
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
            // Registered before loadUrl so the first loaded page already sees window.android.
            binding!!.webView.addJavascriptInterface(this@PayWebViewActivity, "android")
        }
        Log.e("TAG", "initView: $url")
        url?.let { url ->
            binding!!.webView.loadUrl(url)
        }
        val cookieManager = CookieManager.getInstance()
        // true 表示支持使用第三方Cookie
        cookieManager.setAcceptThirdPartyCookies(binding?.webView, true)

        binding!!.webView.webChromeClient = WebChromeCallback(this, 3)
        binding!!.webView.webViewClient = CustomWebViewClient(this, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        if (needReload) {
            needReload = false
            val cookieUrl = getRedirectUrl()
            Log.e("TAG", "重定向地址==>转换后地址==>$cookieUrl")
            binding?.webView?.loadUrl(cookieUrl)
        }
    }

    companion object {
        const val CLOSE_CODE_FINISH = 0

        /**
         * Adds the app language as a lang query parameter unless one is already present; if
         * AppEvents.getLanguage() returns "en", the result ends in "index.html?lang=en".
         */
        @JvmStatic
        fun getRedirectUrl(): String {
            val cookieUrl = "https://h5.vendor.example/payCountDownH5/index.html"
            try {
                if (cookieUrl.contains("lang=")) {
                    return cookieUrl
                }

                val lang = AppEvents.getLanguage()

                return when {
                    // Chooses the separator: "&" when a query string already exists, "?"
                    // otherwise.
                    cookieUrl.contains("?") -> "$cookieUrl&lang=$lang"
                    else -> "$cookieUrl?lang=$lang"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return cookieUrl
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Unlike the title-bar button, the hardware back key skips WebView history and finishes
        // with the result at once.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
