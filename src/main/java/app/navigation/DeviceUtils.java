package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a destination to a navigation app. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Earth's semi-major axis and eccentricity squared in GCJ-02's offset. */
    private static final double A = 6378245.0, EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Opens the navigation app pkg at lat,lng, which the geo URI gives in WGS-84: a point of map type
     * 0 (Google's map) is WGS-84 already, one of map type 1 (Baidu's map) is BD-09 and is converted.
     * A missing context or app does nothing.
     */
    public static void openNavigation(Context context, double lat, double lng, int mapType, String pkg) {
        if (context == null) return;
        if (mapType == 1) {
            double[] wgs = bd09ToWgs84(lat, lng);
            lat = wgs[0];
            lng = wgs[1];
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }

    /** BD-09 to GCJ-02, then GCJ-02's offset taken off inside China (outside it GCJ-02 is WGS-84). */
    private static double[] bd09ToWgs84(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLat = z * Math.sin(theta), gcjLng = z * Math.cos(theta);
        if (gcjLng < 72.004 || gcjLng > 137.8347 || gcjLat < 0.8293 || gcjLat > 55.8271) {
            return new double[]{gcjLat, gcjLng};
        }
        double dx = gcjLng - 105.0, dy = gcjLat - 35.0;
        double wave = (20.0 * Math.sin(6.0 * dx * Math.PI) + 20.0 * Math.sin(2.0 * dx * Math.PI)) * 2.0 / 3.0;
        double dLat = -100.0 + 2.0 * dx + 3.0 * dy + 0.2 * dy * dy + 0.1 * dx * dy + 0.2 * Math.sqrt(Math.abs(dx)) + wave
                + (20.0 * Math.sin(dy * Math.PI) + 40.0 * Math.sin(dy / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(dy / 12.0 * Math.PI) + 320.0 * Math.sin(dy * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + dx + 2.0 * dy + 0.1 * dx * dx + 0.1 * dx * dy + 0.1 * Math.sqrt(Math.abs(dx)) + wave
                + (20.0 * Math.sin(dx * Math.PI) + 40.0 * Math.sin(dx / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(dx / 12.0 * Math.PI) + 300.0 * Math.sin(dx / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = gcjLat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat), sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{gcjLat - dLat, gcjLng - dLng};
    }
}
