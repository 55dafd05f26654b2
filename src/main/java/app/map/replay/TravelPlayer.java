/*
 * Replays a recorded track on a map by walking an ordered list of points and, between each point
 * and its previous node, an interpolated run of sub-points. The step method playNextPoint either
 * hands a segment to the map's animation (animateSegment) or advances and calls itself. For each
 * step it redraws the travelled trail, the device marker, the start and end markers, and numbered
 * stop markers with info popups. The fields position, subIndex, playing and compact are shared
 * state: position picks the current point, subIndex the sub-point inside its segment, and playing
 * and compact decide whether to animate, stop at a frame, or jump.
 */
package app.map.replay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import databinding.MarkerStopPointInfoBinding;
import app.registry.GeoUtils;
import resource.StringResolver;
import app.support.CommonHelper;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.maps.model.LatLng;
import com.ww.mapllibrary.utils.map.MapInterface;
import com.ww.mapllibrary.utils.map.TravelPlayBackListener;
import com.ww.mapllibrary.utils.map.bean.DeviceStatus;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.LatLngCommonKt;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;
import com.ww.mapllibrary.utils.map.bean.PointInfo;
import com.ww.yfbaselibrary.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;

public final class TravelPlayer {

    /**
     * Used to inflate the marker views in createStopNumberView and createInfoView.
     */
    public final Context context;
    public MapInterface map;
    public TravelPlayBackListener listener;

    /**
     * Track being replayed, in playback order; position indexes into it, so it must be set before
     * the first playNextPoint.
     */
    public ArrayList<PointInfo> points = new ArrayList<>();
    public String iconType = "";

    /**
     * Running stop number, raised once per stop marker drawn; drawStopMarkers(-1) and reset set it
     * back to 0 so numbering restarts at 1.
     */
    public int stopCount = 0;
    /**
     * Passed to the map as the duration of each sub-point to sub-point animation in
     * animateSegment.
     */
    public long animDuration = 70L;
    public int deviceIconRes;
    /**
     * Index of the point whose segment is being played; playNextPoint treats position >= size - 1
     * as the last step.
     */
    public int position;
    /**
     * Index into the current segment's interpolated list where drawing or animation resumes; it is
     * reset to 0 whenever position advances.
     */
    public int subIndex;
    /**
     * Starts true; cleared at the last point and by reset, and when false animateSegment does
     * nothing and playNextPoint only draws a still frame.
     */
    public boolean playing = true;
    public int startIconRes;
    public int endIconRes;

    /**
     * Tags of the end and stop markers drawn so far, kept so they can be removed one by one; the
     * start marker's tag is not recorded here.
     */
    public final ArrayList<String> markerTags = new ArrayList<>();
    /**
     * Point list handed to the map for the trail line, rebuilt on every updateTrail call.
     */
    public final ArrayList<LatLngCommon> trailPoints   = new ArrayList<>();
    /**
     * Interpolated prefix drawn for the current segment on the previous updateTrail call; it is
     * appended again only in the sampled long-track mode.
     */
    public final ArrayList<LatLngCommon> lastSegment   = new ArrayList<>();

    /**
     * When true, each call jumps straight to the end of a segment, rebuilds all stop markers, and
     * stops after one frame instead of animating.
     */
    public boolean compact = false;

    public TravelPlayer(Context context) {
        this.context = context;
    }

