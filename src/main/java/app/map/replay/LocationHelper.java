/*
 * Holds the state that fused location updates share for one Context: the
 * FusedLocationProviderClient, a single LocationUpdateCallback bound back to this helper, the
 * listener that callback forwards positions to, and the time of the last update batch.
 * isGooglePlayAvailable tells whether Google Play services can be used.
 */
package app.map.replay;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.ww.mapllibrary.utils.map.LocationResultInterface;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHelper {
    public final Context context;
    public final FusedLocationProviderClient client;
    public final LocationUpdateCallback callback;
    public LocationResultInterface listener;
    /**
     * Set by LocationUpdateCallback after each batch; while it is still 0, the first logged
     * interval equals the current epoch time in milliseconds.
     */
    public long lastUpdateTime;
    public boolean active;

    public LocationHelper(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        this.context = mContext;
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        this.client = fusedLocationProviderClient;

        this.callback = new LocationUpdateCallback(this);
    }

    public final boolean isGooglePlayAvailable() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        Intrinsics.checkNotNullExpressionValue(apiAvailability, "getInstance(...)");
        return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
