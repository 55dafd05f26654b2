/*
 * Tag string holding the fully qualified name of GeoUtils.
 */
package app.data;

import app.registry.GeoUtils;

public abstract class DataBaseUtilsTag {
    public static final String TAG = GeoUtils.class.getName();
}
