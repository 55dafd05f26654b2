/*
 * Binds the free subscription review layout. The constructor maps nine binding slots once, keeps
 * the icon, a row layout and the action text, and calls invalidateAll. The next executeBindings
 * sees bit 2 and attaches three click dispatchers, one per view. A tap comes back through
 * _internalCallbackOnClick with the dispatcher id, which passes the tapped view and a code to the
 * activity's clickView, or does nothing while activity is null.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.commonlibrary.widget.PhotoSelectView;
import com.ww.minelibrary.R;
import com.ww.minelibrary.ReviewFreeSubscriptionActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

import app.binding.callback.ViewClickDispatcher;

public final class FreeSubscriptionBindingImpl extends FreeSubscriptionBinding implements OnClickListener.Listener {
    /**
     * Views found only by id go to slots 4 to 8; slots 0 to 3 come from binding tags and hold the
     * root, icon, row layout and action text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mine_tool_bar, 4);
        viewIdMap.put(R.id.icon_right_arrow_first, 5);
        viewIdMap.put(R.id.icon_right_arrow_second, 6);
        viewIdMap.put(R.id.select_device, 7);
        viewIdMap.put(R.id.photo_select_view, 8);
    }

    public final ViewClickDispatcher firstClickListener;
    public final ViewClickDispatcher secondClickListener;
    public final ViewClickDispatcher thirdClickListener;
    public final LinearLayout rowLayout;
    public long dirtyFlags;

    public FreeSubscriptionBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // 9 is the array size, covering slots 0 to 8.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 9, (ViewDataBinding.IncludedLayouts) null, FreeSubscriptionBindingImpl.viewIdMap));
    }

    // 子视图只映射一次, 再交给父类构造器
    private FreeSubscriptionBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes iconView, slot 4 the toolbar, slot 8 the photo view, slot 7 the device
        // text and slot 3 actionView; slots 5 and 6 hold the two arrow icons, kept only as locals.
        super(bindingComponent, _root, (ImageView) bindings[1],
                (MineToolBar) bindings[4],
                (PhotoSelectView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[3]);

        this.dirtyFlags = -1;
        ImageView firstArrowView = (ImageView) bindings[5];
        ImageView secondArrowView = (ImageView) bindings[6];

        this.iconView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];

        this.rowLayout = linearLayout;
        linearLayout.setTag(null);

        this.actionView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1, 2 and 3 are the values that _internalCallbackOnClick switches on.
        this.firstClickListener = new ViewClickDispatcher( 1, 6, this);
        this.thirdClickListener = new ViewClickDispatcher( 3, 6, this);
        this.secondClickListener = new ViewClickDispatcher( 2, 6, this);

        this.invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int viewId, View v) {
        // Dispatcher 1 (icon) calls clickView with 2, dispatcher 2 (row) with 0 and dispatcher 3
        // (action text) with 1; for example, a tap on the row passes the row view and 0. Any other
        // id is ignored.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    ReviewFreeSubscriptionActivity activity = this.activity;

                    if ((activity != null ? 1 : 0) != 0) {
                        activity.clickView(v, 1);
                        return;
                    }
                }
            } else {
                ReviewFreeSubscriptionActivity activity = this.activity;

                if ((activity == null ? 0 : 1) != 0) {
                    activity.clickView(v, 0);
                }
            }
        } else {
            ReviewFreeSubscriptionActivity activity = this.activity;

            if ((activity != null ? 1 : 0) != 0) {

                activity.clickView(v, 2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;

        // Clearing the bits under the lock lets a concurrent invalidateAll set bit 2 again for the
        // next pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlag & 0x2L) != 0) {
            this.iconView.setOnClickListener(this.firstClickListener);
            this.rowLayout.setOnClickListener(this.secondClickListener);
            this.actionView.setOnClickListener(this.thirdClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 is the only bit that can be pending, and it is the
            // only bit executeBindings checks.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /** The screen is set as the field (ReviewFreeSubscriptionActivity.initView), not as a variable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }
}
