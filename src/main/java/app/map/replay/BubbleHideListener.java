package app.map.replay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/** A tap on the replay map away from the markers closes the point bubble that a marker tap opened. */
public final class BubbleHideListener implements GoogleMap.OnMapClickListener {
    private final ReplayHelper helper;

    public BubbleHideListener(ReplayHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Marker bubble = helper.clickMarker;
        if (bubble != null) bubble.remove();
        helper.clickMarker = null;
    }
}