    // ----------------------------------------------------------------
    // Animation step
    // ----------------------------------------------------------------
    public final void playNextPoint() {
        // Any exception in a step is printed and swallowed, so one failed step stops the chain
        // without surfacing to the caller.
        try {
            if (points.size() == 0) {
                return;
            }
            MapInterface map1 = this.map;
            if (map1 != null) {
                // Stops any device animation still running so that two animations never move the
                // same marker.
                map1.cancelAnimation("TAG_DEVICE");
            }
            // An out-of-range position still counts as last here, but points.get below would then
            // throw and be caught.
            boolean isLast = this.position >= this.points.size() - 1;
            TravelPlayBackListener travelPlayBackListener = this.listener;
            if (travelPlayBackListener != null) {
                travelPlayBackListener.playStatus(2);
            }
            TravelPlayBackListener travelPlayBackListener2 = this.listener;
            if (travelPlayBackListener2 != null) {
                travelPlayBackListener2.currentIndex(this.position);
            }
            PointInfo pointInfo = points.get(this.position);
            PointInfo pointInfo2 = pointInfo;
            PointInfo lastNode = pointInfo2.getLastNode();
            PointInfo nextRealNode = pointInfo2.getNextRealNode();
            // Builds the segment as [previous node, intermediate points, current point]; with no
            // previous node the list is just [current point].
            ArrayList<LatLngCommon> interpolatePoints = interpolatePoints(lastNode != null ? lastNode.latLng() : null, pointInfo2.latLng());
            if (lastNode != null) {
                interpolatePoints.add(0, lastNode.latLng());
            }
            interpolatePoints.add(pointInfo2.latLng());
            // On the last point or in compact mode the whole segment is drawn at once, e.g. a
            // 5-point segment sets subIndex to 4.
            if (isLast || this.compact) {
                this.subIndex = interpolatePoints.size() - 1;
            }
            updateTrail(interpolatePoints, this.subIndex);
            LatLngCommon latLng1 = interpolatePoints.isEmpty() ? nextRealNode != null ? nextRealNode.latLng() : null : interpolatePoints.get(this.subIndex);
            MapInterface map2 = this.map;
            // Keeps the camera following the device by centring only when the point has left the
            // screen.
            if (map2 != null && !map2.pointIsOnscreen(latLng1)) {
                map2.pointToMapCenter(latLng1);
            }
            drawDeviceMarker(lastNode, pointInfo2);
            drawStartMarker();
            drawEndMarker();
            // Passing position - 1 means the stop check lags one point behind; at position 0 this
            // is -1, which clears every tagged marker and resets stopCount.
            drawStopMarkers(this.position - 1);
            // Reporting status 1 and leaving playing false ends the chain, so a later resume needs
            // position or playing changed first.
            if (isLast) {
                this.playing = false;
                TravelPlayBackListener travelPlayBackListener3 = this.listener;
                if (travelPlayBackListener3 != null) {
                    travelPlayBackListener3.playStatus(1);
                    return;
                }
                return;
            }
            if (!this.playing || this.compact) {
                MapInterface map3 = this.map;
                if (map3 != null) {
                    // If subIndex is past the end of the segment, the marker falls back to the
                    // segment's last point.
                    LatLngCommon latLngCommon = (LatLngCommon) (CollectionsKt.getOrNull(interpolatePoints, this.subIndex) == null ? CollectionsKt.last(interpolatePoints) : CollectionsKt.getOrNull(interpolatePoints, this.subIndex));
                    int i = this.deviceIconRes;
                    MapExtraData mapExtraData = new MapExtraData("TAG_DEVICE");
                    mapExtraData.setIconType(iconType);
                    map3.drawMarker(latLngCommon, i, null, mapExtraData, "TAG_DEVICE");
                    return;
                }
                return;
            }
            PointInfo lastNode2 = pointInfo2.getLastNode();
            LatLngCommon latLng2 = lastNode2 != null ? lastNode2.latLng() : null;
            // A point with no previous node has nothing to animate, so playback advances at once
            // by calling itself for the next point.
            if (latLng2 == null) {
                this.position++;
                this.subIndex = 0;
                playNextPoint();
            } else if (interpolatePoints.size() > 1 && !this.compact) {
                // Animation continues from subIndex, so a paused segment resumes where it stopped
                // rather than at its start.
                animateSegment(interpolatePoints, this.subIndex);
            } else {
                this.position++;
                this.subIndex = 0;
                playNextPoint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ----------------------------------------------------------------
    // Segment animation
    // ----------------------------------------------------------------
    public final void animateSegment(final ArrayList<LatLngCommon> interp, final int idx) {
        if (!this.playing) {
            return;
        }
        LatLngCommon from = interp.get(idx);

        LatLngCommon to = interp.get(idx + 1);
        LatLngCommon toPoint = to;

        MapInterface map = this.map;
        if (map != null && !map.pointIsOnscreen(toPoint)) {
            map.pointToMapCenter(toPoint);
        }
        // Draws the trail through the target sub-point before the move begins, so the line leads
        // the marker by one sub-step.
        updateTrail(interp, idx + 1);
        MapInterface animMap = this.map;
        if (animMap != null) {
            animMap.startAnimation("TAG_DEVICE", from, toPoint, this.animDuration,
                    new SegmentEndListener(idx, interp, this));
        }
    }

    // ----------------------------------------------------------------
    // Trail
    // ----------------------------------------------------------------

    public final void updateTrail(ArrayList<LatLngCommon> interp, int throughIdx) {
        // Below 500 points every earlier point is drawn; beyond that only turning points are kept,
        // which bounds the line's size on long tracks.
        if (this.compact || this.position < 500) {
            // 短路径或紧凑模式：完整轨迹
            this.lastSegment.clear();
            this.trailPoints.clear();
            // Only points before position are included; the current segment's points are added
            // below from interp.
            List<PointInfo> subList = points.subList(0, this.position);
            ArrayList<LatLngCommon> arrayList = new ArrayList<>(subList.size());
            for (PointInfo next : subList) {
                arrayList.add(next.latLng());
            }
            this.trailPoints.addAll(arrayList);
        } else {
            // 长路径：拐点采样
            this.trailPoints.clear();
            int straightCount = 0;
            int count = this.position;
            // A point is kept when its rotation differs from its next real node's by more than 5,
            // or by more than 2 once at least 3 points in a row were skipped; keeping a point
            // resets the counter, and points without a next real node are neither kept nor
            // counted.
            for (int i = 0; i < count; i++) {
                PointInfo pointInfo2 = points.get(i);
                PointInfo nextRealNode = pointInfo2.getNextRealNode();
                pointInfo2.getLastRealNode();
                if (nextRealNode != null) {
                    if (Math.abs(pointInfo2.getRotate() - nextRealNode.getRotate()) > 5.0f) {
                        this.trailPoints.add(pointInfo2.latLng());
                    } else if (straightCount >= 3 && Math.abs(pointInfo2.getRotate() - nextRealNode.getRotate()) > 2.0f) {
                        this.trailPoints.add(pointInfo2.latLng());
                    } else {
                        straightCount++;
                        continue;
                    }
                    straightCount = 0;
                }
            }
        }
        // Empty in the full mode because it was just cleared, so only the sampled mode re-adds the
        // previous call's segment.
        this.trailPoints.addAll(this.lastSegment);

        // Takes interp[0..throughIdx]; e.g. position 3 with throughIdx 2 in the full mode gives
        // p0, p1, p2, interp[0], interp[1], interp[2].
        List<LatLngCommon> newSegment = interp.subList(0, throughIdx + 1);
        this.trailPoints.addAll(newSegment);
        this.lastSegment.clear();
        this.lastSegment.addAll(newSegment);
        // With fewer than two points no line can be drawn, so the old line is removed instead.
        if (this.trailPoints.size() < 2 || this.position >= points.size()) {
            MapInterface map3 = this.map;
            if (map3 != null) {
                map3.clear("TAG_LINE");
                return;
            }
            return;
        }
        MapInterface map4 = this.map;
        if (map4 != null) {
            map4.drawTextureLine(this.trailPoints, "icon_map_line.png", "TAG_LINE");
        }
    }

    // ----------------------------------------------------------------
    // Marker helpers
    // ----------------------------------------------------------------

    public final void drawStartMarker() {
        // Only the first step draws the start marker; later steps leave it in place.
        if (this.position != 0) {
            return;
        }
        PointInfo pointInfo = points.get(this.position);
        PointInfo pointInfo2 = pointInfo;
        // Marking the point as the start changes how createInfoView builds its popup, so it must
        // happen before that call.
        pointInfo2.setStartPoint(true);
        LatLngCommon latLng1 = pointInfo2.latLng();
        MapInterface mapInterface = this.map;
        if (mapInterface != null) {
            int iconRes = this.startIconRes;
            View infoView = createInfoView(pointInfo2);
            MapExtraData mapExtraData = new MapExtraData();
            mapExtraData.setMarkerCenter(true);
            mapExtraData.setExtraInfo(pointInfo2);
            mapInterface.drawMarker(latLng1, iconRes, infoView, mapExtraData, "TAG_START");
        }
    }

    public final void drawDeviceMarker(PointInfo last, PointInfo current) {
        int bearing;
        // When isSame reports the previous and current positions equal, course is set to
        // Integer.MAX_VALUE instead of a computed bearing.
        if (!LatLngCommonKt.isSame(last != null ? last.latLng() : null, current.latLng())) {
            LatLngCommon from = last != null ? last.latLng() : null;
            LatLngCommon to = current.latLng();
            float angle = 0.0f;
            if (to != null && from != null) {
                angle = CommonHelper.computeBearing(from, to);
            }
            String direction = com.bumptech.glide.request.transition.a_2.e(angle, 0);
            // The string returned by a_2.e for the computed bearing is parsed as a number and
            // subtracted from 90 to give the course passed to the marker.
            bearing = (int) (90 - Float.parseFloat(direction));
        } else {
            bearing = Integer.MAX_VALUE;
        }
        LatLngCommon latLng1 = current.latLng();
        MapInterface mapInterface = this.map;
        if (mapInterface != null) {
            int iconRes = this.deviceIconRes;
            // A coordinate is passed only at the first and last positions; for middle points the
            // position argument is null.
            LatLngCommon position = this.position != 0 && this.position != this.points.size() - 1 ? null : latLng1;
            MapExtraData mapExtraData = new MapExtraData("TAG_DEVICE");
            mapExtraData.setCourse(bearing);
            mapExtraData.setIconType(iconType);
            mapInterface.drawMarker(position, iconRes, null, mapExtraData, "TAG_DEVICE");
        }
    }

    public final void drawEndMarker() {
        if (this.position != this.points.size() - 1) {
            return;
        }
        PointInfo pointInfo = points.get(this.points.size() - 1);
        PointInfo pointInfo2 = pointInfo;
        // Set before createInfoView so the end popup uses the end title and hides the stay
        // details.
        pointInfo2.setEndPoint(true);
        LatLngCommon latLng1 = pointInfo2.latLng();
        MapInterface mapInterface = this.map;
        if (mapInterface != null) {
            int iconRes = this.endIconRes;
            View infoView = createInfoView(pointInfo2);
            MapExtraData mapExtraData = new MapExtraData();
            mapExtraData.setMarkerCenter(true);
            mapExtraData.setExtraInfo(pointInfo2);
            this.markerTags.add("TAG_END");
            mapInterface.drawMarker(latLng1, iconRes, infoView, mapExtraData, "TAG_END");
        }
    }

    public final void drawStopMarkers(int upToIdx) {
        // A negative index clears all tagged markers (stop and end) and restarts numbering; an
        // index at or past the end does nothing.
        if (upToIdx < 0 || upToIdx >= points.size()) {
            if (upToIdx < 0) {
                this.stopCount = 0;
                ArrayList<String> tags = this.markerTags;
                for (String tag : tags) {
                    MapInterface mapInterface = this.map;
                    if (mapInterface != null) {
                        mapInterface.clear(tag);
                    }
                }
                tags.clear();
                return;
            }
            return;
        }
        if (!points.isEmpty()) {
            boolean compact = this.compact;
            // Compact mode redraws from scratch: every earlier tagged marker is cleared and stops
            // are renumbered from 1 for points 0 to upToIdx - 1, not including upToIdx.
            if (compact) {
                this.stopCount = 0;
                ArrayList<String> tags2 = this.markerTags;
                for (String tag2 : tags2) {
                    MapInterface mapInterface2 = this.map;
                    if (mapInterface2 != null) {
                        mapInterface2.clear(tag2);
                    }
                }
                tags2.clear();
                for (int i = 0; i < upToIdx; i++) {
                    PointInfo pointInfo = points.get(i);
                    PointInfo pointInfo2 = pointInfo;
                    DeviceStatus bean = pointInfo2.getBean();
                    DeviceStatus deviceStatus = null;
                    // A point counts as a stop only when its status has stayFlag 1 and it is not a
                    // virtual point.
                    if (bean != null && bean.getStayFlag() == 1) {
                        deviceStatus = bean;
                    }
                    if (deviceStatus != null && !pointInfo2.isVirtualPoint()) {
                        DeviceStatus bean2 = pointInfo2.getBean();
                        if (bean2 != null) {
                            int stopNum = this.stopCount + 1;
                            this.stopCount = stopNum;
                            bean2.setStopNum(stopNum);
                        }
                        View stopNumberView = createStopNumberView(pointInfo2);
                        MapInterface mapInterface3 = this.map;
                        if (mapInterface3 != null) {
                            LatLngCommon latLng1 = pointInfo2.latLng();
                            View infoView = createInfoView(pointInfo2);
                            MapExtraData mapExtraData = new MapExtraData();
                            mapExtraData.setMarkerCenter(true);
                            mapExtraData.setExtraInfo(pointInfo2);
                            DeviceStatus bean3 = pointInfo2.getBean();
                            // The tag joins the prefix with the stop number, e.g. the third stop
                            // is tagged TAG_STOP3, so the map can clear each stop separately.
                            StringBuilder sb = new StringBuilder("TAG_STOP");
                            sb.append(bean3 != null ? Integer.valueOf(bean3.getStopNum()) : null);
                            String sb2 = sb.toString();
                            tags2.add(sb2);
                            mapInterface3.drawMarker(latLng1, stopNumberView, infoView, mapExtraData, sb2);
                        }
                    }
                }
                return;
            }
            // Normal mode is incremental: only the point at upToIdx is checked, so numbers follow
            // the order in which playback reaches the stops.
            PointInfo pointInfo3 = points.get(upToIdx);
            PointInfo pointInfo4 = pointInfo3;
            DeviceStatus bean4 = pointInfo4.getBean();
            DeviceStatus deviceStatus2 = null;
            if (bean4 != null && bean4.getStayFlag() == 1) {
                deviceStatus2 = bean4;
            }
            if (deviceStatus2 != null && !pointInfo4.isVirtualPoint()) {
                DeviceStatus bean5 = pointInfo4.getBean();
                if (bean5 != null) {
                    int stopNum2 = this.stopCount + 1;
                    this.stopCount = stopNum2;
                    bean5.setStopNum(stopNum2);
                }
                View stopNumberView2 = createStopNumberView(pointInfo4);
                MapInterface mapInterface4 = this.map;
                if (mapInterface4 != null) {
                    LatLngCommon latLng12 = pointInfo4.latLng();
                    View infoView2 = createInfoView(pointInfo4);
                    MapExtraData mapExtraData2 = new MapExtraData();
                    mapExtraData2.setMarkerCenter(true);
                    mapExtraData2.setExtraInfo(pointInfo4);
                    DeviceStatus bean6 = pointInfo4.getBean();
                    StringBuilder sb3 = new StringBuilder("TAG_STOP");
                    sb3.append(bean6 != null ? Integer.valueOf(bean6.getStopNum()) : null);
                    String sb4 = sb3.toString();
                    this.markerTags.add(sb4);
                    mapInterface4.drawMarker(latLng12, stopNumberView2, infoView2, mapExtraData2, sb4);
                }
            }
        }
    }

    /**
     * 停留点序号 Marker，显示停留次序。
     */
    public final View createStopNumberView(PointInfo pointInfo) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.marker_stop_point, null);
        TextView textView = (TextView) inflate.findViewById(R.id.num);
        DeviceStatus bean = pointInfo.getBean();
        // With no status bean the label text is the string "null", since String.valueOf is given a
        // null Integer.
        textView.setText(String.valueOf(bean != null ? Integer.valueOf(bean.getStopNum()) : null));
        return inflate;
    }

    /**
     * Returns null when the layout binds but the point or its status is missing, and the unbound
     * view itself if binding fails.
     */
    public final View createInfoView(PointInfo pointInfo) {
        DeviceStatus bean;
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.marker_stop_point_info, null);
        MarkerStopPointInfoBinding markerStopInfoBinding = DataBindingUtil.bind(inflate);
        if (markerStopInfoBinding != null) {
            if (pointInfo != null && (bean = pointInfo.getBean()) != null) {
                String localizedString = getLocalizedString(R.string.string_ww_25124);
                DeviceStatus bean2 = pointInfo.getBean();
                TextView textView = markerStopInfoBinding.tvTitle;
                textView.setText(localizedString + (bean2 != null ? Integer.valueOf(bean2.getStopNum()) : null));
                String localizedString2 = getLocalizedString(R.string.string_ww_25125);
                // The stay duration is a count of seconds; it is scaled to milliseconds and back,
                // so totalSeconds equals it.
                long stayMillis = bean.getStayDuration() * 1000L;
                String str;
                if (stayMillis != 0L) {
                    long totalSeconds = stayMillis / 1000;
                    // 依次为天、时、分、秒
                    long[] parts = {
                            totalSeconds / 3600 / 24,
                            totalSeconds / 3600 % 24,
                            totalSeconds / 60 % 60,
                            totalSeconds % 60
                    };
                    // units[i] is the unit resource for parts[i], in the same day, hour, minute,
                    // second order.
                    String[] units = {
                            StringResolver.getString(R.string.string_ww_60001),
                            StringResolver.getString(R.string.string_ww_60002),
                            StringResolver.getString(R.string.string_ww_60003),
                            StringResolver.getString(R.string.string_ww_60004)
                    };
                    StringBuffer buffer = new StringBuffer();
                    boolean started = false;
                    // After the first non-zero part every later part is kept, zeros included; e.g.
                    // 3605 seconds gives parts {0, 1, 0, 5}, printed as 1 hour, 0 minutes, 5
                    // seconds with the resolved unit strings.
                    for (int i = 0; i < 4; i++) {
                        // 跳过前导的零值单位
                        if (parts[i] != 0L || started) {
                            buffer.append(parts[i]);
                            buffer.append(units[i]);
                            started = true;
                        }
                    }
                    str = buffer.toString();
                } else {
                    // A zero stay is shown as 0 with the seconds unit instead of an empty string.
                    str = "0" + StringResolver.getString(R.string.string_ww_60004);
                }
                String g = localizedString2 + str;
                TextView textView2 = markerStopInfoBinding.tvDuration;
                textView2.setText(g);
                // Start and end times are stored in seconds and scaled to milliseconds before
                // formatting as month-day hour:minute:second.
                markerStopInfoBinding.tvStartTime.setText(TimeUtils.millis2String(bean.getStayStartTime() * 1000L, new SimpleDateFormat("MM-dd HH:mm:ss")));
                markerStopInfoBinding.tvEndTime.setText(TimeUtils.millis2String(bean.getStayEndTime() * 1000L, new SimpleDateFormat("MM-dd HH:mm:ss")));
                String address = !TextUtils.isEmpty(bean.getMAddress()) ? bean.getMAddress() : getLocalizedString(R.string.string_ww_25126);
                markerStopInfoBinding.tvAddress.setText(address);
                // Start and end popups reuse the title view with their own label and hide the stay
                // details, end time and duration.
                if (pointInfo.isStartPoint() || pointInfo.isEndPoint()) {
                    textView.setText(getLocalizedString((pointInfo.isStartPoint() ? R.string.string_ww_25127 : R.string.string_ww_25128)));
                    markerStopInfoBinding.stayDetailView.setVisibility(View.GONE);
                    markerStopInfoBinding.tvEndTime.setVisibility(View.GONE);
                    markerStopInfoBinding.tvDuration.setVisibility(View.GONE);
                }
                return inflate;
            }
            return null;
        }
        return inflate;
    }

