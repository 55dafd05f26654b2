/*
 * Handles the response of a device list request for ListFragment. On success it drops rows by
 * status for most online filters, wraps each map as an ipc or tracker DeviceTypeGroupBean, and
 * replaces the adapter data on page 1 or appends it on later pages. On error it shows the message
 * as a toast. In onFinally it hides loading, ends the refresh, enables the adapter's empty view,
 * and releases and clears every stored player instance.
 */
package app.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ww.commonlibrary.bean.devices.DeviceTypeGroupBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.ipcbaselibrary.interfaces.interfaces.IpcCommonInterface;
import com.ww.mainlibrary.ListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.binding2.ListFragmentBinding;
import app.net.ProcessObserver;

public final class ListLoadCallback extends ProcessObserver {
    public final ListFragment fragment;

    public ListLoadCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String errorMsg) {
        Intrinsics.checkNotNullParameter(baseProcessData, "t");
        ToastUtils.showShort(errorMsg);
        super.onError(baseProcessData, errorMsg);
    }

    @Override
    public final void onFinally() {
        ListFragment fragment = this.fragment;
        fragment.hideLoading();
        ListFragmentBinding binding = fragment.getFragmentBinding();
        fragment.finishRefreshing(binding != null ? binding.refreshLayout : null);

        BaseQuickAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            // Enables the adapter's empty view once a request has completed.
            adapter.isUseEmpty(true);
        }

        // release the players of the previous list before it is reloaded
        HashMap instances = fragment.getIpcInstances();
        // Every player is released before the map is cleared, so no instance is dropped while
        // still holding its resources.
        for (Map.Entry entry : (Set<Map.Entry>) instances.entrySet()) {
            IpcCommonInterface instance = (IpcCommonInterface)entry.getValue();
            instance.release();
        }

        instances.clear();
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String errorMsg) {
        Intrinsics.checkNotNullParameter(baseProcessData, "t");

        ArrayList deList = (ArrayList)baseProcessData.getData();
        ListFragment listFragment = this.fragment;

        // Filtering applies only when the online filter is neither the first nor the fourth online
        // value; under those two filters rows with status "4" are kept.
        if (!(Intrinsics.areEqual(this.fragment.getOnlineFilter(), listFragment.getOnlineValues()[0]))
            && !(Intrinsics.areEqual(this.fragment.getOnlineFilter(), listFragment.getOnlineValues()[3]))) {
            int index = deList != null ? deList.size() : 0;

            // The index is decremented before the test, so positions size-1 down to 0 are visited
            // and a null or empty list skips the loop. Walking backwards keeps removal from
            // shifting rows not yet checked. For example, with three rows where row 1 has status
            // "4", the visits are 2, 1 (removed) and 0.
            while (-1 < --index) {
                Object item = deList.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Object status = ((Map)item).get("61");
                if (TextUtils.equals((CharSequence) status, "4")) {
                    deList.remove(index);
                }
            }
        }

        List mapList = (List) baseProcessData.getData();
        int defaultCapacity = 10;
        ArrayList addList = null;

        if (mapList != null) {
            // collectionSizeOrDefault presizes to the list's size, or to 10 when the value is not
            // a Collection.
            ArrayList<DeviceTypeGroupBean> grpList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mapList, defaultCapacity));
            for (Map map: (Iterable<Map>) mapList) {
                String deviceType = (String) map.get("81");
                grpList.add(
                    Intrinsics.areEqual(deviceType, "ipc")
                    ? DeviceTypeGroupBean.Companion.addIpc(map)
                    : DeviceTypeGroupBean.Companion.addTracker(map)
                );
            }
            addList = grpList;
        }

        ArrayList orgList = this.fragment.getDataList();

        BaseQuickAdapter adapter = this.fragment.getAdapter();
        Intrinsics.checkNotNullParameter(orgList, "sourceData");
        orgList.size();
        if (addList != null) {
            // Records only this page's row count, not the total loaded so far.
            this.fragment.setDataSize(addList.size());
        }

        // Page 1, set by refresh or reload, replaces the adapter data; later pages append. A null
        // list or adapter leaves the data untouched.
        if (this.fragment.getPageNumber() == 1) {
            if (addList != null && adapter != null) {
                adapter.replaceData(addList);
            }
        } else if (addList != null && adapter != null) {
            adapter.addData(addList);
        }

        super.onSuccessData(baseProcessData, errorMsg);
    }
}
