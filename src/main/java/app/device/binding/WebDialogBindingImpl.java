/*
 * Binds a dialog layout with a web view and observes no data, so the only view work is attaching
 * two click dispatchers on a full pass. Both clicks come back through _internalCallbackOnClick and
 * act on dialogHolder. Id 1, from imageView, resets the holder's f and dismisses the dialog in its
 * b. Id 2, from mboundView2, does the same, but first navigates to the batch recharge route with f
 * as the filter unless the function in g returns true.
 */
package app.device.binding;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import app.binding.callback.ViewClickDispatcher;
import app.listeners2.BaseDialog;
import app.navigation2.Router;

import com.ww.commonlibrary.R;
import com.ww.commonlibrary.generated.callback.OnClickListener;

import kotlin.jvm.functions.Function1;

public final class WebDialogBindingImpl extends WebDialogBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewClickDispatcher firstCallback;
    public final ViewClickDispatcher secondCallback;
    public long mDirtyFlags;
    public final TextView mboundView2;

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by g() and the constructor's -1, so listeners are attached on a full
        // pass.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.firstCallback);
            this.mboundView2.setOnClickListener(this.secondCallback);
        }
    }

    static {
        // Slots 0 to 2, the root, the image view and the text view, are read by index without
        // table entries.
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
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

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Read once per click; a null holder makes both branches do nothing.
        c0_2 holder = this.dialogHolder;
        if (i != 1) {
            if (i == 2 && holder != null) {
                Function1 function1 = (Function1) holder.g;
                // Navigation is skipped only when g holds a function returning Boolean.TRUE for f;
                // a null function or a false or null result lets it proceed, so a false result for
                // "abc" opens the route with filter "abc".
                if (!Intrinsics.areEqual(function1 != null ? (Boolean) function1.invoke((String) holder.f) : null, Boolean.TRUE)) {
                    String str = (String) holder.f;
                    // A null f skips navigation, but the dialog is still dismissed.
                    if (str != null) {
                        Router router = Router.lazyRouter.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putString("filter", str);
                        router.navigate("/deviceaboutlibrary/BatchRechargeActivity", bundle);
                    }
                }
                // f is reset before the dismiss, whether or not navigation ran.
                holder.f = "";
                Dialog baseDialog = (BaseDialog) holder.b;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
            }
        } else if (holder != null) {
            holder.f = "";
            Dialog baseDialog2 = (BaseDialog) holder.b;
            if (baseDialog2 != null) {
                baseDialog2.dismiss();
            }
        }
    }

    public WebDialogBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass
    private WebDialogBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Index 1 is the image view, 4 the progress bar and 3 the web view, matching the table's
        // slots 3 and 4.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ProgressBar) bindings[4], (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 select the two branches of _internalCallbackOnClick.
        this.firstCallback = new ViewClickDispatcher(1, 0, this);
        this.secondCallback = new ViewClickDispatcher(2, 0, this);
        g();
    }
}
