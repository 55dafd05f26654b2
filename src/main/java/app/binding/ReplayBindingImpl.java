/*
 * Concrete binding behind ReplayActivity that shows the view model's timeField in speedText and
 * handles two taps: coverImage toggles playback and nextText steps to the next speed. Three dirty
 * bits drive b(). Bit 8 is set by g() for the listeners, 4 by setViewModel and 1 by a change
 * report on timeField, and any of them refreshes the text. The constructor casts views from the
 * array returned by r_2.i, stores itself on the root and calls g(). Until setViewModel supplies a
 * model, the text is set from null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import common.AppEvents;
import app.binding.callback.ViewClickDispatcher;
import app.map.replay.TravelPlayer;
import viewmodel.ReplayViewModel;

import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.ReplayActivity;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

import java.util.ArrayList;

public final class ReplayBindingImpl extends ReplayBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    public final ViewClickDispatcher mCallback1;
    public final ViewClickDispatcher mCallback2;

    static {
        viewIdMap.put(R.id.tools, 5);
        viewIdMap.put(R.id.root_view, 6);
        viewIdMap.put(R.id.layout_info, 7);
        viewIdMap.put(R.id.date, 8);
        viewIdMap.put(R.id.layout_ksh, 9);
        viewIdMap.put(R.id.total_mileage, 10);
        viewIdMap.put(R.id.layout_dl, 11);
        viewIdMap.put(R.id.date_str, 12);
        viewIdMap.put(R.id.layout_pjsd, 13);
        viewIdMap.put(R.id.speed_avg, 14);
        viewIdMap.put(R.id.seekbar, 15);
    }

    public ReplayBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.r_2.i(bindingComponent, view, 16,
                null, viewIdMap));
    }

    private ReplayBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2],
                (ImageView) bindings[3], (RelativeLayout) bindings[6], (SeekBar) bindings[15],
                (TextView) bindings[4], (TextView) bindings[14], (View) bindings[5], (TextView) bindings[10]);
        // All bits set here, then narrowed to 8 by the g() call at the end of the constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.speedText.setTag(null);
        coverImage.setTag(null);
        this.nextText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // In b(), dispatcher 1 is attached to coverImage and dispatcher 2 to nextText, matching
        // the two branches of _internalCallbackOnClick.
        mCallback1 = new ViewClickDispatcher(1, 2, this);
        mCallback2 = new ViewClickDispatcher(2, 2, this);
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Branch 1 toggles playback. If activity is null, both branches drop the click.
        if (i == 1) {
            if (this.activity != null) {
                this.activity.togglePlayback();
            }
        } else if (i == 2 && this.activity != null) {
            // Step to the next speed option, wrapping back to the first one.
            ReplayActivity replayActivity = this.activity;
            int i2 = replayActivity.labelIndex;
            ArrayList<String> arrayList = replayActivity.speedLabels;
            // i2 holds the index before the step. With three labels, 0 goes to 1, 1 to 2 and 2
            // back to 0. The new index must be valid for speedLabels and speedOptions, which are
            // read below at the same position.
            if (i2 < arrayList.size() - 1) {
                replayActivity.labelIndex = replayActivity.labelIndex + 1;
            } else {
                replayActivity.labelIndex = 0;
            }
            ReplayBinding replayBinding = replayActivity.replayBinding;
            // Skips the label update when the activity has no binding or its nextText is null; the
            // index and the duration still change.
            if ((replayBinding != null ? replayBinding.nextText : null) != null) {
                TextView textView = replayActivity.replayBinding.nextText;
                textView.setText(arrayList.get(replayActivity.labelIndex));
            }
            TravelPlayer travelPlayer = replayActivity.playbackController;
            if (travelPlayer != null) {
                // Each entry of speedOptions must be a Number; the chosen one becomes the player's
                // animDuration as a long.
                Object speedOption = replayActivity.speedOptions.get(replayActivity.labelIndex);
                travelPlayer.animDuration = ((Number) speedOption).longValue();
            }
        }
    }

    @Override
    public final void b() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 13 is bits 1, 4 and 8 together, so a timeField change, a new view model or the initial
        // pass each refresh speedText.
        long j = mDirtyFlags & 13;
        String replaySpeed = null;
        androidx.databinding.g_2 replaySpeed2 = null;
        if (j != 0) {
            ReplayViewModel replayViewModel = this.viewModel;

            // With no view model, replaySpeed2 and replaySpeed stay null and null is passed to
            // setText.
            if (replayViewModel != null) {

                replaySpeed2 = (androidx.databinding.g_2) replayViewModel.timeField;
            }
            // Slot 0 is the local field id that j() routes to onChangeTimeField; the call is made
            // even when the field is null.
            m(0, replaySpeed2);

            if (replaySpeed2 != null) {
                replaySpeed = (String) replaySpeed2.b;
            }
        }
        if (j != 0) {
            AppEvents.setText(this.speedText, replaySpeed);
        }
        // Listeners are attached only on a bit-8 pass, so setViewModel (bit 4) or a timeField
        // change (bit 1) does not reattach them.
        if ((mDirtyFlags & 8L) != 0) {
            this.coverImage.setOnClickListener(this.mCallback1);
            this.nextText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Only local field 0, the timeField passed to m in b(), is handled; other ids are
        // declined.
        if (i != 0) {
            return false;
        }
        return onChangeTimeField((androidx.databinding.g_2) obj, i2);
    }

    private boolean onChangeTimeField(androidx.databinding.g_2 observableField, int i) {

        // Only field id 0 sets bit 1. Other ids leave the flags unchanged and return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(ReplayViewModel replayViewModel) {

        this.viewModel = replayViewModel;
        synchronized (this) {
            // Bit 4 makes the next b() re-read timeField from the new model without reattaching
            // listeners; a(5) and k() run after the flag is set.
            this.mDirtyFlags |= 4L;
        }
        a(5);

        k();
    }
}
