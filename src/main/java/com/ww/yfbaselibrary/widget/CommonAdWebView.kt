package com.ww.yfbaselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.ProgressBar

/** The ad web view: a WebView whose page progress shows on its progress bar (when it has one). */
class CommonAdWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    @JvmField
    var progressBar: ProgressBar? = null
}
