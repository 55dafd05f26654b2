/*
 * Binds a contact screen. The contact string held in the GuideHolder's extra field is shown in
 * contactText, and a tap on contactLayout runs a chain of actions with that string. b rewrites the
 * text when the field, the holder or a full rebind is flagged, and attaches the single click
 * dispatcher on a full rebind. On click, the string is re-read from the holder at each step, so a
 * null holder or extra gives null at every point.
 */
package app.mine.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.utils.l_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import com.ww.yfbaselibrary.R;
import androidx.databinding.r_2;

import common.AppEvents;
import app.binding.callback.ViewClickDispatcher;
import app.guide.GuideHolder;
import utils.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ww.minelibrary.ContactActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

public final class ContactBinding extends AbstractContactBinding implements OnClickListener.Listener {

    public final ViewClickDispatcher clickListener;

    public final LinearLayout contactLayout;

    public final TextView contactText;
    /**
     * Bit 0x1 comes from j for local field 0, 0x2 from setActivity and 0x8 from g; 0x4 is in the
     * text mask but no method in this class sets it.
     */
    public long dirtyFlags = -1L;

    public ContactBinding(View view, DataBindingComponent component) {
        // Requests a 3-slot bindings array: the root layout, contactLayout and contactText.
        this(view, component, r_2.i(component, view, 3, null, null));
    }

    private ContactBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contactLayout = (LinearLayout) bindings[1];
        this.contactLayout.setTag(null);
        this.contactText = (TextView) bindings[2];
        this.contactText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only dispatcher; _internalCallbackOnClick does not look at its id.
        this.clickListener = new ViewClickDispatcher(1, 6, this);
        g();
    }

    /**
     * Does nothing while mActivity is null. Otherwise it tries to open a view intent for the
     * contact, then for any contact, null included, calls copyText, shows a short toast and calls
     * l_2.m0, calling m0 once more if the first call returns false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ContactActivity activity = this.mActivity;
        if (activity != null) {
            Context context = activity.getContext();
            GuideHolder holder = activity.getPresenter();
            String retryContact = null;
            g_2 contactField;
            String contact;
            if (holder != null && (contactField = (g_2) holder.extra) != null) {
                contact = (String) contactField.b;
            } else {
                contact = null;
            }
            // A null or empty contact skips the intent. A failure in startActivity, such as no
            // installed activity for the pinned package, is caught and printed, so the copy and
            // toast below still run.
            if (contact != null && contact.length() != 0) {
                try {
                    String url = "https://wa.me/" + contact;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.whatsapp.w4b");
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            g_2 copyField;
            String copyContact;
            if (holder != null && (copyField = (g_2) holder.extra) != null) {
                copyContact = (String) copyField.b;
            } else {
                copyContact = null;
            }
            // Runs whether or not the intent was sent, even with a null contact.
            ScreenUtils.INSTANCE.copyText(copyContact);
            ToastUtils.showShort(activity.getStringRes(R.string.string_ww_23023));
            Context openContext = activity.getContext();
            g_2 openField;
            String openContact;
            if (holder != null && (openField = (g_2) holder.extra) != null) {
                openContact = (String) openField.b;
            } else {
                openContact = null;
            }
            // One more attempt when the first call reports failure
            if (!l_2.m0(openContext, openContact)) {
                // The retry re-reads both the context and the contact; retryContact stays null if
                // the holder or its extra is null.
                Context retryContext = activity.getContext();
                if (holder != null) {
                    g_2 retryField = (g_2) holder.extra;
                    if (retryField != null) {
                        retryContact = (String) retryField.b;
                    }
                }
                l_2.m0(retryContext, retryContact);
            }
        }
    }

    /**
     * The text mask 0xd covers 0x1 (field changed), 0x4 and 0x8 (full rebind). Bit 0x2 from
     * setActivity falls outside both masks, so changing the activity alone rewrites no view; the
     * click handler reads mActivity when tapped.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideHolder holder = this.mHolder;
        long textFlags = 0xdL & flags;
        String text = null;
        if (textFlags != 0L) {
            g_2 contactField;
            if (holder != null) {
                contactField = (g_2) holder.extra;
            } else {
                contactField = null;
            }
            // Index 0 pairs with j's local field 0, which sets bit 0x1.
            m(0, contactField);
            if (contactField != null) {
                text = (String) contactField.b;
            }
        }
        if ((flags & 8L) != 0L) {
            this.contactLayout.setOnClickListener(this.clickListener);
        }
        if (textFlags != 0L) {
            AppEvents.setText(this.contactText, text);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites pending bits with 0x8, which both masks in b include.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        k();
    }

    /**
     * Only local field 0 with fieldId 0 marks a change, as bit 0x1; every other call returns
     * false.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setActivity(ContactActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        a(1);
        k();
    }
}
