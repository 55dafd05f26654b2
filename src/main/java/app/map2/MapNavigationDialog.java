/*
 * Bottom dialog that lets the user pick a navigation app for a stored coordinate. show records the
 * context, coordinate and navigationType, and sets four observable flags from
 * AppUtils.isAppInstalled for four package names. It then binds itself as viewModel of the
 * inflated choose_dialog layout and shows a styled BaseDialog. onMapItemClick maps an index to one
 * package, passes the coordinate to DeviceUtils.openNavigation and dismisses the dialog. show must
 * run before onMapItemClick, which needs latLng to be set.
 */
package app.map2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

import app.device.binding.ListItemBinding;
import app.device.binding.ListItemBindingImpl;
import com.blankj.utilcode.util.SizeUtils;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import app.navigation.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;

import com.ww.commonlibrary.R;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.jvm.internal.Intrinsics;

public final class MapNavigationDialog {
    /**
     * Replaced by a new BaseDialog on each show with a non-null context; onMapItemClick dismisses
     * it.
     */
    public BaseDialog dialog;
    public LatLngCommon latLng;
    public Context context;
    public final g_2 amapSelected;
    public final g_2 tencentSelected;
    public final g_2 googleSelected;
    public final g_2 baiduSelected;
    /**
     * Passed unchanged to every openNavigation call; show overwrites it.
     */
    public int navigationType = 1;

    public MapNavigationDialog() {
        Boolean bool = Boolean.FALSE;
        amapSelected = new g_2(bool);
        tencentSelected = new g_2(bool);
        googleSelected = new g_2(bool);
        baiduSelected = new g_2(bool);
    }

    /**
     * Indexes 0 to 3 each choose one package name in the switch, in an order that differs from the
     * field order. Any other index opens nothing but still dismisses the dialog.
     */
    public final void onMapItemClick(int i, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (i) {
            case 0:
                LatLngCommon latLngCommon = latLng;
                // latLng must have been set by show, otherwise this throws.
                Intrinsics.checkNotNull(latLngCommon);
                double latitude = latLngCommon.getLatitude();
                LatLngCommon latLngCommon2 = latLng;
                Intrinsics.checkNotNull(latLngCommon2);
                DeviceUtils.openNavigation(context, latitude, latLngCommon2.getLongitude(), navigationType, "com.google.android.apps.maps");
                break;
            case 1:
                LatLngCommon latLngCommon3 = latLng;
                Intrinsics.checkNotNull(latLngCommon3);
                double latitude2 = latLngCommon3.getLatitude();
                LatLngCommon latLngCommon4 = latLng;
                Intrinsics.checkNotNull(latLngCommon4);
                DeviceUtils.openNavigation(context, latitude2, latLngCommon4.getLongitude(), navigationType, "com.baidu.BaiduMap");
                break;
            case 2:
                LatLngCommon latLngCommon5 = latLng;
                Intrinsics.checkNotNull(latLngCommon5);
                double latitude3 = latLngCommon5.getLatitude();
                LatLngCommon latLngCommon6 = latLng;
                Intrinsics.checkNotNull(latLngCommon6);
                DeviceUtils.openNavigation(context, latitude3, latLngCommon6.getLongitude(), navigationType, "com.tencent.map");
                break;
            case 3:
                LatLngCommon latLngCommon7 = latLng;
                Intrinsics.checkNotNull(latLngCommon7);
                double latitude4 = latLngCommon7.getLatitude();
                LatLngCommon latLngCommon8 = latLng;
                Intrinsics.checkNotNull(latLngCommon8);
                DeviceUtils.openNavigation(context, latitude4, latLngCommon8.getLongitude(), navigationType, "com.autonavi.minimap");
                break;
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void show(Context context, LatLngCommon latLngCommon, int i) {
        navigationType = i;
        this.context = context;
        latLng = latLngCommon;
        // The four install checks run before the null-context test, so they refresh even when no
        // dialog is shown.
        amapSelected.b(AppUtils.isAppInstalled("com.autonavi.minimap"));
        tencentSelected.b(AppUtils.isAppInstalled("com.tencent.map"));
        googleSelected.b(AppUtils.isAppInstalled("com.google.android.apps.maps"));
        baiduSelected.b(AppUtils.isAppInstalled("com.baidu.BaiduMap"));
        if (context != null) {
            View view = null;
            // choose_dialog must be a data-binding layout. If bind returns null, view stays null
            // and the check below throws.
            r_2 viewDataBinding = (ListItemBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.choose_dialog, null));
            if (viewDataBinding != null) {
                ((ListItemBindingImpl) viewDataBinding).viewModel = this;
                // viewModel is written straight into the implementation class, so its dirty flags
                // are set by hand under a lock on the binding before a(1) and k() run.
                synchronized (viewDataBinding) {
                    ((ListItemBindingImpl) viewDataBinding).mDirtyFlags |= 16;
                }
                viewDataBinding.a(1);
                viewDataBinding.k();
            }
            BaseDialog baseDialog = new BaseDialog(context, DialogStyles.DEFAULT);
            baseDialog.create();
            dialog = baseDialog;
            if (viewDataBinding != null) {
                view = viewDataBinding.getRoot();
            }
            Intrinsics.checkNotNull(view);
            baseDialog.setContentView(view);
            BaseDialog baseDialog2 = dialog;
            if (baseDialog2 != null) {
                baseDialog2.setDimAmount(0.5f);
            }
            BaseDialog baseDialog3 = dialog;
            if (baseDialog3 != null) {
                // Width is the screen width less 25dp. For example, a 1080px screen at density 3.0
                // gives 1080 - 75 = 1005px. Gravity 80 is Gravity.BOTTOM.
                baseDialog3.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(25.0f));
            }
            BaseDialog baseDialog4 = dialog;
            if (baseDialog4 != null) {
                baseDialog4.setGravity(80);
            }
            BaseDialog baseDialog5 = dialog;
            if (baseDialog5 != null) {
                baseDialog5.setAnimationStyle(R.style.AnimBottom);
            }
            Dialog baseDialog6 = dialog;
            if (baseDialog6 != null) {
                baseDialog6.show();
            }
        }
    }
}
