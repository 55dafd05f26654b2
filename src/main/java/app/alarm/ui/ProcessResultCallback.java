/*
 * Routes the outcome of background processes to one screen, with kind fixing what target must be:
 * 0 AlarmMessageListFragment, 1 ReviewFreeSubscriptionActivity, 2 IpcRenewMealChooseActivity, 3
 * RenewMealChooseActivity, and 4 or any higher value RechargeCloudFragment. A target of the wrong
 * type throws ClassCastException at its first cast. onSuccessData copies returned data into the
 * target's fields, onError clears them or shows a toast, and onResult and onFinally refresh the
 * screen. For kinds 0 to 2, enabled switches optional or alternative UI steps on. For kinds 3 and
 * above, handlePayStatus or updateView runs only when enabled is false.
 */
package app.alarm.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;
import androidx.lifecycle.g0_2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.s_2;
import com.ww.commonlibrary.AppBaseFragment;
import com.ww.commonlibrary.bean.CommonKeyValueBean;
import com.ww.commonlibrary.bean.DeviceDetailBean;
import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;
import com.ww.minelibrary.ReviewFreeSubscriptionActivity;
import com.ww.renewlibrary.IpcRenewMealChooseActivity;
import com.ww.renewlibrary.R;
import com.ww.renewlibrary.RenewMealChooseActivity;
import com.ww.renewlibrary.fragment.RechargeCloudFragment;

import ui.dialog.SingleChoiceDialog;

import app.callbacks.ReviewSubscriptionCallback;

import app.mine.databinding.FreeSubscriptionBinding;

import app.net.ProcessObserver;

import app.navigation.RuntimeChecks;

import app.registry.GeoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.q_2;

public final class ProcessResultCallback extends ProcessObserver {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ProcessResultCallback(Object target, boolean enabled, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onFinally() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        // Kinds 3 and above match no case, so for them onFinally does nothing. This override never
        // calls the superclass.
        switch (kind) {
            case 0:
                // Kind 0 reloads the alarm list only when enabled is true.
                if (enabled) {
                    ((AlarmMessageListFragment) target).loadData();
                    break;
                }
                break;
            case 1:
                ((ReviewFreeSubscriptionActivity) target).refreshPage();
                break;
            case 2:
                if (enabled) {
                    ((IpcRenewMealChooseActivity) target).refreshPage();
                }
                // This part runs whether or not enabled is true. It rebuilds the recharge
                // fragment's arguments from the cloud fields that onSuccessData kind 2 stores.
                IpcRenewMealChooseActivity activity = (IpcRenewMealChooseActivity) target;
                AppBaseFragment rechargeFragment = activity.rechargeFragment;
                if (rechargeFragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("cloudEndTime", activity.lastRefreshTime);
                    String text;
                    // needsRefresh holds the device's has-cloud-service flag. When it is set, the
                    // end time is formatted into string_ww_25006; otherwise string_ww_25015 is
                    // used as is.
                    if (activity.needsRefresh) {
                        String format = String.valueOf(activity.getStringRes(R.string.string_ww_25006));
                        Object[] args = new Object[1];
                        // Example: a stored 1600000000 is below 10^10, so 1600000000000
                        // milliseconds is formatted with the yyyy-MM-dd pattern.
                        long millis = activity.lastRefreshTime;
                        // values below 10^10 are taken as seconds and converted to milliseconds
                        args[0] = s_2.a(millis < 10000000000L ? millis * 1000 : millis, new SimpleDateFormat("yyyy-MM-dd"));
                        text = String.format(format, args);
                    } else {
                        text = activity.getStringRes(R.string.string_ww_25015);
                    }
                    bundle.putString("date",
                            activity.lastRefreshTime <= 0 ? activity.getStringRes(R.string.string_ww_24059) : text);
                    // When lastRefreshTime is zero or negative, the date entry holds
                    // string_ww_24059 instead of the text built above.
                    rechargeFragment.onLazyInit(bundle);
                }
                int pageMode = activity.pageMode = activity.pageMode;
                u0_2 supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                // Each fragment in fragmentsByKey is matched against pageMode by its integer key.
                // The match gets the RESUMED argument, and every other fragment gets STARTED plus
                // one more call. Fragments not yet added first go through a call with
                // R.id.container.
                for (Map.Entry entry : (Set<Map.Entry>) activity.fragmentsByKey
                        .entrySet()) {
                    Fragment value = (Fragment) entry.getValue();
                    if (!value.isAdded()) {
                        transaction.c(R.id.container, value, String.valueOf(activity.pageMode), 1);
                    }
                    transaction.n(value);
                    if (pageMode == ((Number) entry.getKey()).intValue()) {
                        transaction.m(value, g0_2.RESUMED);
                    } else {
                        transaction.m(value, g0_2.STARTED);
                        transaction.k(value);
                    }
                }
                transaction.h();
                break;
        }
    }

