/*
 * Click listener whose type picks one of four actions around a host of type d1_2. Type 0 opens the
 * location settings screen, or a vendor start-up manager screen on matching devices. Type 2 opens
 * this app's details page in system settings. Type 1 and any other value dismiss a BaseDialog read
 * from one of two fields of the host. Both settings launches use a Context taken from the host and
 * catch exceptions, printing the stack trace instead of crashing.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.d1_2;

import app.listeners2.BaseDialog;

import common.AppUtils;

import java.util.Locale;

import kotlin.text.q_2;

public final class SettingsClickListener implements View.OnClickListener {

    public final d1_2 activity;
    public final int type;

    public SettingsClickListener(d1_2 d, int type) {
        this.type = type;
        this.activity = d;
    }

    @Override
    public final void onClick(View view) {
        d1_2 activity = this.activity;
        Dialog dialog;

        switch (type) {
            case 0: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 28) {
                    intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                } else {
                    intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                }
                // The name is lowercased with the default locale before matching, so its case does
                // not matter. When a vendor matches, setClassName points the intent at that one
                // component while keeping the location action. Any other manufacturer gets the
                // plain location settings intent.
                String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
                // Vendor-specific start-up manager screens
                if (q_2.A2(manufacturer, "huawei")) {
                    intent.setClassName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity");
                } else if (q_2.A2(manufacturer, "xiaomi")) {
                    intent.setClassName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity");
                } else if (q_2.A2(manufacturer, "oppo")) {
                    intent.setClassName("com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                } else if (q_2.A2(manufacturer, "vivo")) {
                    intent.setClassName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                }
                // If the named component is not on the device, startActivity throws and this catch
                // absorbs it, so the click then does nothing beyond printing the stack trace.
                try {
                    ((Context) activity.b).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1:
                // Case 1 and the default read different fields of the host (d and c), cast each to
                // BaseDialog, and do nothing when that field is null.
                dialog = (BaseDialog) activity.d;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 2:
                try {
                    Intent settingsIntent;

                    if (Build.VERSION.SDK_INT >= 26) {
                        settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // From API 26 the package goes as a package: data URI. Earlier builds pass
                        // it as the data URI and also as an extra.
                        Uri uri = Uri.fromParts("package", AppUtils.getPackageName(), null);
                        settingsIntent.setData(uri);
                    } else {
                        settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(Uri.fromParts("package", AppUtils.getPackageName(), null));
                        settingsIntent.putExtra("package", AppUtils.getPackageName());
                    }

                    // resolveActivity guards the launch: when no activity can handle the details
                    // intent, nothing starts and no exception is raised.
                    if (settingsIntent.resolveActivity(((Context) activity.b).getPackageManager()) != null) {
                        ((Context) activity.b).startActivity(settingsIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                dialog = (BaseDialog) activity.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
