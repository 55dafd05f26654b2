/*
 * Runs one step of a marker animation. Each run takes the next point from the map's shared
 * animationQueue and moves up to two markers to it. It also updates the cached info for the first
 * marker's tag, then calls animateMarker with the same duration and step to go on. When the queue
 * is empty, the run clears all pending work on the map's handler and reports the end to
 * animalEndListener. Steps touch Maps Marker objects, so they must run on the thread that owns the
 * map.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ww.mapllibrary.bean.MarkerInfoCommonCacheBean;
import com.ww.mapllibrary.utils.map.AnimalEndListener;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerMoveTask implements Runnable {

    public final GoogleMapImpl mapImpl;

    public final Marker marker;

    public final Marker marker2;

    public final AnimalEndListener animalEndListener;

    public final long duration;

    public final int step;

    public MarkerMoveTask(GoogleMapImpl googleMapImpl, Marker marker, Marker marker2, AnimalEndListener animalEndListener, long j, int i) {
        this.mapImpl = googleMapImpl;
        this.marker = marker;
        this.marker2 = marker2;
        this.animalEndListener = animalEndListener;
        this.duration = j;
        this.step = i;
    }

    @Override
    public final void run() {
        Marker marker = this.marker;
        Marker marker2 = this.marker2;
        AnimalEndListener animalEndListener = this.animalEndListener;
        long j = this.duration;
        int i = this.step;
        GoogleMapImpl googleMapImpl = this.mapImpl;
        Intrinsics.checkNotNullParameter(googleMapImpl, "this$0");
        // pollFirst returns null on an empty queue. That is the only case that stops the chain of
        // steps.
        LatLng latLng = (LatLng) googleMapImpl.animationQueue.pollFirst();
        if (latLng != null) {
            if (marker != null) {
                marker.setPosition(latLng);
            }
            if (marker2 != null) {
                marker2.setPosition(latLng);
            }
            // Only the first marker's tag selects a markerBeans entry, so its cached position
            // follows the marker. A missing tag or entry skips the update.
            if (marker != null) {
                Object tag = marker.getTag();
                if (tag != null) {
                    MarkerInfoCommonCacheBean markerInfoCommonCacheBean = (MarkerInfoCommonCacheBean) googleMapImpl.markerBeans.get(tag);
                    if (markerInfoCommonCacheBean != null) {
                        markerInfoCommonCacheBean.setLatLng(new LatLngCommon(Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude)));
                    }
                }
            }
            // Duration and step go back unchanged, so every step reuses the values of the first
            // one.
            googleMapImpl.animateMarker(marker, marker2, animalEndListener, j, i);
            return;
        }
        // removeCallbacksAndMessages(null) drops every pending callback and message on this
        // handler, not only those of this animation.
        googleMapImpl.handler.removeCallbacksAndMessages(null);
        if (animalEndListener != null) {
            animalEndListener.animalEnd();
        }
    }
}
