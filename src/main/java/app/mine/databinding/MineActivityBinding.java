/*
 * Binds a profile screen layout to a MineActivity and a GuideHolder view model. The constructor
 * takes 18 views from the inflated hierarchy, wraps click ids 1 to 13 in dispatchers, and ends by
 * marking an initial pass. Changes are kept as bits in dirtyFlags: 1 means the observed flag
 * inside the view model changed, 2 means a new view model was set, and 8 means the initial pass.
 * b() consumes and clears these bits, attaching click listeners once and switching the
 * subscription row's visibility. Clicks come back through _internalCallbackOnClick, which forwards
 * each one to the activity's clickBtn with a per-view code.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;
import app.guide.GuideHolder;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.minelibrary.MineActivity;
import com.ww.minelibrary.R;
import com.ww.minelibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.CircleImageView;

public final class MineActivityBinding extends MineBinding implements OnClickListener.Listener {
    /**
     * Each dispatcher's number matches the case it triggers in _internalCallbackOnClick, not the
     * order of the views on screen.
     */
    public final ViewClickDispatcher clickCallback1;
    public final ViewClickDispatcher clickCallback10;
    public final ViewClickDispatcher clickCallback11;
    public final ViewClickDispatcher clickCallback12;
    public final ViewClickDispatcher clickCallback13;
    public final ViewClickDispatcher clickCallback2;
    public final ViewClickDispatcher clickCallback3;
    public final ViewClickDispatcher clickCallback4;
    public final ViewClickDispatcher clickCallback5;
    public final ViewClickDispatcher clickCallback6;
    public final ViewClickDispatcher clickCallback7;
    public final ViewClickDispatcher clickCallback8;
    public final ViewClickDispatcher clickCallback9;
    /**
     * Read and written only inside synchronized blocks on this binding, so a bit set by j() or
     * setViewModel during a b() pass is not lost.
     */
    public long dirtyFlags;
    public final LinearLayout layoutAccount;
    public final LinearLayout layoutLogout;
    public final LinearLayout layoutOrders;

    /**
     * Pairs four resource ids with view-array slots 14 to 17; the constructor reads slot 14 as the
     * tool bar and slot 17 as the red point.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.mine_tool_bar, 14);
        sparseIntArray.put(R.id.layout_bind_subscribe, 15);
        sparseIntArray.put(R.id.layout_life_time_warranty_buy_again, 16);
        sparseIntArray.put(R.id.red_point, 17);
    }

    public MineActivityBinding(View view, DataBindingComponent dataBindingComponent) {
        // The array holds 18 slots (0 to 17), and viewIdMap supplies the resource ids for slots 14
        // to 17.
        this(dataBindingComponent, view, androidx.databinding.r_2.i(dataBindingComponent, view, 18, null, viewIdMap));
    }

    private MineActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The shared views go to the superclass. Slot 0 is the root FrameLayout, and slots 15 and
        // 16 are not stored.
        super(dataBindingComponent, view, (LinearLayout) objArr[10], (CircleImageView) objArr[1], (LinearLayout) objArr[3], (LinearLayout) objArr[6], (LinearLayout) objArr[13], (LinearLayout) objArr[5], (LinearLayout) objArr[7], (LinearLayout) objArr[8], (LinearLayout) objArr[4], (MineToolBar) objArr[14], (TextView) objArr[2], (AppCompatTextView) objArr[17]);
        // -1 sets every bit. g() at the end of the constructor narrows this to 8.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared here, and the root view is then tagged with this
        // binding.
        this.layoutSettings.setTag(null);
        this.avatarImage.setTag(null);
        this.layoutSubscription.setTag(null);
        this.layoutHelp.setTag(null);
        this.layoutAbout.setTag(null);
        this.layoutDevices.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutMessages.setTag(null);
        this.layoutProfile.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[11];
        this.layoutAccount = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[12];
        this.layoutOrders = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[9];
        this.layoutLogout = linearLayout3;
        linearLayout3.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument is the id that _internalCallbackOnClick switches on. The second is 6
        // for all thirteen dispatchers.
        this.clickCallback8 = new ViewClickDispatcher(8, 6, this);
        this.clickCallback6 = new ViewClickDispatcher(6, 6, this);
        this.clickCallback4 = new ViewClickDispatcher(4, 6, this);
        this.clickCallback12 = new ViewClickDispatcher(12, 6, this);
        this.clickCallback2 = new ViewClickDispatcher(2, 6, this);
        this.clickCallback10 = new ViewClickDispatcher(10, 6, this);
        this.clickCallback11 = new ViewClickDispatcher(11, 6, this);
        this.clickCallback7 = new ViewClickDispatcher(7, 6, this);
        this.clickCallback5 = new ViewClickDispatcher(5, 6, this);
        this.clickCallback3 = new ViewClickDispatcher(3, 6, this);
        this.clickCallback1 = new ViewClickDispatcher(1, 6, this);
        this.clickCallback13 = new ViewClickDispatcher(13, 6, this);
        this.clickCallback9 = new ViewClickDispatcher(9, 6, this);
        // Leaves only bit 8 set, so the first b() pass attaches the click listeners.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        switch (i) {
            case 1:
                MineActivity mineActivity = this.activity;
                if (mineActivity == null) {
                    z = false;
                }
                if (z) {
                    mineActivity.clickBtn(view, 5);
                    return;
                }
                return;
            case 2:
                MineActivity mineActivity2 = this.activity;
                if (mineActivity2 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity2.clickBtn(view, 13);
                    return;
                }
                return;
            case 3:
                MineActivity mineActivity3 = this.activity;
                if (mineActivity3 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity3.clickBtn(view, 1);
                    return;
                }
                return;
            case 4:
                MineActivity mineActivity4 = this.activity;
                if (mineActivity4 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity4.clickBtn(view, 2);
                    return;
                }
                return;
            case 5:
                MineActivity mineActivity5 = this.activity;
                if (mineActivity5 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity5.clickBtn(view, 9);
                    return;
                }
                return;
            case 6:
                MineActivity mineActivity6 = this.activity;
                if (mineActivity6 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity6.clickBtn(view, 8);
                    return;
                }
                return;
            case 7:
                MineActivity mineActivity7 = this.activity;
                if (mineActivity7 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity7.clickBtn(view, 11);
                    return;
                }
                return;
            case 8:
                MineActivity mineActivity8 = this.activity;
                if (mineActivity8 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity8.clickBtn(view, 10);
                    return;
                }
                return;
            case 9:
                MineActivity mineActivity9 = this.activity;
                if (mineActivity9 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity9.clickBtn(view, 6);
                    return;
                }
                return;
            case 10:
                MineActivity mineActivity10 = this.activity;
                if (mineActivity10 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity10.clickBtn(view, 7);
                    return;
                }
                return;
            case 11:
                MineActivity mineActivity11 = this.activity;
                if (mineActivity11 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity11.clickBtn(view, 3);
                    return;
                }
                return;
            case 12:
                MineActivity mineActivity12 = this.activity;
                if (mineActivity12 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity12.clickBtn(view, 4);
                    return;
                }
                return;
            case 13:
                MineActivity mineActivity13 = this.activity;
                if (mineActivity13 == null) {
                    z = false;
                }
                if (z) {
                    mineActivity13.clickBtn(view, 12);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        long j;
        androidx.databinding.g_2 observable;
        int i;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a flag raised during this pass
            // stays pending for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideHolder genericHolder = this.viewModel;
        // Mask 11 is bits 1, 2 and 8: the observed flag changed, the view model was replaced, or
        // this is the initial pass.
        long j2 = j & 11;
        if (j2 != 0) {
            if (genericHolder != null) {
                // The view model's extra field is cast to the observable type, and a null view
                // model leaves it null.
                observable = (androidx.databinding.g_2) genericHolder.extra;
            } else {
                observable = null;
            }
            // Registers the observable under slot 0, the only slot j() accepts.
            m(0, observable);
            // A null observable passes null to r_2.l. A true result gives 0 (View.VISIBLE) and a
            // false result gives 8 (View.GONE).
            boolean visible = androidx.databinding.r_2.l(observable != null ? (Boolean) observable.b : null);
            if (j2 != 0) {
                if (visible) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (visible) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            // With none of the masked bits set, i stays 0 but is never applied, because the
            // visibility update below uses the same mask.
            i = 0;
        }
        // Only g() sets bit 8, so listeners are attached on the initial pass and after any later
        // g() call.
        if ((j & 8) != 0) {
            this.layoutSettings.setOnClickListener(this.clickCallback10);
            this.avatarImage.setOnClickListener(this.clickCallback1);
            this.layoutSubscription.setOnClickListener(this.clickCallback3);
            this.layoutHelp.setOnClickListener(this.clickCallback6);
            this.layoutAbout.setOnClickListener(this.clickCallback13);
            this.layoutDevices.setOnClickListener(this.clickCallback5);
            this.layoutFeedback.setOnClickListener(this.clickCallback7);
            this.layoutMessages.setOnClickListener(this.clickCallback8);
            this.layoutProfile.setOnClickListener(this.clickCallback4);
            this.layoutAccount.setOnClickListener(this.clickCallback11);
            this.layoutOrders.setOnClickListener(this.clickCallback12);
            this.layoutLogout.setOnClickListener(this.clickCallback9);
            this.nameText.setOnClickListener(this.clickCallback2);
        }
        if ((j & 11) != 0) {
            this.layoutSubscription.setVisibility(i);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        androidx.databinding.g_2 observable = (androidx.databinding.g_2) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(GuideHolder genericHolder) {
        this.viewModel = genericHolder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(5);
        k();
    }
}
