/*
 * Declares a view holder for a screen made of a WebView and a ProgressBar. The constructor passes
 * the root, 0 and the binding component to r_2 and keeps both views.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.r_2;

public abstract class WebProgressAltBinding extends r_2 {
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressAltBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            WebView webView) {
        super(_root, 0, _bindingComponent);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
