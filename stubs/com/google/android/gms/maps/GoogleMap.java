// Google Maps SDK stand-in (the SDK is not served): a map without tiles. It keeps its markers,
// shapes, camera and map type in memory and calls the listeners the SDK would; camera moves land
// at once and report their end on the next turn of the main loop.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Overlay;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnCameraMoveStartedListener { int REASON_GESTURE = 1, REASON_DEVELOPER_ANIMATION = 3; void onCameraMoveStarted(int reason); }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnMyLocationClickListener { void onMyLocationClick(Location location); }

    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    public interface CancelableCallback { void onFinish(); void onCancel(); }

    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, myLocationEnabled;
    int width = 1080, height = 1920;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private CancelableCallback pendingCallback;

    public Marker addMarker(MarkerOptions options) { return new Marker(overlays, options); }

    public Circle addCircle(CircleOptions options) { return new Circle(overlays, options); }

    public Polygon addPolygon(PolygonOptions options) { return new Polygon(overlays, options); }

    public Polyline addPolyline(PolylineOptions options) { return new Polyline(overlays, options); }

    public void clear() { overlays.clear(); }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : overlays) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return new Projection(camera, width, height); }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    /** The padding the app keeps clear of its own views (left, top, right, bottom); the stand-in only keeps it. */
    public final int[] padding = new int[4];

    public void setPadding(int left, int top, int right, int bottom) { padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setTrafficEnabled(boolean v) { trafficEnabled = v; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * The flag is only stored, unlike the SDK, which throws a SecurityException when location
     * permission has not been granted.
     */
    public void setMyLocationEnabled(boolean v) { myLocationEnabled = v; }

    public void moveCamera(CameraUpdate update) { animateCamera(update, 0, null); }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 0, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, 0, callback); }

    /** A new move cancels the one still pending; the move's end is reported on the next loop turn. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (pendingCallback != null) {
            CancelableCallback old = pendingCallback;
            pendingCallback = null;
            old.onCancel();
        }
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        camera = update.change.apply(camera, getProjection());
        pendingCallback = callback;
        handler.post(() -> {
            if (callback != null && pendingCallback != callback) return;
            pendingCallback = null;
            if (callback != null) callback.onFinish();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }

    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }

    /** A tap at a screen point: the top marker within touchSlop px takes it, else the map does. */
    public void tap(int x, int y, int touchSlop) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker m : getMarkers()) {
            Point p = projection.toScreenLocation(m.getPosition());
            if (Math.abs(p.x - x) <= touchSlop && Math.abs(p.y - y) <= touchSlop && (hit == null || m.getZIndex() >= hit.getZIndex())) hit = m;
        }
        if (hit != null) {
            if (markerClickListener != null && markerClickListener.onMarkerClick(hit)) return;
            // Only the camera move of the SDK's default marker-click handling is done; no info
            // window opens.
            moveCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
