/*
 * Handles both buttons of the fence dialog, choosing the behavior from the type given at
 * construction: 0 dismisses, and any other value validates and submits. Submitting reads the
 * trimmed name from the bound edit text and the owner's triggerType and oneTime fields. It then
 * hands them to the owner's listener as a map of strings.
 */
package app.replay2;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.deviceaboutlibrary.utils.FenceUtils;
import com.ww.yfbaselibrary.R;

import app.binding.AlarmTypeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import resource.StringResolver;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class FenceDialogAction implements View.OnClickListener {
    public final int type;

    public final FenceDialog owner;

    public FenceDialogAction(FenceDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FenceDialog owner = this.owner;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Every type other than 0 is treated as confirm; FenceDialog passes 1.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AlarmTypeDialogBinding alarmTypeDialogBinding = owner.binding;
                HashMap<String, String> hashMap = null;
                if (alarmTypeDialogBinding != null) {
                    // Values are stored as strings. With triggerType 2 and oneTime 0 the map holds
                    // "2" and "0", and a name typed as "  Home " is stored as "Home".
                    hashMap = new HashMap();
                    Editable text = alarmTypeDialogBinding.fenceNameEdit.getText();

                    hashMap.put("fenceName", StringsKt.trim(text.toString()).toString());

                    hashMap.put("triggerType", String.valueOf(owner.triggerType));
                    hashMap.put("oneTime", String.valueOf(owner.oneTime));
                }
                // A null map (no binding) or a name that is empty after trimming shows the toast
                // and returns, leaving the dialog open.
                if (TextUtils.isEmpty(hashMap != null ? (String) hashMap.get("fenceName") : null)) {
                    ToastUtils.showShort(StringResolver.getString(R.string.string_ww_25091));
                    return;
                }

                // The dialog is dismissed before the listener runs. A null listener means the map
                // is silently discarded.
                Dialog dialog2 = owner.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                FenceUtils.DialogClickListener listener = owner.listener;
                if (listener != null) {
                    listener.result(hashMap);
                    return;
                }
                return;
        }
    }
}
