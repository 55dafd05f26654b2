/*
 * Binds a share screen whose views carry no data bindings; it only wires four click dispatchers
 * that call ShareAppActivity.handleActionClick with an action number. j returns false for every
 * change, so in this class dirtyFlags gains only bit 0x4, from g, and b attaches the listeners
 * whenever that bit is pending.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ViewClickDispatcher;
import com.ww.minelibrary.R;
import com.ww.minelibrary.ShareAppActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

public final class ShareAppBinding extends ShareAppBaseBinding implements OnClickListener.Listener {

    public final ViewClickDispatcher clickListenerThree;

    public final ViewClickDispatcher clickListenerFour;

    public final ViewClickDispatcher clickListenerFirst;

    public final ViewClickDispatcher clickListenerSecond;

    /**
     * Only bit 0x4 is used; the -1 start value is replaced by g during construction.
     */
    public long dirtyFlags = -1L;

    /**
     * Gives each listed view id a fixed slot in the 14-slot bindings array, filling slots 5 to 13.
     * For example, recycler_view maps to 13, which the constructor casts to RecyclerView.
     */
    public final static SparseIntArray sIncludedViews;

    public final TextView firstShareView;

    public final LinearLayout secondShareView;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.title, 5);
        sIncludedViews.put(R.id.layout_switcher, 6);
        sIncludedViews.put(R.id.switch_view, 7);
        sIncludedViews.put(R.id.tips, 8);
        sIncludedViews.put(R.id.top, 9);
        sIncludedViews.put(R.id.layout_by_again, 10);
        sIncludedViews.put(R.id.redeem_tips, 11);
        sIncludedViews.put(R.id.redeem_content, 12);
        sIncludedViews.put(R.id.recycler_view, 13);
    }

    public ShareAppBinding(View view, DataBindingComponent component) {
        // Passes the id map so that each view in it lands in its fixed slot.
        this(view, component, r_2.i(component, view, 14, null, sIncludedViews));
    }

    private ShareAppBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Eight slots go to the base constructor in the base's parameter order, not in slot order,
        // so any change here must follow that signature.
        super(component, view, (LinearLayout) bindings[10], (LinearLayout) bindings[6], (RecyclerView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[1], (TextSwitcher) bindings[7]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.firstShareView = (TextView) bindings[2];
        this.firstShareView.setTag(null);
        this.secondShareView = (LinearLayout) bindings[3];
        this.secondShareView.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 4 are exactly the cases _internalCallbackOnClick handles.
        this.clickListenerThree = new ViewClickDispatcher(3, 6, this);
        this.clickListenerFour = new ViewClickDispatcher(4, 6, this);
        this.clickListenerFirst = new ViewClickDispatcher(1, 6, this);
        this.clickListenerSecond = new ViewClickDispatcher(2, 6, this);
        g();
    }

    /**
     * Sources 1 (textFour) and 4 (textThree) pass action 1, source 2 (firstShareView) action 2 and
     * source 3 (secondShareView) action 0. Clicks are dropped while no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ShareAppActivity handler = this.mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.handleActionClick(view, 1);
                }
                return;
            case 2:
                if (handler != null) {
                    handler.handleActionClick(view, 2);
                }
                return;
            case 3:
                if (handler != null) {
                    handler.handleActionClick(view, 0);
                }
                return;
            case 4:
                if (handler != null) {
                    handler.handleActionClick(view, 1);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Attaches all four listeners only when bit 0x4 is in the snapshot taken and cleared under the
     * lock; any other pass changes nothing.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 4L) != 0L) {
            this.firstShareView.setOnClickListener(this.clickListenerSecond);
            this.secondShareView.setOnClickListener(this.clickListenerThree);
            this.textThree.setOnClickListener(this.clickListenerFour);
            this.textFour.setOnClickListener(this.clickListenerFirst);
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
     * Overwrites the flags with 0x4, the only bit b checks.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        k();
    }

    /**
     * No view-model fields are observed here, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
