package app.replay

import android.animation.ValueAnimator
import app.replay2.ReplayMarkerAdapter
import com.google.android.gms.maps.model.LatLng
import com.midetec.replay.bean.ReplayLatLngCommon
import kotlin.jvm.internal.Ref

/**
 * One frame of a track segment's animation: the car marker moves to the animated position, which
 * is kept in [start] (where the segment resumes if playback stops in the middle of it), and the
 * played part of the track is drawn up to it.
 */
class PositionUpdateListener(
    private val start: Ref.ObjectRef<ReplayLatLngCommon>,
    private val helper: ReplayHelper,
    private val positionIndex: Int,
    private val target: ReplayLatLngCommon,
    private val currentLocation: ReplayLatLngCommon,
    private val isFirst: Ref.BooleanRef,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (helper.stopped) return
        val value = animation.animatedValue as ReplayLatLngCommon? ?: return
        start.element = value
        isFirst.element = false
        val renderer = helper.listener as ReplayMarkerAdapter? ?: return
        renderer.carMarker?.position = LatLng(value.lat, value.lng)
        // The played part of the track: the segments' starts so far, up to the car.
        val played = ArrayList<Any?>(renderer.latLngs)
        played.add(LatLng(value.lat, value.lng))
        renderer.trackLine = renderer.markerHelper.drawPolyline(renderer.trackLine, played)
    }
}