    @Override
    public final void onError(BaseProcessData processData, String errorMessage) {
        int kind = this.kind;
        Object target = this.target;
        boolean enabled = this.enabled;
        // Kinds 1 and 2 always pass the message to ToastUtils.showShort, and kind 0 only when enabled is true.
        // Every kind still ends with the superclass call.
        switch (kind) {
            case 0:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                if (enabled) {
                    ToastUtils.showShort(errorMessage);
                }
                super.onError(processData, errorMessage);
                return;
            case 1:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                ToastUtils.showShort(errorMessage);
                super.onError(processData, errorMessage);
                return;
            case 2:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                ToastUtils.showShort(errorMessage);
                super.onError(processData, errorMessage);
                return;
            // A failure stores null in orderStatus, the same field onSuccessData kind 3 fills, and
            // then runs handlePayStatus only when enabled is false. No toast is shown.
            case 3:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                RenewMealChooseActivity activity = (RenewMealChooseActivity) target;
                activity.orderStatus = null;
                if (!enabled) {
                    activity.handlePayStatus();
                }
                super.onError(processData, errorMessage);
                return;
            // Kinds 4 and above mirror kind 3 on RechargeCloudFragment: they null showFullDetail
            // and call updateView only when enabled is false.
            default:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                RechargeCloudFragment fragment = (RechargeCloudFragment) target;
                fragment.showFullDetail = null;
                if (!enabled) {
                    fragment.updateView();
                }
                super.onError(processData, errorMessage);
                return;
        }
    }

