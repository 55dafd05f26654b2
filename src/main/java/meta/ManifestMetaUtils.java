/*
 * Reads one value from the app's manifest meta-data through the package manager and returns it as
 * text.
 */
package meta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class ManifestMetaUtils {
    /** The manifest's application meta-data value for key, or null when it has none. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing bundle or key gives null rather than the text "null".
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            // Values that are not strings become text, e.g. an integer 5 becomes "5".
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
