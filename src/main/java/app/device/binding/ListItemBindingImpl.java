/*
 * Binds five text views to a MapNavigationDialog. Four of them are shown (visibility 0) or hidden
 * (8) from the Boolean values in its amapSelected, tencentSelected, googleSelected and
 * baiduSelected fields, and all five report clicks back to it with an index. j() turns a change in
 * one of those fields into a bit in mDirtyFlags, and g() sets bit 32 for a full pass. b() takes
 * and clears the flags under the lock, then recomputes and applies only the groups whose masks hit
 * a set bit.
 */
package app.device.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import androidx.databinding.library.R;
import androidx.databinding.r_2;

import app.binding.callback.ViewClickDispatcher;
import app.map2.MapNavigationDialog;

import com.ww.commonlibrary.generated.callback.OnClickListener;

public final class ListItemBindingImpl extends ListItemBinding implements OnClickListener.Listener {
    /**
     * Each dispatcher carries an id from 1 to 5 equal to its number and is attached in b() to the
     * text view with the same number.
     */
    public final ViewClickDispatcher clickHandler1;
    public final ViewClickDispatcher clickHandler2;
    public final ViewClickDispatcher clickHandler3;
    public final ViewClickDispatcher clickHandler4;
    public final ViewClickDispatcher clickHandler5;
    /**
     * Bit 1 marks amapSelected, 2 tencentSelected, 4 googleSelected, 8 baiduSelected and 32 a full
     * pass; the -1 from the constructor sets every bit until g() replaces it with 32.
     */
    public long mDirtyFlags;
    /**
     * mboundView1 follows googleSelected, 2 follows baiduSelected, 3 follows tencentSelected and 4
     * follows amapSelected; mboundView5 only gets a click listener.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Dispatcher id n reports map index n - 1, so a click on mboundView3 (id 3) calls
        // onMapItemClick(2, view); with viewModel null the click does nothing.
        if (i == 1) {
            MapNavigationDialog mapNavigationDialog = this.viewModel;
            if (mapNavigationDialog != null) {
                mapNavigationDialog.onMapItemClick(0, view);
            }
        } else if (i == 2) {
            MapNavigationDialog mapNavigationDialog2 = this.viewModel;
            if (mapNavigationDialog2 != null) {
                mapNavigationDialog2.onMapItemClick(1, view);
            }
        } else if (i == 3) {
            MapNavigationDialog mapNavigationDialog3 = this.viewModel;
            if (mapNavigationDialog3 != null) {
                mapNavigationDialog3.onMapItemClick(2, view);
            }
        } else if (i == 4) {
            MapNavigationDialog mapNavigationDialog4 = this.viewModel;
            if (mapNavigationDialog4 != null) {
                mapNavigationDialog4.onMapItemClick(3, view);
            }
        } else if (i == 5) {
            MapNavigationDialog mapNavigationDialog5 = this.viewModel;
            if (mapNavigationDialog5 != null) {
                mapNavigationDialog5.onMapItemClick(4, view);
            }
        }
    }

    @Override
    public final void b() {
        long j;
        int i;
        int i2;
        int i3;
        boolean z;
        int i4;
        int i5;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a change reported while the
            // views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; a null viewModel makes each field and its value null.
        MapNavigationDialog mapNavigationDialog = this.viewModel;
        // 63 is the union of every group mask; if none of its bits is set, every later check fails
        // too and no view is touched.
        if ((j & 63) != 0) {
            // 49 is 32 | 16 | 1, so this group runs on a full pass, on bit 16, or when
            // amapSelected changed; the other masks follow the same pattern with bits 2, 4 and 8.
            if ((j & 49) != 0) {
                g_2 amapSelected = mapNavigationDialog != null ? mapNavigationDialog.amapSelected : null;
                // The 0 here is the id j() maps to bit 1, this group's own bit; the tencent,
                // google and baidu groups pass 1, 2 and 3 the same way.
                m(0, amapSelected);
                Boolean amapValue = amapSelected != null ? (Boolean) amapSelected.b : null;
                boolean l = r_2.l(amapValue);
                if ((j & 49) != 0) {
                    if (l) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // True gives 0 and false gives 8, so a false amapSelected value hides mboundView4
                // at the end of the pass.
                if (l) {
                    i5 = 0;
                } else {
                    i5 = 8;
                }
            } else {
                // The 0 used when the group is skipped is never applied, because the same mask
                // guards the setVisibility call on mboundView4.
                i5 = 0;
            }
            if ((j & 50) != 0) {
                g_2 tencentSelected;
                if (mapNavigationDialog != null) {
                    tencentSelected = mapNavigationDialog.tencentSelected;
                } else {
                    tencentSelected = null;
                }
                m(1, tencentSelected);
                Boolean tencentValue = tencentSelected != null ? (Boolean) tencentSelected.b : null;
                z = r_2.l(tencentValue);
                if ((j & 50) != 0) {
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                if (z) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
                z = false;
            }
            if ((j & 52) != 0) {
                g_2 googleSelected;
                if (mapNavigationDialog != null) {
                    googleSelected = mapNavigationDialog.googleSelected;
                } else {
                    googleSelected = null;
                }
                m(2, googleSelected);
                Boolean googleValue = googleSelected != null ? (Boolean) googleSelected.b : null;
                z = r_2.l(googleValue);
                if ((j & 52) != 0) {
                    if (z) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                if (z) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
            } else {
                i4 = 0;
            }
            if ((j & 56) != 0) {
                g_2 baiduSelected;
                if (mapNavigationDialog != null) {
                    baiduSelected = mapNavigationDialog.baiduSelected;
                } else {
                    baiduSelected = null;
                }
                m(3, baiduSelected);
                Boolean baiduValue = baiduSelected != null ? (Boolean) baiduSelected.b : null;
                boolean l2 = r_2.l(baiduValue);
                if ((j & 56) != 0) {
                    if (l2) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if (l2) {
                    i = 0;
                } else {
                    i = 8;
                }
                // The amap result moves from i5 into i2 here, on both paths, before mboundView4
                // uses it.
                i2 = i5;
            } else {
                i2 = i5;
                i = 0;
            }
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
        }
        // Bit 32 comes only from g() or the constructor's -1, so listeners are attached on a full
        // pass and not on a single field change.
        if ((j & 32) != 0) {
            this.mboundView1.setOnClickListener(this.clickHandler1);
            this.mboundView2.setOnClickListener(this.clickHandler2);
            this.mboundView3.setOnClickListener(this.clickHandler3);
            this.mboundView4.setOnClickListener(this.clickHandler4);
            this.mboundView5.setOnClickListener(this.clickHandler5);
        }
        // Example: after j(2, 0, obj) the pass sees j = 4; only 4 & 52 is nonzero, so
        // googleSelected is read and, if true, mboundView1 gets visibility 0 while the other three
        // keep theirs.
        if ((j & 52) != 0) {
            this.mboundView1.setVisibility(i4);
        }
        if ((j & 56) != 0) {
            this.mboundView2.setVisibility(i);
        }
        if ((j & 50) != 0) {
            this.mboundView3.setVisibility(i3);
        }
        if ((j & 49) != 0) {
            this.mboundView4.setVisibility(i2);
        }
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
            // 32 is inside every group mask, so this flag alone makes the next pass recompute all
            // four visibilities and reattach the listeners.
            this.mDirtyFlags = 32;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        boolean onChangeVmField2;
        // Field ids 0 to 3 each set one bit only when the second argument is 0; any other change
        // id, or a field id above 3, returns false and leaves the flags unchanged.
        if (i == 0) {
            onChangeVmField2 = false;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                onChangeVmField2 = true;
            }
        } else if (i == 1) {
            onChangeVmField2 = onChangeVmField1(i2);
        } else if (i == 2) {
            onChangeVmField2 = onChangeVmField2(i2);
        } else if (i != 3) {
            return false;
        } else {
            onChangeVmField2 = onChangeVmField3(i2);
        }
        return onChangeVmField2;
    }

    /**
     * Bit 8 reaches mboundView2 through mask 56.
     */
    public final boolean onChangeVmField3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 reaches mboundView1 through mask 52.
     */
    public final boolean onChangeVmField2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 reaches mboundView3 through mask 50.
     */
    public final boolean onChangeVmField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public ListItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // No id table is passed; indexes 0 to 5 are the root LinearLayout and the five text views
        // read by the private constructor.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 6, null, null));
    }

    // Takes the views mapped from the layout before the superclass is constructed
    private ListItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.mboundView4 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[5];
        this.mboundView5 = textView5;
        textView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each id matches the number in the field name, which _internalCallbackOnClick relies on;
        // the creation order does not matter.
        this.clickHandler4 = new ViewClickDispatcher(4, 0, this);
        this.clickHandler2 = new ViewClickDispatcher(2, 0, this);
        this.clickHandler5 = new ViewClickDispatcher(5, 0, this);
        this.clickHandler3 = new ViewClickDispatcher(3, 0, this);
        this.clickHandler1 = new ViewClickDispatcher(1, 0, this);
        // g() is called last, after every field that it and b() read has been assigned.
        g();
    }
}
