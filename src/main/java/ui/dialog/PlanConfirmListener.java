/*
 * Confirms the plan dialog. For any type but 0, it requires an email or WhatsApp contact and at
 * least one selected device; if one is missing, it shows a toast and leaves the dialog open. A
 * non-empty WhatsApp number is then saved to preferences. Last, it dismisses the dialog, turns the
 * device id strings into integers and passes plan id, email, WhatsApp and the id list to
 * onConfirm.
 */
package ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.yfbaselibrary.R;

import app.listeners2.BaseDialog;
import app.renewal.ClickCallback;
import prefs.PreferenceStore;
import resource.StringResolver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class PlanConfirmListener implements View.OnClickListener {
    public final int type;
    public final PlanDialogHolder holder;
    public final BaseDialog dialog;
    public final Function4 onConfirm;
    public final String planId;

    public PlanConfirmListener(int type, PlanDialogHolder holder, BaseDialog dialog, ClickCallback onConfirm, String planId) {
        this.type = type;
        this.holder = holder;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
        this.planId = planId;
    }

    @Override
    public final void onClick(View it) {

        PlanDialogHolder owner = holder;
        BaseDialog planDialog = dialog;
        Function4 callback = onConfirm;

        // type 0 confirms without validating the contact fields and the selection
        if (type != 0) {
            // Fails only when both contact fields are empty; one filled field is enough.
            if (TextUtils.isEmpty(owner.email)) {
                if (TextUtils.isEmpty(owner.whatsApp)) {
                    ToastUtils.showShort(StringResolver.getString(R.string.string_ww_24122));
                    return;
                }
            }
            ArrayList deviceList = owner.devices;
            if (deviceList.isEmpty()) {
                ToastUtils.showShort(StringResolver.getString(R.string.string_ww_24123));
                return;
            }
            if (!TextUtils.isEmpty(owner.whatsApp)) {
                // Saved only after every check has passed, so a rejected click stores nothing.
                PreferenceStore.putString("CURRENT_USER_WHATS_APP", owner.whatsApp);
            }
        }

        // Dismissed before the callback runs, so the callback never sees the dialog open.
        planDialog.dismiss();
        String email = owner.email;
        String whatsApp = owner.whatsApp;
        ArrayList<String> devices1 = owner.devices;
        // For type 0 the device list may be empty, and an empty list is then passed on.
        ArrayList destination = new ArrayList(devices1.size());

        for (String it1 : devices1) {
            // For example ["3", "12"] becomes [3, 12]; a non-numeric entry makes parseInt throw
            // NumberFormatException.
            destination.add(Integer.parseInt(it1));
        }

        callback.invoke(planId, email, whatsApp, destination);
    }
}
