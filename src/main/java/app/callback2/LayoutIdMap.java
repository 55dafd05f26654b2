/*
 * Builds one static lookup table from layout tag strings to the matching R.layout resource ids of
 * this library. The table is filled once, by the static initializer, when the class is first
 * initialised, and nothing here changes it afterwards. Each key is a layout file name with a
 * layout/ prefix and an _0 suffix, so callers must build keys in exactly that pattern. A key that
 * is not listed returns null from get.
 */
package app.callback2;

import com.ww.deviceaboutlibrary.R;

import java.util.HashMap;

/**
 * Holds only static members and is abstract, so it serves as a holder and is not instantiated.
 */
public abstract class LayoutIdMap {
    /**
     * A raw HashMap that ends up with 28 entries. The requested capacity of 28 is rounded up to a
     * 32-slot table with a resize threshold of 24, so the table grows once, to 64 slots, while the
     * static block runs. Keys are Strings and values Integers, but the raw type does not enforce
     * this.
     */
    public static final HashMap layoutIds = new HashMap<>(28);

    static {
        // Values are boxed with Integer.valueOf, so a reader of the raw map gets an Object that
        // must be cast and unboxed.
        LayoutIdMap.layoutIds.put("layout/activity_alarm_detail_0", Integer.valueOf(R.layout.activity_alarm_detail));
        LayoutIdMap.layoutIds.put("layout/activity_alarm_list_single_device_0", Integer.valueOf(R.layout.activity_alarm_list_single_device));
        LayoutIdMap.layoutIds.put("layout/activity_batch_recharge_0", Integer.valueOf(R.layout.activity_batch_recharge));
        LayoutIdMap.layoutIds.put("layout/activity_bind_device_0", Integer.valueOf(R.layout.activity_bind_device));
        LayoutIdMap.layoutIds.put("layout/activity_check_fence_0", Integer.valueOf(R.layout.activity_check_fence));
        LayoutIdMap.layoutIds.put("layout/activity_choose_location_type_0", Integer.valueOf(R.layout.activity_choose_location_type));
        LayoutIdMap.layoutIds.put("layout/activity_connect_email_manager_0", Integer.valueOf(R.layout.activity_connect_email_manager));
        LayoutIdMap.layoutIds.put("layout/activity_device_info_0", Integer.valueOf(R.layout.activity_device_info));
        LayoutIdMap.layoutIds.put("layout/activity_device_setting_0", Integer.valueOf(R.layout.activity_device_setting));
        LayoutIdMap.layoutIds.put("layout/activity_device_switch_ip_0", Integer.valueOf(R.layout.activity_device_switch_ip));
        LayoutIdMap.layoutIds.put("layout/activity_device_switch_model_0", Integer.valueOf(R.layout.activity_device_switch_model));
        LayoutIdMap.layoutIds.put("layout/activity_electric_regional_0", Integer.valueOf(R.layout.activity_electric_regional));
        LayoutIdMap.layoutIds.put("layout/activity_instruct_0", Integer.valueOf(R.layout.activity_instruct));
        LayoutIdMap.layoutIds.put("layout/activity_instruct_history_0", Integer.valueOf(R.layout.activity_instruct_history));
        LayoutIdMap.layoutIds.put("layout/activity_instruct_send_0", Integer.valueOf(R.layout.activity_instruct_send));
        LayoutIdMap.layoutIds.put("layout/activity_instruct_short_cut_0", Integer.valueOf(R.layout.activity_instruct_short_cut));
        LayoutIdMap.layoutIds.put("layout/activity_instruction_web_view_0", Integer.valueOf(R.layout.activity_instruction_web_view));
        LayoutIdMap.layoutIds.put("layout/activity_regional_choice_0", Integer.valueOf(R.layout.activity_regional_choice));
        LayoutIdMap.layoutIds.put("layout/activity_regional_fence_0", Integer.valueOf(R.layout.activity_regional_fence));
        LayoutIdMap.layoutIds.put("layout/activity_replay_0", Integer.valueOf(R.layout.activity_replay));
        LayoutIdMap.layoutIds.put("layout/activity_replay_v2_0", Integer.valueOf(R.layout.activity_replay_v2));
        LayoutIdMap.layoutIds.put("layout/activity_switch_device_0", Integer.valueOf(R.layout.activity_switch_device));
        LayoutIdMap.layoutIds.put("layout/activity_switch_device_icon_0", Integer.valueOf(R.layout.activity_switch_device_icon));
        LayoutIdMap.layoutIds.put("layout/activity_switch_icon_0", Integer.valueOf(R.layout.activity_switch_icon));
        LayoutIdMap.layoutIds.put("layout/fragment_alarm_message_list_0", Integer.valueOf(R.layout.fragment_alarm_message_list));
        LayoutIdMap.layoutIds.put("layout/item_device_icon_show_0", Integer.valueOf(R.layout.item_device_icon_show));
        LayoutIdMap.layoutIds.put("layout/item_save_fence_0", Integer.valueOf(R.layout.item_save_fence));
        // The last of the 28 puts; a new layout needs its own line here in the same key pattern,
        // or lookups for it return null.
        LayoutIdMap.layoutIds.put("layout/map_alarm_info_0", Integer.valueOf(R.layout.map_alarm_info));
    }
}
