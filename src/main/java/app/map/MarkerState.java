/*
 * Holds the data that goes with one map marker. One constructor wraps an existing Marker and
 * copies its current position into latLng. The other only sets a type code and an empty
 * MapExtraData, leaving marker and latLng null.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

public final class MarkerState {

    public Marker marker;

    public MapExtraData extraData;

    public int type;

    public LatLngCommon latLng;

    public Object data;

    public View view;
    public BitmapDescriptor icon;

    public MarkerState(Marker marker, MapExtraData mapExtraData) {
        this.type = 1001;
        new MapExtraData();
        this.marker = marker;
        this.extraData = mapExtraData;
        this.type = 1001;
        // getPosition is read for each coordinate. A null position gives a LatLngCommon with null
        // latitude and longitude.
        LatLng position = marker.getPosition();
        Double latitude = position != null ? Double.valueOf(position.latitude) : null;
        LatLng position2 = marker.getPosition();
        this.latLng = new LatLngCommon(latitude, position2 != null ? Double.valueOf(position2.longitude) : null);
    }

    public MarkerState(int type) {
        this.type = 1001;
        this.extraData = new MapExtraData();
        // The given type replaces the 1001 set just above.
        this.type = type;
    }
}
