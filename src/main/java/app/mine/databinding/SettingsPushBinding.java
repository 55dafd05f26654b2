/*
 * Resolves nine view slots of the push settings layout and passes five of them to the superclass.
 * Nothing is observed here: b() only clears the flag set by g(), and no view is updated or given a
 * listener in this class.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ww.minelibrary.R;
import com.ww.yfbaselibrary.widget.SwitchButton;

public final class SettingsPushBinding extends AbstractSettingsBinding {
  // 带 id 的视图在 bindings 数组中的下标
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1, 5 and 8 (the title text, the email title text and the email line) are resolved but
    // are neither passed on nor stored.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.push_btn, 2);
    sViewsWithIds.put(R.id.push_icon_image, 3);
    sViewsWithIds.put(R.id.email_layout, 4);
    sViewsWithIds.put(R.id.email_title_text, 5);
    sViewsWithIds.put(R.id.email_text, 6);
    sViewsWithIds.put(R.id.email_btn, 7);
    sViewsWithIds.put(R.id.email_line, 8);
  }

  public SettingsPushBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private SettingsPushBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: 7 is the email switch, 4 the email
    // row, 6 the email text, 2 the push switch and 3 the push icon.
    super(bindingComponent, root, (SwitchButton) bindings[7]
        , (ConstraintLayout) bindings[4], (TextView) bindings[6]
        , (SwitchButton) bindings[2], (ImageView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // No local field id is handled, so this always returns false and never marks the binding
    // dirty.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void b() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
