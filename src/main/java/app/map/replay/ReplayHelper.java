/*
 * Keeps the markers, track line and point lists of one track replay and updates them as playback
 * advances. drawPath handles one step: it places the car marker if there is none, pans when the
 * end point is off screen, records the step's start point and adds any stop marker for that
 * position. createAnimator turns the car toward a new heading, showStartMarker and showEndMarker
 * place the track's two ends, and clearMarkers removes what was drawn and resets the stop count.
 */
package app.map.replay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.map.CameraMover;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.midetec.replay.bean.PointInfo;
import com.midetec.replay.bean.ReplayLatLngCommon;
import com.welrodor.midetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.replay3.ReplayMarkerRenderer;
import common.AppEvents;
import app.replay2.ReplayMarkerAdapter;

/**
 * Base for drawing a track replay on a GoogleMap. Each tag string links a marker to its PointInfo
 * in infoByTag, which the click listener reads. drawPath and addStopMarker cast this to
 * ReplayMarkerAdapter, so subclasses must be that type.
 */
public abstract class ReplayHelper extends ReplayMarkerRenderer {
    /**
     * Number given to the next stop marker; it is incremented before use, so the first stop is 1,
     * and both clearMarkers and a full stop-marker rebuild reset it to 0.
     */
    public int stopCount;
    public long lastTime;
    @org.jetbrains.annotations.Nullable
    public final GoogleMap map;
    /**
     * The track's PointInfo entries in order; start, end and stop markers are taken from it by
     * index or as its first or last element.
     */
    @org.jetbrains.annotations.NotNull
    public final ArrayList points;
    @org.jetbrains.annotations.NotNull
    public final ArrayList stayMarkers;
    @org.jetbrains.annotations.NotNull
    public final String beginTag;
    @org.jetbrains.annotations.NotNull
    public final String endTag;
    @org.jetbrains.annotations.NotNull
    public final String stayTag;
    @org.jetbrains.annotations.NotNull
    public final String infoTag;
    @org.jetbrains.annotations.NotNull
    public final String deviceTag;
    /**
     * Maps a marker tag to the point its bubble shows on tap: beginTag, endTag and one
     * "tag_stay_marker_N" key per stop number.
     */
    @org.jetbrains.annotations.NotNull
    public final HashMap<String, PointInfo> infoByTag;
    @org.jetbrains.annotations.Nullable
    public Polyline trackLine;
    @org.jetbrains.annotations.Nullable
    public Marker startMarker;
    @org.jetbrains.annotations.Nullable
    public Marker endMarker;
    @org.jetbrains.annotations.Nullable
    public Marker clickMarker;
    @org.jetbrains.annotations.Nullable
    public Marker carMarker;
    @org.jetbrains.annotations.Nullable
    public Marker locationMarker;
    /** The stay marker of a one-point track (the player's showPosition). */
    @org.jetbrains.annotations.Nullable
    public Marker stayMarker;
    /** Whether the player is playing the track (the camera follows the car) rather than showing it whole. */
    public boolean playing;
    public final float zoomLevel;
    @org.jetbrains.annotations.NotNull
    public final CameraMover markerHelper;
    /**
     * One marker per stop number, keyed like infoByTag, so adding the same number again passes the
     * existing marker to addOrUpdateMarker.
     */
    @org.jetbrains.annotations.NotNull
    public final HashMap<String, Marker> stayMarkerMap;
    @org.jetbrains.annotations.NotNull
    public final ArrayList latLngs;

    public ReplayHelper(Context mContext, @org.jetbrains.annotations.Nullable GoogleMap map) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.map = map;
        this.points = new ArrayList();
        this.stayMarkers = new ArrayList();
        this.beginTag = "begin_marker";
        this.endTag = "end_marker";
        this.stayTag = "tag_stay_marker";
        this.infoTag = "TAG_MARKER_INFO";
        this.deviceTag = "TAG_MARKER_DEVICE";
        this.infoByTag = new HashMap();
        this.stayMarkerMap = new HashMap();
        this.zoomLevel = 17.0F;
        this.markerHelper = new CameraMover(mContext);
        this.markerHelper.googleMap = map;
        // 20 dp converted to pixels is set as bottom map padding, which GoogleMap leaves out of
        // the area it uses for camera positioning.
        final int padding = AppEvents.dpToPx(20.0F);
        GoogleMap helperMap = this.markerHelper.googleMap;
        if (helperMap != null) {
            helperMap.setPadding(0, 0, 0, padding);
        }
        // With a null map no click listeners are set, and markerHelper.googleMap is null as well.
        if (map != null) {
            map.setOnMarkerClickListener(new MarkerClickListener2(this));
        }

