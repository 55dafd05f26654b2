package app.registry;

import android.content.Context;

import java.util.Locale;

import image.AppGlobals;

/** Time and formatting helpers of the user records and the map and replay screens. */
public final class GeoUtils {
    public final int kind;
    public final int flags;

    public GeoUtils(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** Start-up of the global configuration: keeps the application context for image loading. */
    public void init(Context context) {
        AppGlobals.context = context.getApplicationContext();
    }

    /** A time in milliseconds, as the clock gives it, in whole seconds. */
    public static long toSeconds(long millis) {
        return millis / 1000;
    }

    /**
     * A duration in milliseconds as hours:minutes:seconds, e.g. "3723000" gives "01:02:03".
     * Text that is no number gives "".
     */
    public static String formatDuration(String millis) {
        long value;
        try {
            value = millis == null ? -1 : (long) Double.parseDouble(millis.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (value < 0) {
            return "";
        }
        long seconds = value / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
