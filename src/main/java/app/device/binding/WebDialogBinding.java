/*
 * Holds final references to an image view, a progress bar and a web view, plus a settable
 * dialogHolder that the subclass reads on each click it handles.
 */
package app.device.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.r_2;

public abstract class WebDialogBinding extends r_2 {
    public c0_2 dialogHolder;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final WebView webView;
    public WebDialogBinding(Object obj, View view, ImageView imageView2, ProgressBar progressBar2, WebView webView2) {
        super(view, 0, obj);
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