    /**
     * 将下一关键点之前的路段按 segmentMeters 均匀插值，返回中间点列表（不含起终点本身）。
     * @param start 起点（不含）
     * @param end   终点（不含）
     * @return      中间插值点（不含起点和终点）
     */
    public static ArrayList<LatLngCommon> interpolatePoints(LatLngCommon start, LatLngCommon end) {
        // Returns an empty list when either endpoint is null, so callers never see null.
        ArrayList<LatLngCommon> arrayList = new ArrayList<>();
        if (start == null || end == null) {
            return arrayList;
        }
        double latitude = start.getLatitude();
        double longitude1 = start.getLongitude();
        double latitude2 = end.getLatitude();
        double longitude2 = end.getLongitude();
        LatLng latLng1 = new LatLng(latitude, longitude1);
        LatLng latLng2 = new LatLng(latitude2, longitude2);
        double total = GeoUtils.distance(new LatLngCommon(Double.valueOf(latLng1.latitude), Double.valueOf(latLng1.longitude)), new LatLngCommon(Double.valueOf(latLng2.latitude), Double.valueOf(latLng2.longitude)));
        // Short legs use 8-metre steps; once floor(total / 8) exceeds 100 (total of at least 808
        // m) the step becomes total / 100, capping a leg near 100 sub-points. E.g. 400 m gives 8 m
        // steps and 49 points, and 1000 m gives 10 m steps and 99 points.
        int segmentMeters = (int) Math.floor(total / 8) > 100 ? (int) (total / 100) : 8;
        // When the two ends coincide the total is 0, count is 0 and the loop adds nothing, so the
        // NaN steps below are never used.
        int count = (int) Math.floor(total / segmentMeters);
        double step_lat = (latitude2 - latitude) * segmentMeters / total;
        double step_lng = (longitude2 - longitude1) * segmentMeters / total;
        // Starting at j = 1 and stopping before count leaves out both endpoints, which
        // playNextPoint adds itself.
        for (int j = 1; j < count; j++) {
            // Each interpolated coordinate goes through a_2.d with 6 and is stored as a string
            // pair.
            String d = com.bumptech.glide.request.transition.a_2.d(latitude + (j * step_lat), 6);
            String d2 = com.bumptech.glide.request.transition.a_2.d(longitude1 + (j * step_lng), 6);
            arrayList.add(new LatLngCommon(d, d2));
        }
        return arrayList;
    }

    /**
     * Returns the player to a stopped state at the first point; the point list and icon settings
     * stay as they are.
     */
    public final void reset() {
        MapInterface mapInterface = this.map;
        if (mapInterface != null) {
            mapInterface.clear("TAG_DEVICE");
        }
        this.position = 0;
        this.subIndex = 0;
        // Set to false so any animation step still pending does nothing once reset has run.
        this.playing = false;
        MapInterface mapInterface2 = this.map;
        if (mapInterface2 != null) {
            mapInterface2.clear();
        }
        // Numbering restarts, and the tracked end and stop tags are cleared and forgotten.
        this.stopCount = 0;
        ArrayList<String> tags = this.markerTags;
        for (String tag : tags) {
            MapInterface mapInterface3 = this.map;
            if (mapInterface3 != null) {
                mapInterface3.clear(tag);
            }
        }
        tags.clear();
    }

    /**
     * Resolves a string resource id through StringResolver and returns the result unchanged.
     */
    public static String getLocalizedString(int i) {
        String text = StringResolver.getString(i);
        return text;
    }
}