    @Override
    public final void onResult(boolean success, BaseProcessData processData, String message) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 3 lets the superclass handle the result first, then refreshes the renew screen
            // whatever success is.
            case 3:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                super.onResult(success, processData, message);
                ((RenewMealChooseActivity) target).refreshPage();
                return;
            // Kind 4 hides the fragment's loading indicator only when enabled is false. Every
            // other kind only defers to the superclass.
            case 4:
                RuntimeChecks.checkNotNullParameter(processData, "t");
                super.onResult(success, processData, message);
                if (!this.enabled) {
                    ((RechargeCloudFragment) target).hideLoading();
                    return;
                }
                return;
            default:
                super.onResult(success, processData, message);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData processData, String successMessage) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(processData, "t");
                AlarmMessageListFragment fragment = (AlarmMessageListFragment) target;
                // The list is cleared before copying, so null data leaves it empty rather than
                // stale. With enabled true, the filter dialog then opens on the refreshed list.
                fragment.alarmTypeList.clear();
                List items = (List) processData.getData();
                if (items != null) {
                    fragment.alarmTypeList.addAll(items);
                }
                if (enabled) {
                    fragment.showFilterDialog();
                }
                super.onSuccessData(processData, successMessage);
                return;
            }
            case 1: {
                RuntimeChecks.checkNotNullParameter(processData, "t");
                ReviewFreeSubscriptionActivity activity = (ReviewFreeSubscriptionActivity) target;
                // photoList is rebuilt from scratch. Each map in the data becomes one
                // CommonKeyValueBean, and both of its fields come from the entry under key "1".
                activity.photoList.clear();
                Iterable items = (List) processData.getData();
                ArrayList list = activity.photoList;
                if (items != null) {
                    for (Map map : (Iterable<Map>) items) {
                        list.add(new CommonKeyValueBean(
                                (String) map.get("1"),
                                (String) map.get("1")));
                    }
                }
                // emptyFlag stays 1 unless the chosen value turns out to be non-empty below.
                int emptyFlag = 1;
                // With enabled true, the user picks from the list in submitHelper's dialog, which
                // is passed the current imei. Otherwise an entry is picked here without user input
                // and shown.
                if (enabled) {
                    SingleChoiceDialog dialog = activity.submitHelper;
                    if (dialog != null) {
                        dialog.showSingleChoiceDialog(activity.imei, list,
                                new ReviewSubscriptionCallback(activity,
                                        1));
                    }
                } else {
                    List dataList = (List) processData.getData();
                    TextView view = null;
                    Map map;
                    // first entry flagged as selected, otherwise the first entry of the list
                    search: {
                        if (dataList != null) {
                            Iterator iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                map = (Map) iterator.next();
                                Boolean selected = GeoUtils.getSelectedFlag(map);
                                boolean valid = GeoUtils.isSelectedValue(map);
                                // A map counts as chosen when its selected flag is Boolean.TRUE or
                                // when isSelectedValue accepts it. The scan stops at the first
                                // such map.
                                if (RuntimeChecks.areEqual(selected, Boolean.TRUE) || valid) {
                                    break search;
                                }
                            }
                        }
                        // Reached only when the scan ends without a match, so the fallback below
                        // applies.
                        map = null;
                    }
                    if (map == null) {
                        if (dataList != null) {
                            map = (Map) q_2.b2(dataList);
                        } else {
                            map = null;
                        }
                    }
                    String value;
                    if (map != null) {
                        value = (String) map.get("1");
                    } else {
                        value = null;
                    }
                    // imei is overwritten even when no entry was found, in which case it becomes
                    // null.
                    activity.imei = value;
                    FreeSubscriptionBinding binding = activity.binding;
                    if (binding != null) {
                        view = binding.selectDeviceView;
                    }
                    if (view != null) {
                        done: {
                            check: {
                                // Example: a value of "A1" sets emptyFlag to 0 and is shown as is.
                                // A null or empty value, or an exception from the length check,
                                // falls through to the empty string, so setText never receives
                                // null.
                                if (value != null) {
                                    try {
                                        if (value.length() != 0) {
                                            emptyFlag = 0;
                                        }
                                    } catch (Exception e) {
                                        break check;
                                    }
                                }
                                if (emptyFlag == 0) {
                                    break done;
                                }
                            }
                            value = "";
                        }
                        view.setText(value);
                    }
                    // Validation runs after imei is set, whether or not the text view exists.
                    activity.isInputValid();
                }
                super.onSuccessData(processData, successMessage);
                return;
            }
            case 2: {
                RuntimeChecks.checkNotNullParameter(processData, "t");
                DeviceDetailBean detail = (DeviceDetailBean) processData.getData();
                // A null detail leaves needsRefresh and lastRefreshTime unchanged. Otherwise the
                // cloud-service flag and the end time are stored for onFinally kind 2, which
                // formats that time.
                if (detail != null) {
                    IpcRenewMealChooseActivity activity = (IpcRenewMealChooseActivity) target;
                    activity.needsRefresh = detail.isHasCloudService();
                    Number cloudEndTime = detail.getCloudEndTime();
                    RuntimeChecks.checkNotNullExpressionValue(cloudEndTime, "getCloudEndTime(...)");
                    activity.lastRefreshTime = cloudEndTime.longValue();
                }
                super.onSuccessData(processData, successMessage);
                return;
            }
            case 3: {
                RuntimeChecks.checkNotNullParameter(processData, "t");
                OrderPayStatusBean status = (OrderPayStatusBean) processData.getData();
                RenewMealChooseActivity activity = (RenewMealChooseActivity) target;
                // The status is stored even when it is null, and handlePayStatus then runs only
                // when enabled is false.
                activity.orderStatus = status;
                if (!enabled) {
                    activity.handlePayStatus();
                }
                super.onSuccessData(processData, successMessage);
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(processData, "t");
                OrderPayStatusBean status = (OrderPayStatusBean) processData.getData();
                RechargeCloudFragment fragment = (RechargeCloudFragment) target;
                // Kinds 4 and above do the same for RechargeCloudFragment, storing the status in
                // showFullDetail before updateView runs.
                fragment.showFullDetail = status;
                if (!enabled) {
                    fragment.updateView();
                }
                super.onSuccessData(processData, successMessage);
                return;
            }
        }
    }
}
