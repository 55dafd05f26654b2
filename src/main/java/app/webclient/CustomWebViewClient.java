/*
 * Keeps a page's progress bar in step with loading: a page start makes it visible and a finish
 * sets it to GONE, so it takes no layout space. Both callbacks run super first and then fetch the
 * bar through progressBar(), so a binding set after this client was made is still found.
 */
package app.webclient;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ww.renewlibrary.activity.PayWebViewActivity;
import com.ww.renewlibrary.activity.ThirdWebViewActivity;

/**
 * The pay and third-party renewal pages' client: type 0 is PayWebViewActivity, 1
 * ThirdWebViewActivity. The progress bar shows while a page loads.
 */
public final class CustomWebViewClient extends WebViewClient {
    public final KeyEvent.Callback callback;
    public final int type;

    public CustomWebViewClient(KeyEvent.Callback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    /**
     * Any type other than 0 is handled as ThirdWebViewActivity. The callback must be the activity
     * its type names, or the cast throws ClassCastException. A null binding gives null, and the
     * callers then leave the view alone.
     */
    private ProgressBar progressBar() {
        if (type == 0) {
            PayWebViewActivity activity = (PayWebViewActivity) callback;
            return activity.binding == null ? null : activity.binding.progressBar;
        }
        ThirdWebViewActivity activity = (ThirdWebViewActivity) callback;
        return activity.binding == null ? null : activity.binding.progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ProgressBar bar = progressBar();
        if (bar != null) bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressBar bar = progressBar();
        if (bar != null) bar.setVisibility(View.GONE);
    }
}
