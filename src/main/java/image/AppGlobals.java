/*
 * Holds a shared GeoUtils and a Context, null until assigned.
 */
package image;

import android.content.Context;

import app.registry.GeoUtils;

// 持有全局配置对象和应用 Context
public abstract class AppGlobals {
    public static final GeoUtils config = new GeoUtils(7, 0);
    public static Context context;
}
