/*
 * Maps a web view and a progress bar from the layout without binding any data. Nothing is
 * observed, so executeBindings only clears mDirtyFlags. The bit set by invalidateAll just keeps
 * hasPendingBindings true until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.ww.deviceaboutlibrary.R;

public final class ProgressWebBindingImpl extends ProgressWebBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Both views are found by id: the web view in slot 1 and the progress bar in slot 2, after
        // the root in slot 0.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    public ProgressWebBindingImpl(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ProgressWebBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The superclass takes the progress bar first, so slot 2 is passed before slot 1.
        super(component, view, (ProgressBar) bindings[2], (WebView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
