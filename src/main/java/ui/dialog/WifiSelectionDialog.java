/*
 * Shows a dialog with a list of Wi-Fi entries for a device identified by an IMEI, and fetches that
 * list through a WifiSelectionInterface. showWifiDialog dismisses any earlier dialog and builds a
 * new BaseDialog. It puts the dialog into the loading state with loadWifiList, then wires
 * dismissal, pull-to-refresh, the adapter over wifiList, and the confirm and close buttons before
 * showing it. loadWifiList disables confirm, shows a spinning loading view, hides the list and
 * empty views, and sends a query keyed by the stored imei. The caller must set wifiInterface
 * beforehand, or no query is sent.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import app.device.ui.SwitchingLambda;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import app.listeners2.DismissHandler;
import app.listeners2.DispatchClickListener;

import callbacks.AdapterCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.interfaces.WifiSelectionInterface;
import com.ww.commonlibrary.utils.recycler.RecyclerViewAdapterHelper$initRecyclerViewV$commonAdapter$1;

import screen.ScreenUtils;
import wifi.DefaultWifiCallbacks;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function3;

public final class WifiSelectionDialog {

    public static WifiSelectionDialog instance;

    /**
     * The adapter receives this same list object when showWifiDialog builds it.
     */
    public final ArrayList wifiList = new ArrayList();

    public BaseDialog dialog;
    public RecyclerViewAdapterHelper$initRecyclerViewV$commonAdapter$1 wifiAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by showWifiDialog and read by loadWifiList. String.valueOf turns a null imei into the
     * text "null" in the query.
     */
    public String imei;
    public String ssid;
    public WifiSelectionInterface wifiInterface;

    public Function3 onItemClick = DefaultWifiCallbacks.defaultItemClick;

    public final HashMap cache = new HashMap();

    public final void loadWifiList() {
        Dialog currentDialog = dialog;
        View loadingView = null;
        View loadingText = null;
        View tipsView = null;
        View recyclerView = null;
        View noWifiView = null;
        View sureView = null;

        // Every lookup is guarded, so with no dialog all views stay null and only the query below
        // still runs.
        if (currentDialog != null) {
            loadingView = currentDialog.findViewById(R.id.loading);
        }
        if (currentDialog != null) {
            loadingText = currentDialog.findViewById(R.id.loading_text);
        }
        if (currentDialog != null) {
            tipsView = currentDialog.findViewById(R.id.tips);
        }
        if (currentDialog != null) {
            recyclerView = currentDialog.findViewById(R.id.recycler_view);
        }
        if (currentDialog != null) {
            noWifiView = currentDialog.findViewById(R.id.no_wifi_view);
        }
        if (currentDialog != null) {
            sureView = currentDialog.findViewById(R.id.sure);
        }

        if (sureView != null) {
            sureView.setEnabled(false);
        }


        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (loadingText != null) {
            loadingText.setVisibility(View.VISIBLE);
        }
        if (tipsView != null) {
            tipsView.setVisibility(View.VISIBLE);
        }
        // clearAnimation sets the view's animation to null, so the check below always passes when
        // loadingView exists. Each call therefore restarts the spin from zero instead of stacking
        // a second animation.
        if (loadingView != null) {
            loadingView.clearAnimation();
        }

        if ((loadingView != null ? loadingView.getAnimation() : null) == null) {
            // Same spin as the export dialog's loading icon: one turn per 1000 ms about the view
            // center, repeating forever at constant speed.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());

            if (loadingView != null) {
                loadingView.startAnimation(rotateAnimation);
            }
        }
        if (noWifiView != null) {
            noWifiView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }


        // With no interface set, nothing is requested and the dialog stays in the loading state
        // with confirm disabled.
        WifiSelectionInterface wifiSelectionInterface = wifiInterface;
        if (wifiSelectionInterface != null) {
            HashMap<String, Object> queryParams = new HashMap<>();
            queryParams.put("imei", String.valueOf(imei));

            // The query map has the single key imei. The response goes to the SwitchingLambda
            // built with this helper and 14.
            wifiSelectionInterface.queryWifiList(queryParams, new SwitchingLambda(this, 14));
        }
    }

    public final void showWifiDialog(Context context, String imei) {
        this.imei = imei;
        // An open dialog from a previous call is dismissed before the field is replaced, so only
        // one stays on screen.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        BaseDialog baseDialog = new BaseDialog(context, DialogStyles.theme);
        baseDialog.layoutResId = R.layout.dialog_wifi_selection;
        baseDialog.canceledOnTouchOutside = true;
        baseDialog.cancelable = true;
        baseDialog.fullWidth = false;
        baseDialog.dimAmount = 0.5f;
        baseDialog.create();


        this.dialog = baseDialog;
        // Runs after this.dialog is assigned, because loadWifiList finds every view through that
        // field.
        loadWifiList();

        BaseDialog baseDialog2 = this.dialog;
        if (baseDialog2 != null) {
            baseDialog2.setOnDismissListener(new DismissHandler(this, 6));
            // Height is three fifths of the screen height, for example 2400 px gives 1440 px.
            // Multiplying before dividing matters, since 3 / 5 alone is 0 in int arithmetic.
            baseDialog2.setWindowSize(0, (ScreenUtils.getScreenHeight() * 3) / 5);
            this.refreshLayout = (SmartRefreshLayout) baseDialog2.findViewById(R.id.refresh_layout);
            RecyclerView recyclerView = (RecyclerView) baseDialog2.findViewById(R.id.recycler_view);

            // The refresh listener is attached only when refresh_layout exists in the layout;
            // otherwise refreshLayout stays null.
            SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setOnRefreshListener(new androidx.camera.lifecycle.c_2(this, 1));
            }

            // A new adapter is built on every call. It gets the row layout item_wifi_select,
            // wifiList itself, a WifiListBinder and an AdapterCallback bound to this helper, and
            // the RecyclerView found above, which may be null.
            this.wifiAdapter = new RecyclerViewAdapterHelper$initRecyclerViewV$commonAdapter$1(R.layout.item_wifi_select,
                    this.wifiList, new WifiListBinder(this, 0),
                    null, recyclerView, context, R.layout.item_empty_view_oversea, new AdapterCallback(this, 3), context);


            // Confirm receives the imei argument of this call, which is the same value just stored
            // in the field.
            baseDialog2.setViewClickListener(R.id.sure, new DispatchClickListener(22, imei, this));
            baseDialog2.setViewClickListener(R.id.close, new com.google.android.material.datepicker.e_2(this, 19));
        }

        BaseDialog baseDialog3 = this.dialog;
        if (baseDialog3 != null) {
            baseDialog3.show();
        }
    }
}
