/*
 * A static map from layout keys of the form "layout/<name>_0" to their R.layout ids for the five
 * home-screen layouts, filled once when the class loads.
 */
package app.fragment.listeners;

import com.ww.mainlibrary.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(5);
    
    static {
        layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
        layoutIds.put("layout/fragment_map_0", R.layout.fragment_map);
        layoutIds.put("layout/item_main_alarm_0", R.layout.item_main_alarm);
        layoutIds.put("layout/item_main_device_info_0", R.layout.item_main_device_info);
    }
}
