/*
 * Observes requests made by the alarm email type screen, with mode choosing the role. Mode 0 loads
 * the alarm types into the activity and refreshes its adapter. Any other mode only refreshes the
 * adapter on success and reloads the types on error. Both modes show error messages as toasts.
 * When a request ends, mode 0 also enables the adapter's empty view and calls finishOnUiThread
 * whatever the outcome, while other modes do nothing at that point.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.ReceiveAlarmEmailTypeActivity;
import app.net.ProcessObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceiveAlarmEmailTypeCallback extends ProcessObserver {
    public final int mode;
    public final ReceiveAlarmEmailTypeActivity activity;

    public ReceiveAlarmEmailTypeCallback(ReceiveAlarmEmailTypeActivity receiveAlarmEmailTypeActivity, int i) {
        this.mode = i;
        this.activity = receiveAlarmEmailTypeActivity;
    }

    @Override
    public final void onFinally() {
        switch (this.mode) {
            case 0:
                ReceiveAlarmEmailTypeActivity receiveAlarmEmailTypeActivity = this.activity;
                BaseQuickAdapter baseQuickAdapter = receiveAlarmEmailTypeActivity.adapter;
                if (baseQuickAdapter != null) {
                    // Enabled after every load, failed or not, so a load that leaves the list
                    // empty can show the empty view.
                    baseQuickAdapter.isUseEmpty(true);
                }
                receiveAlarmEmailTypeActivity.finishOnUiThread();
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
                int i = ReceiveAlarmEmailTypeActivity.INITIAL_FLAG;
                // A failed request in this mode triggers a fresh fetch of the type list before the
                // base error handling runs.
                this.activity.loadAlarmTypes();
                super.onError(baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        ReceiveAlarmEmailTypeActivity receiveAlarmEmailTypeActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // Clearing before addAll makes each response replace the list. Null data leaves
                // the list empty, and the adapter is still notified so any old rows disappear.
                receiveAlarmEmailTypeActivity.alarmTypes.clear();
                List list = (List) baseProcessData.getData();
                if (list != null) {
                    receiveAlarmEmailTypeActivity.alarmTypes.addAll(list);
                }
                RecyclerView.Adapter dataAdapter = receiveAlarmEmailTypeActivity.adapter;
                if (dataAdapter != null) {
                    dataAdapter.notifyDataSetChanged();
                }
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // No data is copied here; the adapter is redrawn from alarmTypes as that list
                // already stands.
                RecyclerView.Adapter refreshAdapter = receiveAlarmEmailTypeActivity.adapter;
                if (refreshAdapter != null) {
                    refreshAdapter.notifyDataSetChanged();
                }
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
