/*
 * Handles taps on markers of a track replay map. The tapped marker's tag is used to look up its
 * PointInfo in the ReplayHelper's infoByTag; a bubble view for that point is built, drawn into a
 * bitmap and shown as the helper's clickMarker at the tapped position, and the camera is animated
 * there. The tag picks one of four branches, which differ only in the view type passed to
 * createMarkerView and the mode given to the RxSubscriber passed to the camera animation.
 */
package app.map.replay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import app.map.CameraMover;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.midetec.replay.bean.PointInfo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerClickListener2 implements GoogleMap.OnMarkerClickListener {
    public final ReplayHelper helper;

    public MarkerClickListener2(ReplayHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        final ReplayHelper helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // A marker with no tag becomes the string "null", which none of ReplayHelper's keys equal,
        // so the lookup returns null and createMarkerView receives null.
        final String markerTag = String.valueOf(marker.getTag());
        final HashMap<String, PointInfo> infoByTag = helper.infoByTag;
        // Used only in the log lines below; a missing entry logs as "$null".
        final String markerInfo = "$" + infoByTag.get(markerTag);

        Log.e("ReplayHelper", "--------------------------------------------");
        Log.e("ReplayHelper", "-----------------" + markerInfo + "------------------------");
        Log.e("ReplayHelper", "--------------------------------------------");
        final boolean isStay = Intrinsics.areEqual(markerTag, helper.stayTag);
        final String infoTag = helper.infoTag;
        final CameraMover markerHelper = helper.markerHelper;
        // Only a tag exactly equal to stayTag takes this branch; stop markers from addStopMarker
        // carry keys such as "tag_stay_marker_3", so they reach the last branch, which uses the
        // same view type 0 but subscriber mode 3.
        if (isStay) {
            final View view = helper.createMarkerView(infoByTag.get(markerTag), 0);
            if (view != null) {
                final Marker clickMarker = helper.clickMarker;
                final LatLng latLng = marker.getPosition();
                // Size 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets the view measure to
                // the size its content asks for; layout then gives it those bounds, without which
                // draw would paint nothing.
                int specFlags = View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(specFlags, specFlags);
                final int w = view.getMeasuredWidth();
                final int h = view.getMeasuredHeight();
                view.layout(0, 0, w, h);
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                // Clearing to fully transparent keeps any area the view leaves unpainted
                // see-through on the map.
                bitmap.eraseColor(0);
                view.draw(new Canvas(bitmap));
                // The existing clickMarker goes in and the returned marker replaces it in the
                // helper, so the helper holds one bubble marker at a time, tagged with infoTag.
                final Marker updated = markerHelper.updateMarker(clickMarker, latLng, BitmapDescriptorFactory.fromBitmap(bitmap), infoTag);
                helper.clickMarker = updated;
                if (updated != null) {
                    // The top z-index, the same one the start and end markers use, keeps the
                    // bubble above the stop markers.
                    updated.setZIndex(Float.MAX_VALUE);
                }
            }

            // The camera moves even when createMarkerView returns null and no bubble is drawn.
            markerHelper.animateCamera(marker.getPosition(), -1.0F, false, new RxSubscriber(helper, 0));
        } else if (Intrinsics.areEqual(markerTag, helper.endTag)) {
            // End markers use view type 2; begin markers below use 1.
            final View view = helper.createMarkerView(infoByTag.get(markerTag), 2);
            if (view != null) {
                final Marker clickMarker = helper.clickMarker;
                final LatLng latLng = marker.getPosition();
                int specFlags = View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(specFlags, specFlags);
                final int w = view.getMeasuredWidth();
                final int h = view.getMeasuredHeight();
                view.layout(0, 0, w, h);
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                bitmap.eraseColor(0);
                view.draw(new Canvas(bitmap));
                final Marker updated = markerHelper.updateMarker(clickMarker, latLng, BitmapDescriptorFactory.fromBitmap(bitmap), infoTag);
                helper.clickMarker = updated;
                if (updated != null) {
                    updated.setZIndex(Float.MAX_VALUE);
                }
            }

            markerHelper.animateCamera(marker.getPosition(), -1.0F, false, new RxSubscriber(helper, 1));
        } else if (Intrinsics.areEqual(markerTag, helper.beginTag)) {
            final View view = helper.createMarkerView(infoByTag.get(markerTag), 1);
            if (view != null) {
                final Marker clickMarker = helper.clickMarker;
                final LatLng latLng = marker.getPosition();
                int specFlags = View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(specFlags, specFlags);
                final int w = view.getMeasuredWidth();
                final int h = view.getMeasuredHeight();
                view.layout(0, 0, w, h);
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                bitmap.eraseColor(0);
                view.draw(new Canvas(bitmap));
                final Marker updated = markerHelper.updateMarker(clickMarker, latLng, BitmapDescriptorFactory.fromBitmap(bitmap), infoTag);
                helper.clickMarker = updated;
                if (updated != null) {
                    updated.setZIndex(Float.MAX_VALUE);
                }
            }

            markerHelper.animateCamera(marker.getPosition(), -1.0F, false, new RxSubscriber(helper, 2));
        } else {
            final View view = helper.createMarkerView(infoByTag.get(markerTag), 0);
            if (view != null) {
                final Marker clickMarker = helper.clickMarker;
                final LatLng latLng = marker.getPosition();
                int specFlags = View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(specFlags, specFlags);
                final int w = view.getMeasuredWidth();
                final int h = view.getMeasuredHeight();
                view.layout(0, 0, w, h);
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                bitmap.eraseColor(0);
                view.draw(new Canvas(bitmap));
                final Marker updated = markerHelper.updateMarker(clickMarker, latLng, BitmapDescriptorFactory.fromBitmap(bitmap), infoTag);
                helper.clickMarker = updated;
                if (updated != null) {
                    updated.setZIndex(Float.MAX_VALUE);
                }
            }

            markerHelper.animateCamera(marker.getPosition(), -1.0F, false, new RxSubscriber(helper, 3));
        }

        // Returning true tells GoogleMap the tap was handled, so its default behavior of centering
        // the camera and opening an info window does not run.
        return true;
    }
}
