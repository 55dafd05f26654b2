/*
 * Receives per-interval online status for the replay timeline and passes it to the replay
 * presenter's primary quick-select view, tagged with statusType. Each TravelDataStatus is turned
 * into a ReplayBaseTimeStatus, with its start and end times converted from seconds to
 * milliseconds. onFinally hides the loading indicator, and errors go straight to the superclass.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import com.midetec.bean.ReplayBaseTimeStatus;
import com.midetec.widget.QuickSelectViewV2;
import com.ww.appcore.bean.travel.TravelDataStatus;
import com.ww.appcore.bean.travel.TravelDataStatusBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ReplayActivityV2;

import java.util.ArrayList;

import app.net.ProcessObserver;
import app.replay2.ReplayController;

public final class ReplayTimeStatusCallback extends ProcessObserver {

    public final ReplayActivityV2 activity;
    /**
     * Passed unchanged as the second argument of setClickableTimeDataStatus.
     */
    public final int statusType;

    public ReplayTimeStatusCallback(ReplayActivityV2 activityV2, int typeValue) {
        this.activity = activityV2;
        this.statusType = typeValue;
    }

    @Override
    public void onFinally() {
        activity.hideLoading();
    }

    @Override
    public void onSuccessData(BaseProcessData t, String resultMessage) {
        Intrinsics.checkNotNullParameter(t, "t");
        TravelDataStatusBean travelDataStatusBean = (TravelDataStatusBean) t.getData();
        if (travelDataStatusBean != null) {
            ReplayController replayPresenter2 = activity.mPresenter;
            if (replayPresenter2 != null) {
                Iterable markBeans = travelDataStatusBean.getMarkBeans();
                ArrayList arrayList;
                if (markBeans != null) {
                    arrayList = new ArrayList();
                    for (Object traveldataStatus : markBeans) {
                        // The times are multiplied by the long literal, so the result is computed
                        // as a long. For example, a start of 1,700 seconds becomes 1,700,000
                        // milliseconds.
                        arrayList.add(new ReplayBaseTimeStatus(((TravelDataStatus) traveldataStatus).getTimeId(), ((TravelDataStatus) traveldataStatus).getOnline(), ((TravelDataStatus) traveldataStatus).getStartTime() * 1000L, ((TravelDataStatus) traveldataStatus).getEndTime() * 1000L));
                    }
                } else {
                    // A missing mark list reaches the view as null, not as an empty list.
                    arrayList = null;
                }
                QuickSelectViewV2 quickSelectViewV2 = replayPresenter2.primaryQuickSelectView;
                if (quickSelectViewV2 != null) {
                    quickSelectViewV2.setClickableTimeDataStatus(arrayList, this.statusType);
                }
            }
        }
        super.onSuccessData(t, resultMessage);
    }

    @Override
    public void onError(BaseProcessData t, String errorMessage) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Unlike the travel callback, no toast is shown for this error.
        super.onError(t, errorMessage);
    }
}
