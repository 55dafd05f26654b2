/*
 * Binds an alarm-settings screen. Five views get click dispatchers that call the handler's
 * onSettingClick with a fixed setting number, and three view-model fields drive the vibrate text,
 * the snooze text and the visibility of the repeat text and sound row. Changes are tracked as bits
 * in dirtyFlags: j and setViewModel set bits under the instance lock, and b snapshots and clears
 * the flags, then rewrites only the views whose mask is hit. g replaces the flags with 0x20, which
 * every mask in b includes, so the first pass attaches the listeners and fills every view.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import androidx.databinding.library.R;
import androidx.databinding.r_2;

import common.AppEvents;
import app.binding.callback.ViewClickDispatcher;
import com.ww.minelibrary.AlarmSettingActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.SwitchButton;

public final class AlarmSettingBinding extends AlarmSettingBaseBinding implements OnClickListener.Listener {

    /**
     * The five dispatchers carry ids 1 to 5, which are exactly the cases _internalCallbackOnClick
     * switches on; they are built once in the constructor and attached in b.
     */
    public final ViewClickDispatcher clickListenerFourth;

    public final ViewClickDispatcher clickListenerFifth;

    public final ViewClickDispatcher clickListenerSecond;

    public final ViewClickDispatcher clickListenerThird;

    public final ViewClickDispatcher clickListenerFirst;
    /**
     * Bit 0x1 is set by j for local field 0 (vibrate text), 0x2 for local field 1 (hidden flag)
     * and 0x4 for local field 2 (snooze text); 0x10 is set by setViewModel and 0x20 by g. The -1
     * start value is overwritten with 0x20 when the constructor calls g.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout repeatLayout;

    public final TextView repeatText;

    public final LinearLayout soundLayout;

    public final LinearLayout vibrateLayout;

    public final TextView vibrateText;

    public final LinearLayout snoozeLayout;

    public final TextView snoozeText;

    public AlarmSettingBinding(View view, DataBindingComponent component) {
        // Requests a 10-slot bindings array, which the private constructor reads by index 0 to 9.
        this(view, component, r_2.i(component, view, 10, null, null));
    }

    private AlarmSettingBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root layout, the SwitchButtons at slots 3 and 1 go to the base
        // constructor, and the remaining slots fill this class's own fields.
        super(component, view, (SwitchButton) bindings[3], (SwitchButton) bindings[1]);
        this.switchFirst.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.repeatLayout = (LinearLayout) bindings[2];
        this.repeatLayout.setTag(null);
        this.repeatText = (TextView) bindings[4];
        this.repeatText.setTag(null);
        this.soundLayout = (LinearLayout) bindings[5];
        this.soundLayout.setTag(null);
        this.vibrateLayout = (LinearLayout) bindings[6];
        this.vibrateLayout.setTag(null);
        this.vibrateText = (TextView) bindings[7];
        this.vibrateText.setTag(null);
        this.snoozeLayout = (LinearLayout) bindings[8];
        this.snoozeLayout.setTag(null);
        this.snoozeText = (TextView) bindings[9];
        this.snoozeText.setTag(null);
        this.switchSecond.setTag(null);
        // Stores this binding on the root view under the dataBinding id key.
        view.setTag(R.id.dataBinding, this);
        this.clickListenerFourth = new ViewClickDispatcher(4, 6, this);
        this.clickListenerFifth = new ViewClickDispatcher(5, 6, this);
        this.clickListenerSecond = new ViewClickDispatcher(2, 6, this);
        this.clickListenerThird = new ViewClickDispatcher(3, 6, this);
        this.clickListenerFirst = new ViewClickDispatcher(1, 6, this);
        // g runs last, after every field that it or b reads has been assigned.
        g();
    }

    /**
     * Turns a dispatcher id into onSettingClick's setting number: 1→0, 2→4, 3→5, 4→6, 5→7. For
     * example, a tap on repeatLayout goes through clickListenerSecond (id 2) and calls
     * onSettingClick(view, 4). Taps are dropped while mHandler is null, and unknown ids do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AlarmSettingActivity handler = this.mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onSettingClick(view, 0);
                }
                return;
            case 2:
                if (handler != null) {
                    handler.onSettingClick(view, 4);
                }
                return;
            case 3:
                if (handler != null) {
                    handler.onSettingClick(view, 5);
                }
                return;
            case 4:
                if (handler != null) {
                    handler.onSettingClick(view, 6);
                }
                return;
            case 5:
                if (handler != null) {
                    handler.onSettingClick(view, 7);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Rebinds from a snapshot of dirtyFlags that is taken and cleared under the lock, so bits that
     * j sets during this pass survive for the next one. Each mask is the field's own bit plus 0x10
     * (new view model) and 0x20 (full rebind): 0x31 for vibrate, 0x32 for visibility, 0x34 for
     * snooze and 0x37 for any of them.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        j4_2 settingViewModel = this.mViewModel;
        int repeatVisibility;
        String snoozeValue;
        String vibrateValue;
        // When no data bit is set, all view-model reads are skipped; the defaults assigned then
        // are never written, because every view write below is guarded by a matching mask.
        if ((0x37L & flags) != 0L) {
            if ((flags & 0x31L) != 0L) {
                g_2 vibrateField;
                if (settingViewModel != null) {
                    vibrateField = settingViewModel.f();
                } else {
                    vibrateField = null;
                }
                // Index 0 is the local field id that j turns into bit 0x1, the bit tested in this
                // block.
                m(0, vibrateField);
                if (vibrateField != null) {
                    vibrateValue = (String) vibrateField.b;
                } else {
                    vibrateValue = null;
                }
            } else {
                vibrateValue = null;
            }
            long visibilityFlags = flags & 0x32L;
            if (visibilityFlags != 0L) {
                g_2 hiddenField;
                if (settingViewModel != null) {
                    hiddenField = settingViewModel.a();
                } else {
                    hiddenField = null;
                }
                // Index 1 is the local field id that j turns into bit 0x2, the bit tested in this
                // block.
                m(1, hiddenField);
                boolean hidden = r_2.l(hiddenField != null ? (Boolean) hiddenField.b : null);
                if (visibilityFlags != 0L) {
                    // Records the outcome in the local snapshot, 128 when hidden and 64 when
                    // shown; the later checks in this method test only lower bits.
                    flags |= hidden ? 128L : 64L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a true value yields 8 and hides both
                // repeatText and soundLayout below.
                if (hidden) {
                    repeatVisibility = 8;
                } else {
                    repeatVisibility = 0;
                }
            } else {
                repeatVisibility = 0;
            }
            if ((flags & 0x34L) != 0L) {
                g_2 snoozeField;
                if (settingViewModel != null) {
                    snoozeField = settingViewModel.c();
                } else {
                    snoozeField = null;
                }
                // Index 2 pairs with j's case 2, which sets bit 0x4.
                m(2, snoozeField);
                if (snoozeField != null) {
                    snoozeValue = (String) snoozeField.b;
                } else {
                    snoozeValue = null;
                }
            } else {
                snoozeValue = null;
            }
        } else {
            snoozeValue = null;
            repeatVisibility = 0;
            vibrateValue = null;
        }
        // Listeners are attached only on a full rebind (bit 0x20), not on data changes. The pairs
        // are switchFirst→id 3, repeatLayout→2, vibrateLayout→4, snoozeLayout→5 and
        // switchSecond→1.
        if ((0x20L & flags) != 0L) {
            this.switchFirst.setOnClickListener(this.clickListenerThird);
            this.repeatLayout.setOnClickListener(this.clickListenerSecond);
            this.vibrateLayout.setOnClickListener(this.clickListenerFourth);
            this.snoozeLayout.setOnClickListener(this.clickListenerFifth);
            this.switchSecond.setOnClickListener(this.clickListenerFirst);
        }
        if ((0x32L & flags) != 0L) {
            this.repeatText.setVisibility(repeatVisibility);
            this.soundLayout.setVisibility(repeatVisibility);
        }
        if ((flags & 0x31L) != 0L) {
            // Null values from a missing view model or field are passed to AppEvents.setText as
            // they are.
            AppEvents.setText(this.vibrateText, vibrateValue);
        }
        if ((flags & 0x34L) != 0L) {
            AppEvents.setText(this.snoozeText, snoozeValue);
        }
    }

    /**
     * Reports whether any bit is still pending, reading under the same lock that guards every
     * write of the flags.
     */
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
     * Replaces the flags rather than ORing into them, dropping any pending bits in favour of 0x20,
     * which every mask in b contains.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        k();
    }

    /**
     * Maps a change of local field 0, 1 or 2 to bit 0x1, 0x2 or 0x4, but only when fieldId is 0;
     * other field ids and unknown locals return false and leave the flags alone.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeVibrateModel(fieldId);
            case 2:
                return onChangeSnoozeModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x10 is part of every data mask in b, so a new view model re-reads all three fields; a
     * null model leaves both texts null.
     */
    @Override
    public final void setViewModel(j4_2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        a(5);
        k();
    }

    /**
     * Called for local field 2; sets bit 0x4, which the snooze text block in b tests.
     */
    public final boolean onChangeSnoozeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 1; sets bit 0x2, which drives the repeat/sound visibility block in b
     * rather than the vibrate text.
     */
    public final boolean onChangeVibrateModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
