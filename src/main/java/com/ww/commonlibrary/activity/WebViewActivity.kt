/*
 * Opens a web page in a WebView. initView takes the binding and reads the "url" and "title"
 * extras, keeping the empty defaults when an extra is missing. initOther then sets the title bar,
 * configures the WebView and loads the url. initOther needs binding already set, or its !! calls
 * throw.
 */
package com.ww.commonlibrary.activity

import android.webkit.WebSettings
import app.binding.ProgressWebBinding
import app.callback.WebChromeCallback
import app.callback.WebPageClient
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.R
import com.alibaba.android.arouter.facade.annotation.Route

/** The plain web page: shows "url" under the title "title" (the page's own title when none). */
@Route(path = "/common/WebActivity")
class WebViewActivity : AppBaseActivity() {
    @JvmField
    var binding: ProgressWebBinding? = null

    @JvmField
    var url: String? = ""

    @JvmField
    var title: String? = ""

    override fun getLayoutId() = R.layout.activity_instruction_web_view

    override fun initView() {
        binding = getBinding() as ProgressWebBinding
        url = intent.getStringExtra("url") ?: url
        title = intent.getStringExtra("title") ?: title
    }

    override fun initListener() {}

    override fun loadData() {}

    override fun initOther() {
        setupTitleBar(title)
        binding!!.webView.settings.apply {
            // Loads from the network each time, ignoring the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding!!.webView.webChromeClient = WebChromeCallback(this, 0)
        binding!!.webView.webViewClient = WebPageClient(this, 0)
        url?.let { binding!!.webView.loadUrl(it) }
    }
}
