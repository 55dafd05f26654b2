/*
 * Fills a device network screen from a j4_2 model: three model fields whose b values are read as
 * String go to the domain, IP address and port text views, and a fourth decides whether
 * enabledLabel is enabled. Each change reported to j() sets one bit in mDirtyFlags. b() takes and
 * clears the pending bits, then refreshes only the views whose bits were set. g() replaces the
 * flags with the full-rebind bit 0x40, which every mask in b() includes, and f() reports whether
 * any bit is still pending.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.DataBindingComponent;

import common.AppEvents;
import com.ww.deviceaboutlibrary.R;

public final class DeviceNetworkBindingImpl extends DeviceNetworkBinding  {

    /**
     * Maps layout view ids to the index of that view in the bindings array the private constructor
     * casts from; for example btn_copy sits at 12, which becomes copyButton.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_device_model, 5);
        sViewsWithIds.put(R.id.label_device_model, 6);
        sViewsWithIds.put(R.id.txt_device_model, 7);
        sViewsWithIds.put(R.id.rg, 8);
        sViewsWithIds.put(R.id.btn_domain_name, 9);
        sViewsWithIds.put(R.id.btn_ip, 10);
        sViewsWithIds.put(R.id.txt_port_label, 11);
        sViewsWithIds.put(R.id.btn_copy, 12);
        sViewsWithIds.put(R.id.tips, 13);
    }

    public DeviceNetworkBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Indices 1 to 4 have no entry in sViewsWithIds; the casts give 1 to ipAddressText, 2 to
     * domainNameText, 3 to portText and 4 to enabledLabel, which are the four views b() writes.
     */
    private DeviceNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.enabledLabel.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.domainNameText.setTag(null);
        this.ipAddressText.setTag(null);
        this.portText.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be fetched back
        // from the view; g() comes last so every field is set before the first full-rebind
        // request.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot number passed to m() in b(): 0 for viewModel.e, 1 for
     * viewModel.b(), 2 for viewModel.f and 3 for viewModel.d. Only fieldId 0 marks a bit; any
     * other fieldId or slot returns false and leaves the flags alone.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void b() {
        // Copying and zeroing the flags inside one lock means a change reported during the rest of
        // b() sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: if only viewModel.d changed, the flags are 0x8, which meets 0x5f and 0x58
        // but not 0x51, 0x52 or 0x54, so only ipAddressText is rewritten; after g() the flags are
        // 0x40, which meets every mask.
        j4_2 viewModel = mViewModel;
        boolean field1Value = false;
        java.lang.String field0Get = null;
        java.lang.String field2Get = null;
        java.lang.String field3Get = null;

        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.g_2 field0 = null;
                if (viewModel != null) {
                    // read viewModel.e
                    field0 = (androidx.databinding.g_2) viewModel.e;
                }
                m(0, field0);
                if (field0 != null) {
                    field0Get = (java.lang.String) field0.b;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.g_2 field1 = null;
                if (viewModel != null) {
                    // read viewModel.b()
                    field1 = viewModel.b();
                }
                m(1, field1);
                // With no model field, null instead of a Boolean goes to r_2.l, and its boolean
                // result is what setEnabled receives.
                field1Value = androidx.databinding.r_2.l(field1 != null ? (java.lang.Boolean) field1.b : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.g_2 field2 = null;
                if (viewModel != null) {
                    // read viewModel.f
                    field2 = (androidx.databinding.g_2) viewModel.f;
                }
                m(2, field2);
                if (field2 != null) {
                    field2Get = (java.lang.String) field2.b;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.g_2 field3 = null;
                if (viewModel != null) {
                    // read viewModel.d
                    field3 = (androidx.databinding.g_2) viewModel.d;
                }
                m(3, field3);
                if (field3 != null) {
                    field3Get = (java.lang.String) field3.b;
                }
            }
        }


        if ((dirtyFlags & 0x52L) != 0) {
            this.enabledLabel.setEnabled(field1Value);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            AppEvents.setText(this.domainNameText, field0Get);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            AppEvents.setText(this.ipAddressText, field3Get);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            AppEvents.setText(this.portText, field2Get);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.e changed
        0x2L: viewModel.b() changed
        0x4L: viewModel.f changed
        0x8L: viewModel.d changed
        0x40L: full rebind
    */
}
