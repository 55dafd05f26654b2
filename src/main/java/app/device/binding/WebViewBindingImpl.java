/*
 * Binds a layout whose FrameLayout root holds a web view and a progress bar; with no variables or
 * listeners, b() just clears the flag that g() sets to 2.
 */
package app.device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.commonlibrary.R;

public final class WebViewBindingImpl extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    public WebViewBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 3 matches the slots 0 to 2 read by the private constructor.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass
    private WebViewBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the progress bar before the
        // web view.
        super(dataBindingComponent, view, (ProgressBar) bindings[2], (WebView) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // g() overwrites the -1 above with 2 and then calls k().
        g();
    }
}
