/*
 * After the location permission is granted, turns on the map's own-location layer and then starts
 * location updates on the replay screen's map; a denial changes nothing.
 */
package app.callback2;

import app.map2.MapManager;
import callback.CaptureLogger;

import com.ww.deviceaboutlibrary.ReplayActivity;
import com.ww.mapllibrary.utils.map.MapInterface;

/** Runs after the replay screen's location permission is granted: shows and starts the phone's location. */
public final class ReplayLocateAction implements CaptureLogger {
    public final ReplayActivity replayActivity;

    public ReplayLocateAction(ReplayActivity replayActivity) {
        this.replayActivity = replayActivity;
    }

    @Override
    public void onGranted() {
        MapManager mapManager3 = replayActivity.mapHolder;
        if (mapManager3 != null) {
            MapInterface mapInterface3 = mapManager3.mapInterface;
            if (mapInterface3 != null) {
                mapInterface3.enableMyLocation(true);
            }
        }
        // mapHolder is read again rather than reused, so each step checks for a missing map or map
        // interface on its own and skips only itself.
        MapManager mapManager4 = replayActivity.mapHolder;
        if (mapManager4 != null) {
            MapInterface mapInterface4 = mapManager4.mapInterface;
            if (mapInterface4 != null) {
                mapInterface4.startLocation();
            }
        }
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onPermanentlyDenied() {
    }
}
