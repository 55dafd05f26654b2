/*
 * Observes requests made by the alarm type screen, with mode choosing the role. Mode 0 fills the
 * activity's alarmTypes from the response and redraws the adapter. Any other mode redraws the
 * adapter on success and calls loadAlarmTypes on error. Both modes report errors as toasts. Only
 * mode 0 acts when a request ends: it turns on the adapter's empty view and calls
 * finishOnUiThread, whether the request succeeded or failed.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.ReceiveAlarmTypeActivity;
import app.net.ProcessObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceiveAlarmTypeCallback extends ProcessObserver {
    public final int mode;
    public final ReceiveAlarmTypeActivity activity;

    public ReceiveAlarmTypeCallback(ReceiveAlarmTypeActivity receiveAlarmTypeActivity, int i) {
        this.mode = i;
        this.activity = receiveAlarmTypeActivity;
    }

    @Override
    public final void onFinally() {
        switch (this.mode) {
            case 0:
                ReceiveAlarmTypeActivity receiveAlarmTypeActivity = this.activity;
                BaseQuickAdapter baseQuickAdapter = receiveAlarmTypeActivity.adapter;
                if (baseQuickAdapter != null) {
                    // This is set once a load has ended, so an empty result can show the adapter's
                    // empty view.
                    baseQuickAdapter.isUseEmpty(true);
                }
                receiveAlarmTypeActivity.finishOnUiThread();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(str);
                int i = ReceiveAlarmTypeActivity.INITIAL_FLAG;
                // After a failure in this mode, the type list is requested again before the base
                // error handling runs.
                this.activity.loadAlarmTypes();
                super.onError(baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        ReceiveAlarmTypeActivity receiveAlarmTypeActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // The old entries are removed before the new ones are added, so a response of
                // three types leaves exactly three. A null list leaves alarmTypes empty and still
                // redraws the adapter.
                receiveAlarmTypeActivity.alarmTypes.clear();
                List list = (List) baseProcessData.getData();
                if (list != null) {
                    receiveAlarmTypeActivity.alarmTypes.addAll(list);
                }
                RecyclerView.Adapter dataAdapter = receiveAlarmTypeActivity.adapter;
                if (dataAdapter != null) {
                    dataAdapter.notifyDataSetChanged();
                }
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // Nothing is added to alarmTypes here; success only redraws the rows already held.
                RecyclerView.Adapter refreshAdapter = receiveAlarmTypeActivity.adapter;
                if (refreshAdapter != null) {
                    refreshAdapter.notifyDataSetChanged();
                }
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
