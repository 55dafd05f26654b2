package lookup;

import com.ww.yfbaselibrary.R;

import java.util.HashMap;

/** Maps the layout tags of its module's bound layouts to their layout ids (empty where the module binds none). */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>();

    static {
        keys.put("layout/item_discount_time_0", R.layout.item_discount_time);
        keys.put("layout/item_discount_time_small_0", R.layout.item_discount_time_small);
        keys.put("layout/item_discount_time_small_v2_0", R.layout.item_discount_time_small_v2);
        keys.put("layout/marker_stop_point_info_0", R.layout.marker_stop_point_info);
    }
}
