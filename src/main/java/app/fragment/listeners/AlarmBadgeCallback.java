package app.fragment.listeners;

import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.mainlibrary.HomeActivity;

import app.navigation.k_2;
import app.net.ProcessObserver;

/**
 * Sets the home screen's unread-alarm dot from the alarm count answer (moved here from
 * HomeDataCallback's kind 5).
 */
public final class AlarmBadgeCallback extends ProcessObserver {
    public final HomeActivity activity;

    public AlarmBadgeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        k_2.G(baseProcessData, "t");
        // Any value other than null, "0" or "-1" sets the alarm flag to true. For example, "3"
        // gives true and "-1" gives false.
        if (!k_2.p(baseProcessData.getData(), "0") && baseProcessData.getData() != null && !k_2.p(baseProcessData.getData(), "-1")) {
            activity.getAlarmDot().set(Boolean.TRUE);
        } else {
            activity.getAlarmDot().set(Boolean.FALSE);
        }
        super.onSuccessData(baseProcessData, str);
    }
}
