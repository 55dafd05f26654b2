/*
 * Displays a web page whose url and title come from the route; the title becomes the title bar
 * text. The page loads with caching off, DOM and database storage on, JavaScript on, and mixed
 * content refused. binding is assigned in loadData. initOther and onDestroy assert that binding is
 * non-null, so both depend on loadData having run first.
 */
package com.ww.deviceaboutlibrary

import android.util.Log
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import app.device.binding.WebViewBinding
import app.callback.WebChromeCallback
import app.callback.WebPageClient

/**
 * 通用 webview 功能
 */
@Route(path = "/deviceaboutlibrary/InstructionsWebViewActivity")
class InstructionsWebViewActivity : AppBaseActivity() {

    @JvmField
    var binding: WebViewBinding? = null

    @JvmField
    var url: String? = ""
    @JvmField
    var title = ""
    override fun getLayoutId() = com.ww.commonlibrary.R.layout.activity_web_view
    override fun initView() {
    }

    override fun initListener() {

    }

    override fun loadData() {
        binding = getBinding() as WebViewBinding
    }

    override fun initOther() {
        setupTitleBar(title)
        binding!!.run {
            webView.settings.run {
                cacheMode = WebSettings.LOAD_NO_CACHE //设置 缓存模式
                // 开启 DOM storage API 功能
                domStorageEnabled = true
                // 开启 database storage API 功能
                databaseEnabled = true
                // Mixed content is never allowed, so http subresources on an https page are
                // blocked.
                setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                setSupportZoom(true)
                builtInZoomControls = true
                javaScriptEnabled = true
                setDisplayZoomControls(false) //隐藏原始缩放控件
            }

        }

        Log.e("TAG", "initView: $url")

        // A null url leaves the WebView without a page; the clients below are still installed.
        url?.also {
            binding!!.run { webView.loadUrl(it) }
        }

        binding!!.run {
            webView.webChromeClient = WebChromeCallback(this@InstructionsWebViewActivity, 2)
            webView.webViewClient = WebPageClient(this@InstructionsWebViewActivity, 2)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.webView.destroy()
    }
}
