/*
 * Adds replay-specific behavior to the map replay helper. It mirrors the playing state into the
 * controller's primary quick-select view and builds the info-window views for track points. Type 0
 * points get a stop-point layout with stay times, ACC duration and address. Other types get a
 * start/end layout with GPS time and address, and only types 1 and 2 get a name. The controller
 * passed in also supplies the context used for inflation.
 */
package app.replay2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.maps.GoogleMap;
import com.midetec.interfaces.ReplayChangedInterface;
import com.midetec.replay.bean.PointInfo;
import com.welrodor.midetec.R;

import app.map.replay.ReplayHelper;
import app.registry.GeoUtils;
import resource.StringResolver;
import app.replay.base.ReplayViewHelper;

import java.text.SimpleDateFormat;

public final class ReplayMarkerAdapter extends ReplayHelper {

    public final ReplayController controller;

    public ReplayMarkerAdapter(GoogleMap googleMap, ReplayController controller, Context context) {
        super(context, googleMap);
        this.controller = controller;
    }

    /**
     * Playing maps to status 0 and not playing to status 1 on the primary view. Nothing happens
     * while that view is null.
     */
    @Override
    public final void setFollowing(boolean playing) {
        ReplayController controller = this.controller;
        if (playing) {
            ReplayChangedInterface replayChangedInterface = controller.primaryQuickSelectView;
            if (replayChangedInterface != null) {
                replayChangedInterface.setPlayStatus(0);
            }
        } else {
            ReplayChangedInterface replayChangedInterface2 = controller.primaryQuickSelectView;
            if (replayChangedInterface2 != null) {
                replayChangedInterface2.setPlayStatus(1);
            }
        }
    }

    /**
     * Returns null whenever pointInfo is null, for any type, so callers must handle a missing
     * view.
     */
    @Override
    public final View createMarkerView(PointInfo pointInfo, int type) {
        ReplayController controller = this.controller;
        View view2 = null;
        if (type == 0) {
            if (pointInfo != null) {
                View view = LayoutInflater.from(controller.context).inflate(R.layout.replay_marker_stop_point_info, null);
                // A tempNumber of -1 means no suffix. Number 3 yields the label string followed by
                // "3", while -1 yields the label alone.
                String valueOf = pointInfo.getTempNumber() != -1 ? String.valueOf(pointInfo.getTempNumber()) : "";
                ReplayViewHelper replayViewHelper = new ReplayViewHelper(view);
                replayViewHelper.setText(R.id.point_name, StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_25124) + valueOf);
                // A zero ACC time hides acc_time, but the formatted text is still set on it by the
                // next line.
                if (pointInfo.getStopAccTime() == 0) {
                    replayViewHelper.setVisible(false, R.id.acc_time);
                }
                replayViewHelper.setText(R.id.acc_time, GeoUtils.formatDuration(String.valueOf(pointInfo.getStopAccTime())));
                replayViewHelper.setText(R.id.stop_time, GeoUtils.formatDuration(pointInfo.getStayDuration()));
                int startDateId = R.id.start_date;
                // Point times are in seconds and are multiplied by 1000 before formatting; 1,000
                // seconds becomes 1,000,000 ms. Each SimpleDateFormat uses the default locale and
                // time zone.
                long stayStartTime = pointInfo.getStayStartTime() * 1000;
                replayViewHelper.setText(startDateId, TimeUtils.millis2String(stayStartTime, new SimpleDateFormat("MM-dd HH:mm:ss")));
                replayViewHelper.setText(R.id.end_date, TimeUtils.millis2String(pointInfo.getStayEndTime() * 1000, new SimpleDateFormat("MM-dd HH:mm:ss")));
                // An empty or null address falls back to a fixed placeholder string, since
                // TextUtils.isEmpty treats null as empty.
                replayViewHelper.setText(R.id.address, TextUtils.isEmpty(pointInfo.getTempAddress()) ? StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_25126) : pointInfo.getTempAddress());
                view2 = view;
            }

        } else if (pointInfo != null) {
            View inflate = LayoutInflater.from(controller.context).inflate(R.layout.replay_marker_start_end_point_info, null);

            ReplayViewHelper replayViewHelper2 = new ReplayViewHelper(inflate);
            replayViewHelper2.setText(R.id.start_date, TimeUtils.millis2String(pointInfo.getGpsTime() * 1000, new SimpleDateFormat("MM-dd HH:mm:ss")));
            replayViewHelper2.setText(R.id.address, TextUtils.isEmpty(pointInfo.getTempAddress()) ? StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_25126) : pointInfo.getTempAddress());

            // Types 1 and 2 choose between two name strings. Any other nonzero type keeps whatever
            // point_name text the layout already holds.
            if (type == 1 || type == 2) {
                int nameRes = type == 1 ? com.ww.yfbaselibrary.R.string.string_ww_25127 : com.ww.yfbaselibrary.R.string.string_ww_25128;
                replayViewHelper2.setText(R.id.point_name, StringResolver.getString(nameRes));
            }
            view2 = inflate;

        }


        return view2;
    }
}
