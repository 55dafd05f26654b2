/*
 * Builds a lookup table from layout path keys to this module's layout resource IDs when the class
 * is initialized. It holds 16 entries, and each key is a layout name with the prefix "layout/" and
 * the suffix "_0". Callers read the table through the static layoutIds field.
 */
package renewal;

import com.ww.renewlibrary.R;

import java.util.HashMap;

/**
 * Declared abstract with no abstract members, so it is never instantiated and only carries the
 * static table.
 */
public abstract class LayoutKeyMap {
    /**
     * Raw HashMap with String keys and Integer values. get returns null for any key not listed
     * here, and the field is public, so other code can still put into the map.
     */
    public static final HashMap layoutIds;

    static {
        // With HashMap's default load factor of 0.75, a capacity of 16 holds 12 entries before it
        // grows. The 16 puts below therefore cause one resize, to 32 buckets.
        HashMap hashMap = new HashMap(16);
        hashMap.put("layout/activity_add_address_0", Integer.valueOf(R.layout.activity_add_address));
        hashMap.put("layout/activity_address_list_0", Integer.valueOf(R.layout.activity_address_list));
        hashMap.put("layout/activity_batch_recharge_record_0", Integer.valueOf(R.layout.activity_batch_recharge_record));
        hashMap.put("layout/activity_ipc_renew_meal_choose_0", Integer.valueOf(R.layout.activity_ipc_renew_meal_choose));
        hashMap.put("layout/activity_map_address_search_0", Integer.valueOf(R.layout.activity_map_address_search));
        hashMap.put("layout/activity_map_select_address_0", Integer.valueOf(R.layout.activity_map_select_address));
        hashMap.put("layout/activity_order_recorder_0", Integer.valueOf(R.layout.activity_order_recorder));
        hashMap.put("layout/activity_pay_web_view_0", Integer.valueOf(R.layout.activity_pay_web_view));
        hashMap.put("layout/activity_purchase_0", Integer.valueOf(R.layout.activity_purchase));
        hashMap.put("layout/activity_renewmeal_choose_0", Integer.valueOf(R.layout.activity_renewmeal_choose));
        hashMap.put("layout/activity_third_web_view_0", Integer.valueOf(R.layout.activity_third_web_view));
        hashMap.put("layout/activity_warranty_0", Integer.valueOf(R.layout.activity_warranty));
        hashMap.put("layout/fragment_recharge_cloud_0", Integer.valueOf(R.layout.fragment_recharge_cloud));
        hashMap.put("layout/fragment_recharge_manage_0", Integer.valueOf(R.layout.fragment_recharge_manage));
        hashMap.put("layout/fragment_recharge_record_0", Integer.valueOf(R.layout.fragment_recharge_record));
        hashMap.put("layout/item_right_top_btn_0", Integer.valueOf(R.layout.item_right_top_btn));
        // Assigned only after every put, so the field never holds a partly filled map.
        layoutIds = hashMap;
    }
}