        if (map != null) {
            map.setOnMapClickListener(new BubbleHideListener(this));
        }

        this.latLngs = new ArrayList();
    }

    public static LatLng toLatLng(ReplayLatLngCommon common) {
        if (common != null) {
            return new LatLng(common.lat, common.lng);
        } else {
            return null;
        }
    }

    @Override
    public final void drawPath(int position, ReplayLatLngCommon first, ReplayLatLngCommon end) {
        LatLng startLatLng = toLatLng(first);
        CameraMover mover = this.markerHelper;
        if (startLatLng != null) {
            Marker currentCar = this.carMarker;
            // The car marker is created only once, at the first step's start point; later steps do
            // not move it here.
            if (currentCar == null) {
                // Requires this to be a ReplayMarkerAdapter; a null deviceName becomes the string
                // "null".
                String replayId = String.valueOf(((ReplayMarkerAdapter) this).controller.deviceName);
                this.carMarker = mover.addOrUpdateMarker(currentCar, startLatLng, mover.createIcon(com.bumptech.glide.request.transition.a_2.l("1", replayId, "0")), false, this.deviceTag);
            }
        }

        LatLng endLatLng = toLatLng(end);
        // Only move the camera when the end point is not already visible
        if (!mover.isVisible(endLatLng)) {
            mover.moveCamera(endLatLng, 1);
        }

        LatLng pathLatLng = toLatLng(first);
        if (pathLatLng != null) {
            this.latLngs.add(pathLatLng);
        }
        // With isLast false only the point at position is checked, so position must be a valid
        // index into points whenever points is non-empty.
        this.showStopMarkers(position, false);
    }

    /**
     * start is the target heading in degrees, with Float.MAX_VALUE meaning set the rotation to end
     * at once. Returns null when there is no car marker, for that sentinel, or when the turn is
     * under 10 degrees and is applied directly, so callers must handle null.
     */
    @Override
    public final ValueAnimator createAnimator(float start, int end) {
        Marker car = this.carMarker;
        if (car == null) {
            return null;
        } else if (start == Float.MAX_VALUE) {
            car.setRotation(end);
            return null;
        } else {
            // Normalizes to [0, 360): Java's % keeps the sign, so -90 stays -90 and then becomes
            // 270, while 450 gives 90.
            double remainder = start % 360.0;
            float target = (float) (remainder < 0.0 ? remainder + 360.0 : remainder);
            float rotation = car.getRotation();
            float full = Math.abs(target - rotation);
            int rotationOffset = 0;
            int targetOffset = 0;
            // Turn the short way round when the difference exceeds half a circle
            if (full > 180.0F) {
                if (target > rotation) {
                    rotationOffset = 360;
                } else {
                    targetOffset = 360;
                }
            }

            // Duration comes from the truncated difference: full 10.5 gives time 10 and 100 ms,
            // full 40 gives 250 ms.
            int time = (int) full;
            long duration = 250L;
            if (time >= 0 && time < 6) { // 0-5
                duration = 1L;
            } else if (time >= 6 && time < 11) { // 6-10
                duration = 100L;
            } else {
                duration = 250L;
            }
            if (full < 10.0F) {
                Marker current = this.carMarker;
                if (current != null) {
                    current.setRotation(target);
                }
                return null;
            } else {
                ValueAnimator animator = ValueAnimator.ofFloat(rotation + rotationOffset, target + targetOffset);
                animator.setDuration(duration);
                animator.addUpdateListener(new CarRotationListener(this));
                return animator;
            }
        }
    }

    public final void showStartMarker(int start) {
        // A negative start does nothing; any other value places the marker at the first point, and
        // an empty points list places none.
        if (start < 0) {
            return;
        } else {
            PointInfo info = (PointInfo) CollectionsKt.firstOrNull(this.points);
            if (info != null) {
                ReplayLatLngCommon commonLatLng = info.getCommonLatLng();
                CameraMover markerHelper = this.markerHelper;
                Marker startMarker = this.startMarker;
                LatLng latLng = new LatLng(commonLatLng.lat, commonLatLng.lng);
                int icon = R.mipmap.replay_icon_ww_start_point;
                Marker marker = markerHelper.addOrUpdateMarker(startMarker, latLng, this.markerHelper.createIcon(icon), true, this.beginTag);
                this.startMarker = marker;
                if (marker != null) {
                    marker.setZIndex(Float.MAX_VALUE);
                }

                // Registering under beginTag lets the click listener find this point's bubble.
                this.infoByTag.put(this.beginTag, info);
            }
        }
    }

    public final void showEndMarker(LatLng end, int position) {
        // Only the last index or beyond places the marker: with 10 points, position 9 does and 8
        // returns. A one-point track never gets an end marker.
        if (position < this.points.size() - 1) {
            return;
        } else {
            if (this.points.size() > 1 && end != null) {
                CameraMover mover = this.markerHelper;
                Marker endTag = mover.addOrUpdateMarker(this.endMarker, end, mover.createIcon(R.mipmap.replay_icon_ww_end_point), true, this.endTag);
                this.endMarker = endTag;
                if (endTag != null) {
                    endTag.setZIndex(Float.MAX_VALUE);
                }
                final Map tagMap = this.infoByTag;
                // The stored info is the last point, whichever LatLng end was passed in.
                tagMap.put(this.endTag, CollectionsKt.lastOrNull(this.points));
            }
        }
    }

    /**
     * The number view is inflated and filled on every call, but a marker is added only for points
     * whose stay flag is "1"; its z-index is the stop number, so later stops draw above earlier
     * ones.
     */
    public final void addStopMarker(PointInfo info, int stop) {
        String key = stayTag + "_" + stop;
        LayoutInflater inflater = LayoutInflater.from(((ReplayMarkerAdapter) this).controller.context);
        View lastView = inflater.inflate(R.layout.replay_marker_stop_point, null);
        TextView numView = (TextView) lastView.findViewById(R.id.num);
        if (numView != null) {
            numView.setText(String.valueOf(stop));
        }
        if (Intrinsics.areEqual(info.getStayFlag(), "1")) {
            info.setTempNumber(stop);

            Marker stopMarker = this.stayMarkerMap.get(key);

            Marker newMarker = this.markerHelper.addOrUpdateMarker(stopMarker, new LatLng(info.getLat(), info.getLng()), this.markerHelper.createIconFromView(lastView), true, key);
            if (newMarker != null) {
                newMarker.setZIndex((float) stop);
            }

            this.stayMarkerMap.put(key, newMarker);
            this.infoByTag.put(key, info);
        }
    }

    public final void showStopMarkers(int position, boolean isLast) {
        if (!this.points.isEmpty()) {
            // A rebuild removes every stop marker, resets the count and walks indexes 0 to
            // position - 1: with stay flags at indexes 1 and 3 and position 5, stops 1 and 2 are
            // placed and the point at position itself is left out.
            if (isLast) {
                Iterator iterator = this.stayMarkerMap.values().iterator();
                while (iterator.hasNext()) {
                    Marker stopMarker = (Marker) iterator.next();
                    if (stopMarker != null) {
                        stopMarker.remove();
                    }
                }
                this.stayMarkerMap.clear();

                int index = 0;
                this.stopCount = 0;
                for (; index < position; index++) {
                    Object item = this.points.get(index);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    final PointInfo pointInfo = (PointInfo) item;
                    if (Intrinsics.areEqual(pointInfo.getStayFlag(), "1")) {
                        this.addStopMarker(pointInfo, ++this.stopCount);
                    }
                }
            } else {
                // Otherwise only the point at position is added, numbered after the stops already
                // placed.
                final Object info = this.points.get(position);
                Intrinsics.checkNotNullExpressionValue(info, "get(...)");
                final PointInfo pointInfo = (PointInfo) info;
                if (Intrinsics.areEqual(pointInfo.getStayFlag(), "1")) {
                    this.addStopMarker(pointInfo, ++this.stopCount);
                }
            }
        }
    }

    /**
     * Removes the stay-list, start, end, location, click and stop markers and the track line,
     * nulls the start, end, line, location and click fields, and empties the stop map and latLngs.
     */
    public final void clearMarkers() {
        this.stopCount = 0;
        Iterator iterator = this.stayMarkers.iterator();

        while (iterator.hasNext()) {
            Marker stayMarker = (Marker) iterator.next();
            stayMarker.remove();
        }
        Marker start = this.startMarker;
        if (start != null) {
            start.remove();
        }

        Marker end = this.endMarker;
        if (end != null) {
            end.remove();
        }

        Polyline line = this.trackLine;
        if (line != null) {
            line.remove();
        }

        this.startMarker = null;
        this.endMarker = null;
        this.trackLine = null;
        Marker location = this.locationMarker;
        if (location != null) {
            location.remove();
        }

        this.locationMarker = null;
        Marker click = this.clickMarker;
        if (click != null) {
            click.remove();
        }

        this.clickMarker = null;

        for (Map.Entry<String, Marker> entry : this.stayMarkerMap.entrySet()) {
            Marker value = entry.getValue();
            if (value != null) {
                value.remove();
            }
        }

        this.stayMarkerMap.clear();
        this.latLngs.clear();
    }
}
