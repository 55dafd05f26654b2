/*
 * Keeps final references to a layout's progress bar and web view, after handing the view and
 * component upward with a 0 argument.
 */
package app.device.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.r_2;

public abstract class WebViewBinding extends r_2 {
    public final ProgressBar progressBar;
    public final WebView webView;
    public WebViewBinding(Object obj, View view, ProgressBar progressBar2, WebView webView2) {
        super(view, 0, obj);
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
