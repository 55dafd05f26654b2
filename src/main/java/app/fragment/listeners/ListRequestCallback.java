/*
 * Serves as a request callback for ListFragment, with kind choosing its role. Kind 0 takes a
 * DeviceCount response and sets the tab titles from the total, online, offline and expired counts.
 * Any other kind treats success as a finished action: it shows a fixed toast, reloads list and
 * counts from page 1, and posts a TaggedValue event. Every kind hides loading in onFinally, and
 * only kind 1 shows an error toast.
 */
package app.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.AppBaseFragment;
import com.ww.commonlibrary.bean.devices.DeviceCount;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.mainlibrary.ListFragment;
import com.ww.yfbaselibrary.R;

import common.AppEvents;
import app.util2.TaggedValue;
import app.net.ProcessObserver;
import resource.StringResolver;

public final class ListRequestCallback extends ProcessObserver {
    /**
     * 0 handles count results; any other value treats success as a completed action that triggers
     * a reload.
     */
    public final int kind;
    public final ListFragment fragment;

    public ListRequestCallback(ListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String errorMsg) {
        // Only kind 1 shows the error text; every kind still delegates to the base observer.
        switch(kind) {
            case 1:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                ToastUtils.showShort(errorMsg);
                break;
        }

        super.onError(baseProcessData, errorMsg);
    }

    @Override
    public final void onFinally() {
        // Both branches hide the loading indicator, so the result is the same for every kind.
        switch(kind) {
            case 0:
            default:
                this.fragment.hideLoading();
                break;
            case 1:
                this.fragment.hideLoading();
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String errorMsg) {
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                DeviceCount data = (DeviceCount)baseProcessData.getData();
                // A response without data leaves the tab titles unchanged.
                if (data != null) {
                    int total = data.getTotal();
                    int onlineTotal = data.getOnlineTotal();
                    int offlineTotal = data.getOfflineTotal();
                    int expiredTotal = data.getExpiredTotal();
                    int placeholder = ListFragment.placeholder;
                    fragment.setTabTitles(total, onlineTotal, offlineTotal, expiredTotal);
                }
                break;
            default:
                ListFragment listFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                int toastText = R.string.string_ww_23003;
                listFragment.getClass();
                ToastUtils.showShort(StringResolver.getString(toastText));

                AppBaseFragment.showLoadingMessage(listFragment);

                // reload the list and counts from the first page
                listFragment.setPageNumber(1);
                listFragment.loadDeviceList();
                listFragment.loadDeviceCount();
                AppEvents.postEvent(new TaggedValue(100010004));
                break;
        }

        super.onSuccessData(baseProcessData, errorMsg);
    }
}
