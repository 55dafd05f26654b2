/*
 * Handles clicks in the alarm list's type-filter dialog, where kind picks the action taken on one
 * AlarmMessageListFragment. Kind 0 confirms the filter: it rebuilds the fragment's selectedTypeIds
 * from the adapter's ticked AlarmTypeBean items, saves the parsed ids as JSON under loginName, and
 * then starts the refresh layout's auto refresh. Kind 1 only dismisses filterDialog. Any other
 * kind unticks every adapter item and redraws it without touching selectedTypeIds, so the stored
 * filter changes only on confirm.
 */
package app.alarm.ui;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.bean.AlarmTypeBean;
import com.ww.deviceaboutlibrary.adapter.AlarmFilterTypeAdapter;
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;

import app.binding.AlarmMessageListBinding;

import app.data.DataBaseUtilsTag;

import app.navigation.RuntimeChecks;

import app.registry.GeoUtils;

import app.strings.AppUtils;

import java.util.ArrayList;

import kotlin.collections.p_2;

public final class AlarmListClickListener implements View.OnClickListener {
    public final int kind;
    public final AlarmMessageListFragment fragment;

    public AlarmListClickListener(AlarmMessageListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AlarmMessageListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                ArrayList<String> selectedTypeIds = fragment.selectedTypeIds;
                // Clearing first drops ids left from an earlier confirm. If filterTypeAdapter is
                // null, the list stays empty and an empty selection is saved below.
                selectedTypeIds.clear();
                BaseQuickAdapter adapter = fragment.filterTypeAdapter;
                if (adapter != null) {
                    ArrayList selectedList = new ArrayList();
                    Iterable data = adapter.getData();
                    RuntimeChecks.checkNotNullExpressionValue(data, "getData(...)");
                    ArrayList filtered = new ArrayList();
                    for (Object item : data) {
                        Object typedItem;
                        Object element = typedItem = item;
                        // Each adapter item is cast to AlarmTypeBean, so an item of any other type
                        // would throw here.
                        if (((AlarmTypeBean) typedItem).isSelect()) {
                            filtered.add(element);
                        }
                    }
                    selectedList.addAll(filtered);
                    for (AlarmTypeBean bean : (ArrayList<AlarmTypeBean>) selectedList) {
                        // Type ids are kept as strings and parsed back below; for example, a bean
                        // with id 12 adds "12".
                        selectedTypeIds.add(String.valueOf(bean.getAlarmTypeId()));
                    }
                }
                // Parse and save failures are caught and printed, so the refresh below still runs.
                try {
                    ArrayList ids = new ArrayList();
                    for (String id : (ArrayList<String>) selectedTypeIds) {
                        p_2.P1(ids, AppUtils.parseIds(id));
                    }
                    String tag = DataBaseUtilsTag.TAG;
                    String loginName = fragment.loginName;
                    Gson gson = RuntimeChecks.gson;
                    // When RuntimeChecks.gson is null, null is saved instead of a JSON array.
                    GeoUtils.saveJson(loginName, gson != null ? gson.toJson(ids) : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AlarmMessageListBinding binding = fragment.binding;
                if (binding != null) {
                    SmartRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        // The refresh starts only after the save step has run or failed.
                        refreshLayout.autoRefresh();
                    }
                    break;
                }
                break;
            }
            case 1: {
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                Dialog filterDialog = fragment.filterDialog;
                if (filterDialog != null) {
                    filterDialog.dismiss();
                    break;
                }
                break;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                AlarmFilterTypeAdapter adapter = fragment.filterTypeAdapter;
                if (adapter != null) {
                    Iterable data = adapter.getData();
                    RuntimeChecks.checkNotNullExpressionValue(data, "getData(...)");
                    for (AlarmTypeBean bean : (Iterable<AlarmTypeBean>) data) {
                        bean.setSelect(false);
                    }
                    // Only the adapter's view is redrawn. selectedTypeIds keeps its values until
                    // the user confirms with kind 0.
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
        }
    }
}
