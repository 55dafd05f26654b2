/*
 * Builds a static one-entry map from a layout key string to the splash activity's layout resource
 * id.
 */
package app.databinding;

import com.ww.overseasec.R;

import java.util.HashMap;

/**
 * 布局文件映射
 */
public abstract class LayoutKeyMap {
    public static final HashMap layoutKeys;

    static {
        HashMap map = new HashMap(1);
        map.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutKeys = map;
    }
}
