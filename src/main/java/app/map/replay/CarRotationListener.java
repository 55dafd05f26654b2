package app.map.replay;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;

/** Each frame of the car marker's turn: the marker takes the animated heading. */
public final class CarRotationListener implements ValueAnimator.AnimatorUpdateListener {
    private final ReplayHelper helper;

    public CarRotationListener(ReplayHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Marker car = helper.carMarker;
        if (car != null) car.setRotation((Float) animation.getAnimatedValue());
    }
}
