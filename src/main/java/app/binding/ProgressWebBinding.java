/*
 * Holds the web view and progress bar of a page-loading layout. With no variables or observables,
 * it passes zero observable slots to its superclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final WebView webView;

    public ProgressWebBinding(Object _bindingComponent, View _root, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
