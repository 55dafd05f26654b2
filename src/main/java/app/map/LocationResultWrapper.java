package app.map;

import android.os.Bundle;

import com.ww.mapllibrary.utils.map.LocationResultInterface;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

public final class LocationResultWrapper implements LocationResultInterface {

    public final GoogleMapImpl mapImpl;

    public final LocationResultInterface delegate;

    public LocationResultWrapper(GoogleMapImpl googleMapImpl, LocationResultInterface locationResultInterface) {
        this.mapImpl = googleMapImpl;
        this.delegate = locationResultInterface;
    }

    @Override
    public final void locationResult(LatLngCommon latLngCommon, Bundle bundle) {
        GoogleMapImpl googleMapImpl = this.mapImpl;
        // The location is stored before the delegate runs, so both the delegate and
        // showUserLocationMarker see the new value. A null delegate still updates the map.
        googleMapImpl.userLocation = latLngCommon;
        LocationResultInterface locationResultInterface = this.delegate;
        if (locationResultInterface != null) {
            locationResultInterface.locationResult(latLngCommon, bundle);
        }
        googleMapImpl.showUserLocationMarker();
    }
}
