/*
 * Binds a LinearLayout root that holds a refresh layout and a RecyclerView, keeping only the
 * RecyclerView. It observes nothing, so its flags only show whether b() has run since g() last set
 * them.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.minelibrary.R;

public final class LinearRecyclerBinding extends RecyclerViewBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public LinearRecyclerBinding(View root,
      DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent,
        root, 3, null, sViewsWithIds));
  }
  private LinearRecyclerBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    g();
  }

  static {
    // Static initialization runs before any constructor, so the map is ready even though it
    // appears below them; slot 1, the refresh layout, is resolved but not kept.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void g() {
    synchronized (this) {
      // Bit 1 is the only bit ever stored, and b() clears it without touching any view.
      this.dirtyFlags = 1L;
    }
    k();
  }
}
