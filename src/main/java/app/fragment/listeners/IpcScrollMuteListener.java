/*
 * Tracks which device rows are on screen while the list scrolls, and quiets players that leave the
 * view. Each scroll collects the ids of rows typed "ipc" between the first and last visible
 * positions. It subtracts this set from the previous scroll's set, and each id that dropped out
 * has its player, looked up in the fragment's instance map, muted and reset. The two sets persist
 * across calls, so the result of one scroll is the baseline for the next.
 */
package app.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.commonlibrary.bean.devices.DeviceTypeGroupBean;
import com.ww.ipcbaselibrary.interfaces.interfaces.IpcCommonInterface;
import com.ww.mainlibrary.ListFragment;

import java.util.HashMap;
import java.util.HashSet;

public final class IpcScrollMuteListener extends RecyclerView.OnScrollListener {
    public final ListFragment fragment;
    /**
     * Ids seen on the previous scroll; replaced on every call.
     */
    public final HashSet previousIds = new HashSet();
    /**
     * Reused as scratch for the ids visible on the current scroll; cleared at the start of each
     * call.
     */
    public final HashSet currentIds = new HashSet();

    public IpcScrollMuteListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager
            ? (LinearLayoutManager)layoutManager : null;

        // Without a LinearLayoutManager both positions are 0, so only row 0 is checked. With an
        // empty list both are -1, getOrNull yields null, and no id is added.
        int firstPosition = linearManager != null ? linearManager.findFirstVisibleItemPosition() : 0;
        int lastPosition = linearManager != null ? linearManager.findLastVisibleItemPosition() : 0;
        HashSet visibleIds = this.currentIds;
        visibleIds.clear();
        ListFragment listFragment = this.fragment;
        int position = firstPosition;
        if (firstPosition <= lastPosition) {
            while (true) {
                DeviceTypeGroupBean bean = (DeviceTypeGroupBean)kotlin.collections.CollectionsKt.getOrNull(listFragment.getDataList(), position);
                HashMap<String, String> map = bean != null ? bean.getMap() : null;
                String deviceId = map != null ? map.get("1") : null;
                String deviceType = map != null ? map.get("81") : null;
                // A row counts only if its map has "ipc" under key "81" and a non-null id under
                // key "1".
                if (Intrinsics.areEqual(deviceType, "ipc") && deviceId != null) {
                    visibleIds.add(deviceId);
                }
                if (position == lastPosition) break;
                position++;
            }
        }

        HashSet previous = this.previousIds;
        // The difference must be taken before previousIds is overwritten. If ids A and B were
        // shown and only B is now, removed is {A}.
        HashSet removed = new HashSet(previous);
        removed.removeAll(visibleIds);

        previous.clear();
        previous.addAll(visibleIds);

        // stop players that scrolled out of view
        if (!removed.isEmpty()) {
            for (String key : (HashSet<String>) removed) {
                IpcCommonInterface ipcCommonInterface =
                (IpcCommonInterface)listFragment.getIpcInstances().get(key);
                if (ipcCommonInterface != null) {
                    ipcCommonInterface.mute(true);
                    ipcCommonInterface.reset();
                }
            }
        }
    }
}
