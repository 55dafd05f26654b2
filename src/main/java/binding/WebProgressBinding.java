/*
 * Declares the holder for a WebView and a ProgressBar. The constructor hands the root, 0 and the
 * binding component to r_2, then stores the two views that WebProgressBindingImpl takes from its
 * slots.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.r_2;

public abstract class WebProgressBinding extends r_2 {
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            WebView webView) {
        super(_root, 0, _bindingComponent);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
