/*
 * Reacts to a grant callback by turning on the my-location display and starting location updates
 * on a screen's map. taskType chooses the screen: 0 casts target to AlarmDetailActivity, and any
 * other value casts it to MapSelectAddressActivity. The two denial callbacks do nothing.
 */
package app.callback2;


import com.ww.deviceaboutlibrary.AlarmDetailActivity;
import com.ww.mapllibrary.utils.map.MapInterface;
import com.ww.renewlibrary.MapSelectAddressActivity;

import app.map2.MapManager;
import app.permission.CaptureLogger;

public final class MapLocateAction extends CaptureLogger {
    /**
     * taskType must match the real type of target. Otherwise the cast in onGranted throws a
     * ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public MapLocateAction(Object context, int transcodeType) {
        this.taskType = transcodeType;
        this.target = context;
    }

    @Override
    public void onGranted() {
        int i = this.taskType;
        if (i == 0) {
            AlarmDetailActivity alarmDetailActivity = (AlarmDetailActivity) this.target;
            MapManager mapManager = alarmDetailActivity.mapManager;
            // A null map manager or map interface skips the step silently. Each step re-reads
            // mapManager, so enableMyLocation and startLocation are guarded separately and always
            // run in that order.
            if (mapManager != null) {
                MapInterface mapInterface = mapManager.mapInterface;
                if (mapInterface != null) {
                    mapInterface.enableMyLocation(true);
                }
            }
            MapManager mapManager2 = alarmDetailActivity.mapManager;
            if (mapManager2 != null) {
                MapInterface mapInterface2 = mapManager2.mapInterface;
                if (mapInterface2 != null) {
                    mapInterface2.startLocation();
                }
            }
        } else {
            // Every taskType other than 0, negatives included, ends here (the map screen's 3 is
            // MapLocateGranted, the replay screen's 2 is ReplayLocateAction).
            MapSelectAddressActivity mapSelectAddressActivity = (MapSelectAddressActivity) this.target;
            MapManager mapManager7 = mapSelectAddressActivity.mapManager;
            if (mapManager7 != null) {
                MapInterface mapInterface7 = mapManager7.mapInterface;
                if (mapInterface7 != null) {
                    mapInterface7.enableMyLocation(true);
                }
            }
            MapManager mapManager8 = mapSelectAddressActivity.mapManager;
            if (mapManager8 != null) {
                MapInterface mapInterface8 = mapManager8.mapInterface;
                if (mapInterface8 != null) {
                    mapInterface8.startLocation();
                }
            }
        }
    }

    /**
     * On denial nothing happens, so the map stays without a location display.
     */
    @Override
    public void onDeniedForever() {
    }

    @Override
    public void onDenied() {
    }
}
