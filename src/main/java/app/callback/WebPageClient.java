/*
 * Shows a progress bar while a WebView page loads and hides it when loading ends. The host is
 * chosen by the integer type: 0 is a WebViewActivity, 1 a bare ProgressBar, and any other value an
 * InstructionsWebViewActivity. Each page callback runs the WebViewClient default first and then
 * updates the bar. A host that does not match its type ends in a ClassCastException, and a null
 * binding ends in a NullPointerException.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ww.commonlibrary.activity.WebViewActivity;
import com.ww.deviceaboutlibrary.InstructionsWebViewActivity;

import app.binding.ProgressWebBinding;
import app.device.binding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageClient extends WebViewClient {
    public final int type;
    public final KeyEvent.Callback callback;

    /**
     * Type must match the runtime class of callback, and nothing here checks it.
     */
    public WebPageClient(KeyEvent.Callback callback, int type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (type) {
            case 0: {
                super.onPageStarted(webView, url, favicon);
                ProgressWebBinding binding = ((WebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                // The bar is set VISIBLE on start and GONE in onPageFinished.
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                super.onPageStarted(webView, url, favicon);
                ((ProgressBar) callback).setVisibility(View.VISIBLE);
                break;
            default: {
                super.onPageStarted(webView, url, favicon);
                // Every type other than 0 and 1 lands here, so the host is assumed to be an
                // InstructionsWebViewActivity.
                WebViewBinding binding = ((InstructionsWebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Each branch returns the superclass result, so link handling is the WebViewClient default
     * whatever the type.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch (type) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, request);
            case 1:
                return super.shouldOverrideUrlLoading(webView, request);
            default:
                return super.shouldOverrideUrlLoading(webView, request);
        }
    }

    /**
     * The deprecated string-URL variant, kept beside the request variant, also defers to the
     * superclass for every type.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (type) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, url);
            case 1:
                return super.shouldOverrideUrlLoading(webView, url);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (type) {
            case 0: {
                super.onPageFinished(webView, url);
                ProgressWebBinding binding = ((WebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                // GONE removes the bar from layout as well as hiding it, so the page can use the
                // freed space.
                binding.progressBar.setVisibility(View.GONE);
                break;
            }
            case 1:
                super.onPageFinished(webView, url);
                ((ProgressBar) callback).setVisibility(View.GONE);
                break;
            default: {
                super.onPageFinished(webView, url);
                WebViewBinding binding = ((InstructionsWebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }
}
