/*
 * Feeds the results of the region-choice screen's requests back into RegionalChoiceActivity, with
 * kind choosing the branch. Kind 0 finishes the activity and posts an app event. Kind 1 and every
 * other kind replace cityList with the returned list and notify cityAdapter, and kind 1 also sets
 * requesting to true. Errors toast the message before the base handling. onFinally calls
 * finishOnUiThread in every case, and for kinds other than 0 it also turns on the adapter's empty
 * view once the request is over.
 */
package app.callback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.RegionalChoiceActivity;

import androidx.recyclerview.widget.RecyclerView;

import common.AppEvents;
import app.net.ProcessObserver;
import app.util2.TaggedValue;

import java.util.List;

/**
 * Observer of the region choice screen: kind 0 closes the screen after saving,
 * other kinds fill the region list.
 */
public final class RegionChoiceCallback extends ProcessObserver {
    public final int kind;
    public final RegionalChoiceActivity activity;

    public RegionChoiceCallback(RegionalChoiceActivity activity, int tag) {
        super();
        this.kind = tag;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        switch (kind) {
            case 0: {
                this.activity.finishOnUiThread();
                return;
            }
            case 1: {
                this.activity.finishOnUiThread();
                // The empty view is enabled only after the request ends, on success or failure,
                // and only when the adapter has been created.
                BaseQuickAdapter adapter = this.activity.cityAdapter;
                if (adapter != null) {
                    adapter.isUseEmpty(true);
                }
                return;
            }
            default: {
                this.activity.finishOnUiThread();
                BaseQuickAdapter adapter2 = this.activity.cityAdapter;
                if (adapter2 != null) {
                    adapter2.isUseEmpty(true);
                }
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        switch (kind) {
            case 0: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            case 1: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            default: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        switch (kind) {
            case 0: {
                // The activity finishes before the event is posted; the event carries only a code
                // and no payload.
                activity.finish();
                AppEvents.postEvent(new TaggedValue(100010005));
                super.onSuccessData(t, str);
                return;
            }
            case 1: {
                RegionalChoiceActivity activity = this.activity;
                List list = activity.cityList;
                // The list is cleared before the new items are added, so a reload replaces the
                // list instead of appending; null data leaves it empty.
                list.clear();
                // Only this branch sets requesting back to true; RegionChoiceClickListener sets it
                // to false before each province reload.
                activity.requesting = true;
                List evt = (List) t.getData();
                if (evt != null) {
                    activity.cityList.addAll(evt);
                }

                RecyclerView.Adapter adapter = activity.cityAdapter;
                if (adapter != null) {
                    // The adapter is notified only if it exists, and notifyDataSetChanged rebinds
                    // the whole list.
                    adapter.notifyDataSetChanged();
                }

                super.onSuccessData(t, str);
                return;
            }
            default: {
                // Works like kind 1 but leaves requesting unchanged.
                RegionalChoiceActivity activity2 = this.activity;
                activity2.cityList.clear();
                List list2 = (List) t.getData();
                if (list2 != null) {
                    activity2.cityList.addAll(list2);
                }

                RecyclerView.Adapter adapter3 = activity2.cityAdapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }

                super.onSuccessData(t, str);
            }
        }

    }
}
