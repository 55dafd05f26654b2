package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a destination to a navigation app. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Opens the navigation app pkg at lat,lng (mapType 0: WGS-84, as Google's map uses). A
     * missing context or app does nothing.
     */
    public static void openNavigation(Context context, double lat, double lng, int mapType, String pkg) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
