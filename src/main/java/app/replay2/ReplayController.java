/*
 * Holds the views, dialogs and helpers of a track-replay screen and drives their state.
 * setDeviceInfo pushes the device identity and a one-minute recent window into quickSelectView.
 * applyPlayState resets playback and primaryQuickSelectView before selecting a tab on
 * quickSelectView, and resetReplay calls it with no custom range. Only context and replayState are
 * set here; the other fields are null until callers assign them, and each method skips whichever
 * of them is still null.
 */
package app.replay2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.map2.MapManager;
import app.replay.ReplayHelper;
import app.support.CommonHelper;

import com.midetec.bean.ReplayBaseTimeBean;
import com.midetec.bean.ReplayDeviceBean;
import com.midetec.widget.QuickSelectViewV2;

import com.midetec.interfaces.ReplayTimeSelectDialogInterface;
import replay.timeselect.QuicklyTimeSelectDialog;

public final class ReplayController {
    public final Context context;
    public String deviceName;

    public ReplayTimeSelectDialogInterface<com.midetec.bean.WeekBean> weekDialog;
    public FragmentManager fragmentManager;

    public String imei;

    public ReplayMarkerAdapter infoWindowAdapter;

    public MapManager mapListener;
    public QuicklyTimeSelectDialog customDialog;

    public QuickSelectViewV2 primaryQuickSelectView;
    public QuickSelectViewV2 quickSelectView;
    public ReplayHelper playbackController;
    public final CommonHelper replayState;

    public ReplayTimeSelectDialogInterface<com.midetec.bean.CalendarDayBean> dayDialog;

    public ReplayController(Context context) {
        this.context = context;
        this.replayState = new CommonHelper();
    }

    /**
     * name goes into the device bean shown by the picker, while deviceName is only stored in the
     * field.
     */
    public final void setDeviceInfo(String imei, String name, String deviceName) {
        this.imei = imei;
        this.deviceName = deviceName;


        QuickSelectViewV2 quickSelectViewV2 = this.quickSelectView;
        if (quickSelectViewV2 != null) {

            ReplayDeviceBean replayDeviceBean = new ReplayDeviceBean();
            replayDeviceBean.setName(name);
            replayDeviceBean.setImei(imei);
            quickSelectViewV2.setDevice(replayDeviceBean);
        }


        // The window covers the last 60,000 ms, one minute ending now. The two clock reads happen
        // separately, so they can differ slightly.
        ReplayBaseTimeBean replayBaseTimeBean = new ReplayBaseTimeBean(System.currentTimeMillis() - 60000, System.currentTimeMillis());
        QuickSelectViewV2 quickSelectViewV22 = this.quickSelectView;
        if (quickSelectViewV22 != null) {
            quickSelectViewV22.setRecentData(replayBaseTimeBean);
        }

    }

    /**
     * Passes zero times and forceSelect false, so no range text is set. Tab 0 is then selected
     * with true, and any other tab with false.
     */
    public static void resetReplay(ReplayController replayController, int tabIndex) {
        replayController.applyPlayState(tabIndex, 0, 0, false);
    }


    public final void applyPlayState(int tabIndex, long startTime, long endTime, boolean forceSelect) {
        QuickSelectViewV2 quickSelectViewV2 = this.quickSelectView;
        boolean select = false;
        if (quickSelectViewV2 != null) {
            // The tab selection is cleared with -1 before playback and the primary view are reset.
            // The requested tab is chosen only at the very end.
            quickSelectViewV2.selectTabIndex(-1, false);
        }

        ReplayHelper playbackController = this.playbackController;
        if (playbackController != null) {
            playbackController.reset();
        }


        QuickSelectViewV2 quickSelectViewV22 = this.primaryQuickSelectView;
        if (quickSelectViewV22 != null) {
            quickSelectViewV22.resetReplayView();
        }

        QuickSelectViewV2 quickSelectViewV23 = this.primaryQuickSelectView;
        if (quickSelectViewV23 != null) {
            quickSelectViewV23.resetView();
        }

        QuickSelectViewV2 quickSelectViewV24 = this.primaryQuickSelectView;
        if (quickSelectViewV24 != null) {
            quickSelectViewV24.resetData();
        }

        // The range text is applied only when both times are nonzero, which also sets customFlag.
        // For example, start 0 with end 5000 skips it.
        if (!(startTime == 0 || endTime == 0)) {
            QuickSelectViewV2 quickSelectViewV25 = this.quickSelectView;
            if (quickSelectViewV25 != null) {
                quickSelectViewV25.setTimeRangeText(startTime, endTime);
                quickSelectViewV25.customFlag = true;
            }
        }

        if (forceSelect) {
            QuickSelectViewV2 quickSelectViewV26 = this.quickSelectView;
            if (quickSelectViewV26 != null) {
                quickSelectViewV26.selectTabIndex(tabIndex, true);
            }
        } else {
            QuickSelectViewV2 quickSelectViewV27 = this.quickSelectView;
            if (quickSelectViewV27 != null) {
                // Without forceSelect, the second argument is true only for tab 0. tabIndex 0
                // calls selectTabIndex(0, true), while tabIndex 3 calls selectTabIndex(3, false).
                if (tabIndex == 0) {
                    select = true;
                }
                quickSelectViewV27.selectTabIndex(tabIndex, select);
            }
        }
    }
}
