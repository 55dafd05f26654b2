/*
 * Holds a static lookup from layout tag strings of the form "layout/<resource name>_0" to the
 * matching layout resource ids in com.ww.minelibrary.R. The map is filled once, by the static
 * initialiser when the class is first loaded, and callers read it by key.
 */
package app.callbacks;

import com.ww.minelibrary.R;

import java.util.HashMap;

public abstract class LayoutMapper {
    /**
     * A capacity of 19 rounds up to a 32-slot table with a resize threshold of 24, so the 19
     * entries below fit without rehashing. A key that is not listed yields null from get.
     */
    public static final HashMap<String, Integer> layoutMap = new HashMap<>(19);

    static {
        // Each key repeats its resource name with the _0 suffix; a layout without an entry here
        // gets null for its tag.
        layoutMap.put("layout/activity_about_0", R.layout.activity_about);
        layoutMap.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
        layoutMap.put("layout/activity_account_security_0", R.layout.activity_account_security);
        layoutMap.put("layout/activity_alarm_email_setting_0", R.layout.activity_alarm_email_setting);
        layoutMap.put("layout/activity_alarm_setting_0", R.layout.activity_alarm_setting);
        layoutMap.put("layout/activity_contact_0", R.layout.activity_contact);
        layoutMap.put("layout/activity_discount_notification_0", R.layout.activity_discount_notification);
        layoutMap.put("layout/activity_feedback_tram_0", R.layout.activity_feedback_tram);
        layoutMap.put("layout/activity_feedback_v2_0", R.layout.activity_feedback_v2);
        layoutMap.put("layout/activity_language_select_activty_0", R.layout.activity_language_select_activty);
        layoutMap.put("layout/activity_map_select_0", R.layout.activity_map_select);
        layoutMap.put("layout/activity_mine_0", R.layout.activity_mine);
        layoutMap.put("layout/activity_receive_alarm_email_type_0", R.layout.activity_receive_alarm_email_type);
        layoutMap.put("layout/activity_receive_alarm_type_0", R.layout.activity_receive_alarm_type);
        layoutMap.put("layout/activity_review_free_subscription_0", R.layout.activity_review_free_subscription);
        layoutMap.put("layout/activity_review_free_subscription_record_0", R.layout.activity_review_free_subscription_record);
        layoutMap.put("layout/activity_setting_tram_0", R.layout.activity_setting_tram);
        layoutMap.put("layout/activity_share_app_0", R.layout.activity_share_app);
        layoutMap.put("layout/activity_update_password_0", R.layout.activity_update_password);
    }
}
