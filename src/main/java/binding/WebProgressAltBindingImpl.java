/*
 * Binds a FrameLayout root holding a WebView and a ProgressBar, with no bound data and no
 * listeners. Construction takes 3 slots and hands slot 2 as the progress bar and slot 1 as the web
 * view to WebProgressAltBinding. It then clears the root's tag, tags the root with this binding
 * and calls g().
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.renewlibrary.R;

public final class WebProgressAltBindingImpl extends WebProgressAltBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
  }

  public WebProgressAltBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, r_2.i(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WebProgressAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[2]
        , (WebView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // mDirtyFlags is declared below, but its initializer still runs before this constructor body,
    // so g() overwrites the all-ones start value with 0x1.
    g();
  }

  /**
   * Sets bit 0x1 and calls k(). b() later clears that bit without touching any view.
   */
  @Override
  public void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only clears the bits, so f() reports false again afterward.
   */
  @Override
  public void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
