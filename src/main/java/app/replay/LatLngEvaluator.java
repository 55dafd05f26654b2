/*
 * Linear interpolation between two ReplayLatLngCommon points for an Android value animator, moving
 * latitude and longitude by the same fraction.
 */
package app.replay;

import android.animation.TypeEvaluator;

import com.midetec.replay.bean.ReplayLatLngCommon;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        ReplayLatLngCommon start = (ReplayLatLngCommon) startValue;
        ReplayLatLngCommon end = (ReplayLatLngCommon) endValue;
        Intrinsics.checkNotNullParameter(start, "startValue");
        Intrinsics.checkNotNullParameter(end, "endValue");
        // Fraction 0.25 from (0, 0) to (4, 8) gives (1, 2). Fractions outside 0..1 extrapolate
        // past either end.
        double lat = start.latitude + (end.latitude - start.latitude) * (double) fraction;
        double lng = start.longitude + (end.longitude - start.longitude) * (double) fraction;
        return new ReplayLatLngCommon(lat, lng);
    }
}
