/*
 * Builds a fence-saving dialog. The constructor inflates and binds the layout, wraps it in a
 * full-width BaseDialog, checks the first alarm type, and wires the radio group, the one-time
 * switch and the cancel and confirm buttons. The public fields listener, triggerType and oneTime
 * are the state FenceDialogAction reads on confirm. The caller must assign listener before the
 * user confirms, or the result map is dropped.
 */
package app.replay2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.AlarmTypeDialogBinding;
import app.callback2.RadioCheckListener;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import kotlin.jvm.internal.Intrinsics;
import utils.ScreenUtils;

import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.utils.FenceUtils;

public final class FenceDialog {

    public final AlarmTypeDialogBinding binding;

    public final BaseDialog dialog;

    /**
     * Receives the result map when the user confirms. It stays null unless the caller assigns it.
     */
    public FenceUtils.DialogClickListener listener;

    /**
     * Left at the int default 0 by the constructor. The confirm action sends it as a string.
     */
    public int oneTime;

    public int triggerType;


    public FenceDialog(Context context) {


        this.binding = (AlarmTypeDialogBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.item_save_fence, null));
        this.dialog = new BaseDialog(context, DialogStyles.DEFAULT);


        this.dialog.width = ScreenUtils.getScreenWidth();
        BaseDialog dialog2 = this.dialog;
        dialog2.create();
        dialog2.setGravity(80);


        BaseDialog dialog3 = this.dialog;
        AlarmTypeDialogBinding alarmTypeDialogBinding = this.binding;
        View root = alarmTypeDialogBinding != null ? alarmTypeDialogBinding.getRoot() : null;
        // Kotlin's checkNotNull throws here if the bind returned null, so construction fails
        // instead of producing a dialog with no content.
        Intrinsics.checkNotNull(root);
        dialog3.setContentView(root);


        this.dialog.setAnimationStyle(com.ww.commonlibrary.R.style.popwin_anim_style);


        // The first alarm type starts checked. triggerType is set to 2 separately, at the end of
        // the constructor.
        AlarmTypeDialogBinding alarmTypeDialogBinding2 = this.binding;
        CompoundButton alarmType1 = alarmTypeDialogBinding2 != null ? alarmTypeDialogBinding2.alarmType1 : null;
        if (alarmType1 != null) {
            alarmType1.setChecked(true);
        }

        AlarmTypeDialogBinding alarmTypeDialogBinding3 = this.binding;
        RadioGroup radioGroup = alarmTypeDialogBinding3 != null ? alarmTypeDialogBinding3.alarmTypeGroup : null;
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        }
        AlarmTypeDialogBinding alarmTypeDialogBinding4 = this.binding;
        if (alarmTypeDialogBinding4 != null) {
            alarmTypeDialogBinding4.switchButton.setOnSwitchClickListener(new FenceOneTimeSwitchListener(alarmTypeDialogBinding4, this));
            alarmTypeDialogBinding4.cancelButton.setOnClickListener(new FenceDialogAction(this, 0));
            alarmTypeDialogBinding4.sureButton.setOnClickListener(new FenceDialogAction(this, 1));
        }
        // This is assigned after the listeners are attached, so a confirm reports "2" until
        // something changes this field.
        this.triggerType = 2;
    }
}
