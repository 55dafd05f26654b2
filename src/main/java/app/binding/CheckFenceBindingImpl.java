/*
 * Shows or hides a row of the fence check screen from a Boolean observable on the fence model, and
 * forwards taps on the action text to the activity. Changes only set bits in mDirtyFlags.
 * executeBindings takes and clears them, attaches the click listener on a full refresh, and
 * recomputes the row's visibility when the observable, the model bit or a full refresh is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ViewClickDispatcher;
import app.guide.FenceModel;

import com.ww.deviceaboutlibrary.CheckFenceActivity;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

public final class CheckFenceBindingImpl extends CheckFenceBinding implements OnClickListener.Listener {

    /**
     * Maps nine views that are found only by id to slots 3 to 11. They come after the tagged root,
     * row and action text in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 0x1 marks the extra observable as changed, 0x2 a new activity and 0x8 a full refresh; 0x4 is
     * part of the visibility mask.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView1;

    public final ViewClickDispatcher mCallback1;

    static {
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.pager_marker_tv, 4);
        sViewsWithIds.put(R.id.fence_left_btn, 5);
        sViewsWithIds.put(R.id.fence_right_btn, 6);
        sViewsWithIds.put(R.id.icon_iv, 7);
        sViewsWithIds.put(R.id.fence_ll, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.radius_tv, 10);
        sViewsWithIds.put(R.id.message_tv, 11);
    }

    public CheckFenceBindingImpl(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private CheckFenceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            );
        this.actionText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ViewClickDispatcher(1, 2, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every source id ends in clickView with argument 2; with no activity the tap is ignored.
        CheckFenceActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.clickView(callbackArg_0, 2);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FenceModel fenceModel = mFenceModel;
        // 0xd covers 0x1, 0x4 and 0x8. 0x2 is left out because the activity is read at click time
        // and needs no view update.
        long fenceModelDirtyFlags = dirtyFlags & 0xdL;
        int fenceModelExtraGetBooleanViewVISIBLEViewGONE = 0;

        if (fenceModelDirtyFlags != 0L) {
            ObservableField fenceModelExtra = null;
            if (fenceModel != null) {
                fenceModelExtra = (ObservableField) fenceModel.extra;
            }
            // Registers under local id 0, the only id onFieldChange accepts; a null model
            // registers nothing.
            updateRegistration(0, fenceModelExtra);

            Boolean fenceModelExtraGet = null;
            if (fenceModelExtra != null) {
                fenceModelExtraGet = (Boolean) fenceModelExtra.get();
            }

            boolean fenceModelExtraGetBoolean = ViewDataBinding.safeUnbox(fenceModelExtraGet);
            if (fenceModelDirtyFlags != 0L) {
                if (fenceModelExtraGetBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: extra holding true gives VISIBLE. False, null or a missing model gives
            // GONE, since safeUnbox maps null to false.
            fenceModelExtraGetBooleanViewVISIBLEViewGONE = fenceModelExtraGetBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x8 comes only from invalidateAll, so the listener is set on the first pass and again
        // after each full refresh.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView1.setVisibility(fenceModelExtraGetBooleanViewVISIBLEViewGONE);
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
            // Assigning 0x8 triggers both the listener and the visibility updates on the next
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0, a whole-value change, marks the row dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setActivity(CheckFenceActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the activity changed; the rebind that follows only
        // clears the 0x2 bit.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the activity must be supplied through setActivity.
        return false;
    }
}
